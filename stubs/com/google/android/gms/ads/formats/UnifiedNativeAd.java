// Stand-in for Google Mobile Ads (play-services-ads 17.x) formats.UnifiedNativeAd: a loaded native ad; reports its impression and clicks to the loader's AdListener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public final class UnifiedNativeAd {
    private final AdListener adListener;
    private final NativeAdOptions options;
    private boolean impressionRecorded;
    private boolean destroyed;

    public UnifiedNativeAd(AdListener adListener, NativeAdOptions options) {
        this.adListener = adListener;
        this.options = options;
    }

    public NativeAdOptions getOptions() {
        return options;
    }

    /** The first time the ad is shown in a view counts as its impression. */
    void recordImpression() {
        if (!impressionRecorded && !destroyed && adListener != null) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }

    void performClick() {
        if (!destroyed && adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdLeftApplication();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
