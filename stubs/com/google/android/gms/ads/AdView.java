// Stand-in for Google Mobile Ads (play-services-ads 17.x) AdView: a banner view; loads on the main looper, reports an impression when attached and a click when clicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike Google Mobile Ads, whose loadAd throws while size or unit id is unset, this stub never
 * throws, fetches nothing and fails only for an empty id.
 */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded && adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
                adListener.onAdLeftApplication();
            }
        });
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, errorCode -> {
            if (destroyed || adListener == null) {
                return;
            }
            loaded = errorCode < 0;
            if (loaded) {
                adListener.onAdLoaded();
                if (isAttachedToWindow()) {
                    adListener.onAdImpression();
                }
            } else {
                adListener.onAdFailedToLoad(errorCode);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !destroyed && adListener != null) {
            adListener.onAdImpression();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
    }
}
