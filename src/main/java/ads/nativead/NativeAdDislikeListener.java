/*
 * Forwards a dislike selection from the SDK's native ad data to the holder's bridge callback;
 * cancel and show events are ignored.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.natives.WindNativeAdData;

import app.bridge.AdBiddingBridge;

public final class NativeAdDislikeListener implements WindNativeAdData.DislikeInteractionCallback {

    public final NativeAdController.NativeAdHolder holder;

    public NativeAdDislikeListener(NativeAdController.NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // The holder is an AdBiddingBridge, so its callback field is read directly; if no callback
        // is set, the selection is dropped without effect.
        AdBiddingBridge bridge = this.holder;
        if (bridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            mediation.CallArgs.putCall(1014, sparseArray, -99999987, -99999985, Void.class);
            bridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onShow() {
    }
}
