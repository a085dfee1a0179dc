/*
 * Relays events from the GDT native ad SDK to a NativeAdController: clicks are logged and passed
 * on through notifyClicked, exposures are logged and sent to the controller's event callback as a
 * filled SparseArray, and error and status-change events are dropped.
 */
package ad.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder implements NativeADEventListener {
    /**
     * Controller that receives every forwarded event; it is fixed at construction.
     */
    public final NativeAdController holder;

    public NativeAdEventForwarder(NativeAdController nativeAdController) {
        this.holder = nativeAdController;
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADClicked() {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onADClicked");
        this.holder.notifyClicked();
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADError(AdError adError) {
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADExposed() {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onADExposed");
        NativeAdController controller = this.holder;
        // With no registered callback, the exposure is only logged.
        if (controller.eventCallback != null) {
            // Pass the exposure event to the registered callback
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(60009, array, -99999987, -99999985, Void.class);
            controller.eventCallback.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADStatusChanged() {
    }
}
