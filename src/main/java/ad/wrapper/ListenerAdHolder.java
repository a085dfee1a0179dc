package ad.wrapper;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * A loaded GDT ad that is its own SDK listener: its load result goes to the loader (the ad with its
 * per-ad callback, or the error), its show events to the per-ad callback.
 */
public abstract class ListenerAdHolder extends callback.AdEventCallback {
    public final AdEventCallback loader;

    protected ListenerAdHolder(AdEventCallback loader, Function function) {
        this.loader = loader;
        this.eventHandler = this.callback = function;
    }

    protected final void loaded() {
        loader.onLoaded(this, eventHandler);
    }

    protected final void failed(AdError adError) {
        loader.onFailed(adError.getErrorCode(), adError.getErrorMsg());
    }
}
