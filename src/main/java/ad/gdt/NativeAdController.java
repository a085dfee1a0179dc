package ad.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;

/**
 * A native ad whose SDK events go through NativeAdEventForwarder.
 */
public final class NativeAdController extends AdHolder {
    public NativeAdController(AdBridgeBase loader, Function function, NativeUnifiedADData ad) {
        super(loader, function, ad);
        ad.setNativeAdEventListener(new NativeAdEventForwarder(this));
    }
}
