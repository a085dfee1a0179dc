/*
 * Passes native ad callbacks from the GDT SDK to the wrapped NativeAdWrapper. An exposure is
 * logged and, if an event callback is set, sent as a SparseArray built with code 60009. A click is
 * logged and handed to the wrapper's onClicked.
 */
package ad.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener {

    public final NativeAdWrapper adWrapper;

    public NativeAdEventListener(NativeAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void onADExposed() {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onADExposed");
        NativeAdWrapper wrapper = this.adWrapper;
        // With no callback registered, the exposure is only logged.
        if (wrapper.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(60009, array, -99999987, -99999985, Void.class);
            wrapper.eventCallback.apply(array);
        }
    }

    @Override
    public void onADClicked() {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onADClicked");
        adWrapper.onClicked();
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }
}
