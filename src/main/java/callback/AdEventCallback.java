package callback;

import android.content.Context;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import ad.bridge.LoadedAdBridge;
import config.AdConfig;
import proto.FunctionBridge;

/**
 * One loaded GDT ad as the host sees it (LoadedAdBridge), with the per-ad callback under the name
 * eventHandler.
 */
public abstract class AdEventCallback extends LoadedAdBridge {
    public Function eventHandler;

    protected AdEventCallback() {
    }

    /** Registers this ad with its per-ad callback at once (8128). */
    protected AdEventCallback(AdBridgeBase loader, Function eventHandler) {
        super(loader, eventHandler);
        this.eventHandler = eventHandler;
    }

    @Override
    public void initSdk(Context context, AdConfig config) {
    }

    /** Sends an event code to the per-ad callback. */
    public final void send(int code) {
        FunctionBridge.sendEvent(this.eventHandler, code);
    }
}
