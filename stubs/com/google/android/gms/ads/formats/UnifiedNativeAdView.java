// Stand-in for Google Mobile Ads (play-services-ads 17.x) formats.UnifiedNativeAdView: wraps a native ad's views; setNativeAd records the impression and makes the asset views clickable.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<>();
    private MediaView mediaView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Each setter adds to one list, so setting the same asset twice keeps both views clickable
     * here; the real view keeps one view per asset.
     */
    private void addAsset(View view) {
        if (view != null) {
            assetViews.add(view);
        }
    }

    public void setHeadlineView(View view) {
        addAsset(view);
    }

    public void setAdvertiserView(View view) {
        addAsset(view);
    }

    public void setBodyView(View view) {
        addAsset(view);
    }

    public void setCallToActionView(View view) {
        addAsset(view);
    }

    public void setImageView(View view) {
        addAsset(view);
    }

    public void setIconView(View view) {
        addAsset(view);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(final UnifiedNativeAd ad) {
        nativeAd = ad;
        for (View view : assetViews) {
            view.setOnClickListener(ad == null ? null : v -> ad.performClick());
        }
        if (ad != null) {
            // This stub records the impression at once, even for a view never on screen, unlike
            // the real SDK, which waits until the ad is displayed.
            ad.recordImpression();
        }
    }
}
