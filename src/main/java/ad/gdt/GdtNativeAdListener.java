/*
 * Bridges GDT native ad events to the shared AdHolder. An exposure builds a payload for the
 * holder's event callback, and a click is delegated to the holder. Errors and status changes are
 * ignored.
 */
package ad.gdt;

import android.util.SparseArray;

import com.blankj.utilcode.util.GdtAdapterLogger;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeAdListener implements NativeADEventListener {
    public final AdHolder holder;

    public GdtNativeAdListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        GdtAdapterLogger.info("onADExposed");
        // Without an event callback, the exposure is only logged.
        if (this.holder.eventCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            // Fills the exposure event payload before handing it to the callback
            mediation.CallArgs.putCall(60009, data, -99999987, -99999985, Void.class);
            this.holder.eventCallback.apply(data);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADClicked() {
        GdtAdapterLogger.info("onADClicked");
        // Click handling, including any callback lookup, lives in AdHolder rather than here.
        this.holder.notifyClicked();
    }
}
