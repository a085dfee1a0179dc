package ad.wrapper;

import com.qq.e.comm.pi.LADI;

/**
 * A loaded GDT ad reached through its LADI (request id, loss notice).
 */
public abstract class AdInfoHolder extends callback.AdEventCallback {
    public LADI nativeAd;

    protected AdInfoHolder() {
    }

    protected AdInfoHolder(ad.bridge.AdBridgeBase loader, java.util.function.Function function) {
        super(loader, function);
    }
}
