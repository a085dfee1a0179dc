// Stand-in for the Baidu mobads SDK: the common part of its full-screen, interstitial, reward and
// splash ads. load() answers on the main looper (a failure for an empty placement id); show
// reports show, a click, (video end / reward) and close.
package com.baidu.mobads.sdk.api;

import android.text.TextUtils;

public abstract class ScreenAd {
    final String placeId;
    final ScreenAdListener listener;
    boolean loaded;
    boolean shown;

    ScreenAd(String placeId, ScreenAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        XAdNativeResponse.MAIN.post(() -> {
            if (TextUtils.isEmpty(placeId)) {
                listener.onAdFailed("no ad for an empty placement");
            } else {
                loaded = true;
                shown = false;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    final boolean play(Runnable... middle) {
        if (!isReady()) {
            return false;
        }
        shown = true;
        XAdNativeResponse.MAIN.post(listener::onAdShow);
        XAdNativeResponse.MAIN.post(listener::onAdClick);
        for (Runnable r : middle) {
            XAdNativeResponse.MAIN.post(r);
        }
        XAdNativeResponse.MAIN.post(listener::onAdClose);
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
