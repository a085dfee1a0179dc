// Stand-in for the GDT SDK's SplashAD: fetchAdOnly answers on the main looper (an AdError for an
// empty placement id); showAd(container) puts a view in the container, reports exposure and a
// click, then dismisses (removing the view).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        postLoad(listener::onNoAD, listener::onADLoaded);
    }

    public void showAd(final ViewGroup container) {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        final View view = new View(container.getContext());
        container.addView(view);
        post(listener::onADExposure);
        post(listener::onADClicked);
        post(() -> {
            container.removeView(view);
            listener.onADDismissed();
        });
    }
}
