/*
 * Routes banner SDK callbacks for one request state. The first load outcome goes to the loader's
 * load handler, and interaction events go to the state's event handler. A shared callbackDone flag
 * lets only one of the receive or no-ad callbacks report.
 */
package ad.wrapper;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import callback.AdEventCallback;

/**
 * Forwards banner events to the request state. Click, close, exposure and leave events reach the
 * handler only when one is set, each as a new SparseArray filled by CallArgs.putCall with a different first
 * number.
 */
public final class BannerAdListener implements UnifiedBannerADListener {
    /**
     * Shared with the loader; holds the handlers, the banner view and the callbackDone flag.
     */
    public final BannerAdTask.LoadedBanner state;

    @Override
    public final void onADClicked() {
        AdEventCallback callback = this.state;
        // The handler is read anew on each event, so a null handler just drops the event.
        if (callback.eventHandler != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1009, array, -99999987, -99999985, Void.class);
            callback.eventHandler.apply(array);
        }
    }

    @Override
    public final void onADClosed() {
        AdEventCallback callback = this.state;
        if (callback.eventHandler != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1014, array, -99999987, -99999985, Void.class);
            callback.eventHandler.apply(array);
        }
    }

    @Override
    public final void onADExposure() {
        AdEventCallback callback = this.state;
        if (callback.eventHandler != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1008, array, -99999987, -99999985, Void.class);
            callback.eventHandler.apply(array);
        }
    }

    @Override
    public final void onADLeftApplication() {
        AdEventCallback callback = this.state;
        if (callback.eventHandler != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1016, array, -99999987, -99999985, Void.class);
            callback.eventHandler.apply(array);
        }
    }

    @Override
    public final void onADReceive() {
        // The flag is set before reporting, so any late callback after either outcome is ignored.
        if (!this.state.callbackDone) {
            this.state.callbackDone = true;
            if (this.state.bannerView != null) {
                // Price bidding clamps the SDK eCPM, so -1 becomes 0.0; level bidding stores the
                // eCPM level instead. With no banner view neither runs, but onLoaded still does.
                if (this.state.adLoader.loadHandler.isPriceBidding()) {
                    int eCPM = this.state.bannerView.getECPM();
                    this.state.setEcpm(eCPM > 0 ? eCPM : 0.0);
                } else if (this.state.adLoader.loadHandler.isLevelBidding()) {
                    this.state.setEcpmLevel(this.state.bannerView.getECPMLevel());
                }
            }
            this.state.adLoader.loadHandler.onLoaded(this.state, this.state.eventHandler);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        if (!this.state.callbackDone) {
            this.state.callbackDone = true;
            // A null error still reports a failure, as code -1 with a fixed message.
            this.state.adLoader.loadHandler.onFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
        }
    }

    public BannerAdListener(BannerAdTask.LoadedBanner state) {
        this.state = state;
    }
}
