// Stand-in for the GDT SDK's LiteAbstractAD: the common part of a loaded ad (validity, eCPM,
// extra info with a request id, win/loss notices). Loads and events answer on the main looper.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class LiteAbstractAD implements LADI {
    public static final int ERROR_NO_POS_ID = 4001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String posId;
    protected final Map<String, Object> extraInfo = new HashMap<>();
    protected boolean loaded;
    protected boolean shown;
    protected boolean destroyed;
    public Integer winPrice;
    public Integer lossReason;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    /** Answers a load: an error for an empty placement id, else a fresh request id. */
    protected final AdError startLoad() {
        if (TextUtils.isEmpty(posId)) {
            return new AdError(ERROR_NO_POS_ID, "posId is empty");
        }
        extraInfo.put("request_id", UUID.randomUUID().toString());
        loaded = true;
        shown = false;
        return null;
    }

    /** Answers a load on the main looper: failed with startLoad's error, else loaded. */
    protected final void postLoad(Consumer<AdError> failed, Runnable loaded) {
        post(() -> {
            AdError error = startLoad();
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }

    protected static void post(Runnable r) {
        MAIN.post(r);
    }

    @Override
    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
        lossReason = reason;
    }

    /** No bidding in the stand-in: -1 means no price, as for a non-bidding slot. */
    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}
