/*
 * Relays clicks and exposures from the SDK's native ad event listener to the holder's bridge
 * callback as SparseArray records built by putCall; errors and detail show or dismiss events are
 * ignored.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;

import app.bridge.AdBiddingBridge;

public final class NativeAdEventListener implements NativeADEventListener {

    public final NativeAdController.NativeAdHolder holder;

    public NativeAdEventListener(NativeAdController.NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public final void onAdClicked() {
        // Click and exposure take the same steps and differ only in the code passed to putCall:
        // 1009 here and 1008 for exposure.
        AdBiddingBridge bridge = this.holder;
        if (bridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            mediation.CallArgs.putCall(1009, sparseArray, -99999987, -99999985, Void.class);
            bridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onAdExposed() {
        AdBiddingBridge bridge = this.holder;
        if (bridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            mediation.CallArgs.putCall(1008, sparseArray, -99999987, -99999985, Void.class);
            bridge.callback.apply(sparseArray);
        }
    }

    /**
     * Errors produce no callback, so the bridge gets no report of them from this listener.
     */
    @Override
    public final void onAdError(WindAdError windAdError) {
    }

    @Override
    public final void onAdDetailDismiss() {
    }

    @Override
    public final void onAdDetailShow() {
    }
}
