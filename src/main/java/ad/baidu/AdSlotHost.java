package ad.baidu;

import android.content.Context;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import ad.bridge.LoadedAdBridge;
import config.AdConfig;
import proto.FunctionBridge;

/**
 * One loaded Baidu ad as the host sees it (LoadedAdBridge); its readiness is isAdReady().
 */
public abstract class AdSlotHost extends LoadedAdBridge {
    public volatile boolean floatDismissed;
    public final String floatTag = "baidu_ecommerce_float";
    public final String stickerTag = "baidu_sticker";

    protected AdSlotHost() {
    }

    /** Registers this ad with its per-ad callback at once (8128). */
    protected AdSlotHost(AdBridgeBase loader, Function callback) {
        super(loader, callback);
    }

    @Override
    public final void initSdk(Context context, AdConfig config) {
    }

    /** Sends an event code to the per-ad callback. */
    public final void send(int code) {
        FunctionBridge.sendEvent(this.callback, code);
    }

    @Override
    public final int readyStatus() {
        return isAdReady() ? 2 : 4;
    }

    public abstract boolean isAdReady();
}
