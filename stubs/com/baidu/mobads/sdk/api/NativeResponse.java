// Stand-in for the Baidu mobads SDK's NativeResponse (one feed ad) and its listeners.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public interface NativeResponse {
    String getTitle();

    boolean isAdAvailable(Context context);

    /** Registers the shown ad view; the stand-in then reports exposure, a click and a dislike. */
    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdDislikeListener(AdDislikeListener listener);

    interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }

    interface AdDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADFunctionClick();

        void onADPrivacyClick();
    }
}
