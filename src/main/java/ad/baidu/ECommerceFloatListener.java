/*
 * Hides the e-commerce float view when the ad SDK reports its dismissal, and marks the host so it
 * knows the float was dismissed.
 */
package ad.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import mediation.MediationLogger;

public final class ECommerceFloatListener implements NativeResponse.AdShakeViewListener {
    public final ViewGroup container;
    public final AdSlotHost host;

    public ECommerceFloatListener(AdSlotHost adSlotHost, ViewGroup viewGroup) {
        this.host = adSlotHost;
        this.container = viewGroup;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener
    public void onDismiss() {
        MediationLogger.debugWithTag("Tme", "ECommerceFloatView onDismiss()");
        // The flag is set before the lookup, so it is recorded even when the container holds no
        // view with the float tag.
        this.host.floatDismissed = true;
        FrameLayout frameLayout = (FrameLayout) this.container.findViewWithTag(this.host.floatTag);
        if (frameLayout != null) {
            // GONE, so the float also stops taking layout space.
            frameLayout.setVisibility(View.GONE);
        }
    }
}
