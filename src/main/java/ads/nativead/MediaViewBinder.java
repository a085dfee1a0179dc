/*
 * A one-shot layout listener that waits for the ad container to become visible, binds the holder's
 * native ad media into it, and then unregisters itself.
 */
package ads.nativead;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.sigmob.windad.natives.WindNativeAdData;

public final class MediaViewBinder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout adContainer;
    public final NativeAdHolder nativeAdHolder;

    public MediaViewBinder(NativeAdHolder nativeAdHolder, FrameLayout adContainer) {
        this.nativeAdHolder = nativeAdHolder;
        this.adContainer = adContainer;
    }

    @Override
    public final void onGlobalLayout() {
        if (adContainer.getVisibility() == View.VISIBLE) {
            WindNativeAdData nativeAdData = nativeAdHolder.nativeAdData;
            if (nativeAdData != null) {
                nativeAdData.bindMediaView(adContainer, nativeAdHolder.mediaListener);
            }
            if (adContainer.getViewTreeObserver() != null) {
                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
