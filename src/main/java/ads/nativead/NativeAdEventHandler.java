/*
 * Forwards the native ad SDK's exposure and click events to the holder's callback, each packed as
 * a SparseArray of event arguments. Detail show, detail dismiss and error notifications are
 * accepted but produce nothing.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;

public final class NativeAdEventHandler implements NativeADEventListener {
    public final NativeAdHolder adHolder;

    public NativeAdEventHandler(NativeAdHolder adHolder) { this.adHolder = adHolder; }

    @Override public final void onAdDetailShow() {}
    @Override public final void onAdDetailDismiss() {}
    @Override public final void onAdError(WindAdError error) {}
    /**
     * Silently skipped when the holder has no callback. A fresh array is built for each event, so
     * no argument state is shared between calls.
     */
    @Override public final void onAdExposed() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // fill the event arguments for the given event code
            mediation.CallArgs.putCall(8113, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
    /**
     * Follows the same pattern as exposure and differs only in the event code passed to putCall.
     */
    @Override public final void onAdClicked() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(8130, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
}
