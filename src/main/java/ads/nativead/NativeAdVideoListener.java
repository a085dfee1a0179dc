/*
 * Relays a native ad's video playback events to the holder's callback as event-coded SparseArrays
 * and turns video errors into holder warnings. Start, pause, resume and completion each send their
 * own event code, while load is ignored. The callback is read from the holder on each event, so
 * one set after this listener is created is still used.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

public final class NativeAdVideoListener implements WindNativeAdData.NativeADMediaListener {
    public final NativeAdHolder adHolder;

    public NativeAdVideoListener(NativeAdHolder adHolder) { this.adHolder = adHolder; }

    /**
     * Does nothing when the holder has no callback; otherwise putCall fills the array and it is
     * handed straight to the callback.
     */
    @Override public final void onVideoStart() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // fill the event arguments for the given event code
            mediation.CallArgs.putCall(8145, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
    /**
     * Load notifications produce no event, unlike the other playback stages.
     */
    @Override public final void onVideoLoad() {}
    @Override public final void onVideoPause() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(8146, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
    @Override public final void onVideoResume() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(8150, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
    @Override public final void onVideoCompleted() {
        if (adHolder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(8118, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }
    /**
     * Errors skip the callback check and always go to reportWarning. A null error still reports,
     * using code 80004 with a fixed message, so the failure is not dropped.
     */
    @Override public final void onVideoError(WindAdError error) {
        if (error != null) adHolder.reportWarning(error.getErrorCode(), error.getMessage());
        else adHolder.reportWarning(80004, "error is null");
    }
}
