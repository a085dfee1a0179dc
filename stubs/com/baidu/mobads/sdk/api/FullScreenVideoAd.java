// Stand-in for the Baidu mobads SDK's FullScreenVideoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends ScreenAd {
    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener) {
        super(placeId, listener);
    }

    public void show() {
        play(((FullScreenVideoAdListener) listener)::playCompletion);
    }

    public interface FullScreenVideoAdListener extends ScreenAdListener {
        void playCompletion();
    }
}
