// Stand-in for the Baidu mobads SDK's SplashAd: show(container) puts a view in the container and
// removes it on close.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends ScreenAd {
    public SplashAd(Context context, String placeId, ScreenAdListener listener) {
        super(placeId, listener);
    }

    public void show(final ViewGroup container) {
        if (container == null || !isReady()) {
            return;
        }
        final View view = new View(container.getContext());
        container.addView(view);
        play(() -> container.removeView(view));
    }
}
