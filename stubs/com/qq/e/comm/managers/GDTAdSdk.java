// Stand-in for the GDT SDK's GDTAdSdk: start with an app id, the privacy switch, and the manager
// with the "open or install downloaded app" dialog (no downloads exist in the stand-in).
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {
    private static volatile Manager manager;
    private static volatile boolean personalized = true;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** Refuses a null context or an empty app id; otherwise the SDK is ready. */
    public static void start(Context context, String appId, OnStartListener listener) {
        if (context == null || TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalArgumentException("gdt start needs a context and an app id"));
            return;
        }
        manager = new Manager(context.getApplicationContext(), appId);
        listener.onStartSuccess();
    }

    public static Manager getGDTAdManger() {
        if (manager == null) {
            throw new IllegalStateException("GDTAdSdk not started");
        }
        return manager;
    }

    public static void setPersonalizedState(boolean on) {
        personalized = on;
    }

    public static boolean isPersonalized() {
        return personalized;
    }

    public static final class Manager {
        public final Context context;
        public final String appId;
        private final String installId = java.util.UUID.randomUUID().toString();

        Manager(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        /** The bidding buyer id for a request: this install's id, tied to the app id. */
        public String getBuyerId(java.util.Map<String, Object> request) {
            return appId + ":" + installId;
        }

        /** Returns how many dialogs were shown: none, as no app was downloaded. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
