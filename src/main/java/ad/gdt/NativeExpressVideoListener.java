/*
 * Listens to the video events of a native express ad view and sends only completion and error on
 * to the wrapped NativeExpressAdWrapper; the other video events are ignored. Each of the two is
 * logged first. If the wrapper has an event callback, the event is then packed into a new
 * SparseArray keyed by integer codes and given to eventCallback.apply.
 */
package ad.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeExpressVideoListener implements NativeExpressMediaListener {

    public final NativeExpressAdWrapper adWrapper;

    public NativeExpressVideoListener(NativeExpressAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        NativeExpressAdWrapper wrapper = this.adWrapper;
        // With no callback registered, completion is only logged.
        if (wrapper.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Completion uses code 60005 and passes the same two keys, -99999987 and -99999985,
            // that the error path sets by hand.
            mediation.CallArgs.putCall(60005, array, -99999987, -99999985, Void.class);
            wrapper.eventCallback.apply(array);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        com.blankj.utilcode.util.GdtAdapterLogger.info("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        NativeExpressAdWrapper wrapper = this.adWrapper;
        if (wrapper.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // The error path fills the array directly. The two shared keys hold event code 60010
            // and Void.class, and key 50006 holds the SDK error wrapped in AdErrorWrapper, so the
            // receiver can read the failure.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            wrapper.eventCallback.apply(array);
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

}
