/*
 * Hides the sticker layout when the ad SDK reports that the sticker view was dismissed.
 */
package ad.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import mediation.MediationLogger;

public final class StickerListener implements NativeResponse.AdShakeViewListener {
    public final ViewGroup container;
    public final AdSlotHost host;

    public StickerListener(AdSlotHost adSlotHost, ViewGroup viewGroup) {
        this.host = adSlotHost;
        this.container = viewGroup;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener
    public void onDismiss() {
        MediationLogger.debugWithTag("Tme", "stickerLayout onDismiss()");
        // The layout is found by the host's sticker tag inside the container, and if none matches,
        // only the log line has any effect. Unlike the e-commerce float, no host flag is set.
        FrameLayout frameLayout = (FrameLayout) this.container.findViewWithTag(this.host.stickerTag);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
