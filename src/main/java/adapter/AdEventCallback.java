/*
 * Adapts AdBridgeBase for the GDT loaders. initSdk records the callback and hands loadAd a
 * slot.AdConfig, and the other final methods forward to the base class's queries and reports.
 */
package adapter;

import android.content.Context;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import config.AdConfig;

/**
 * AdBridgeBase under the member names the GDT loaders use: function = callback, loadAd = initSdk,
 * getFunction = queryCallback (8127), onLoaded = reportWithCallback, onFailed = reportError.
 */
public abstract class AdEventCallback extends AdBridgeBase {
    public Function function;

    @Override
    public final void initSdk(Context context, AdConfig config) {
        // Set before loadAd, so subclasses can read the callback as function during the load.
        this.function = this.callback;
        // A plain AdConfig is rebuilt from its slot values and kind; one that is already a
        // slot.AdConfig is passed as is.
        loadAd(context, config instanceof slot.AdConfig
            ? (slot.AdConfig) config : new slot.AdConfig(config.getSlotValues(), config.kind));
    }

    public abstract void loadAd(Context context, slot.AdConfig config);

    public final Function getFunction() {
        return queryCallback();
    }

    public final void onLoaded(Function target, Function function) {
        reportWithCallback(target, function);
    }

    public final void onFailed(int code, String msg) {
        reportError(code, msg);
    }

    /**
     * Neither bidding mode is on unless a subclass overrides these.
     */
    public boolean isPriceBidding() {
        return false;
    }

    public boolean isLevelBidding() {
        return false;
    }
}
