package ad.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;

/**
 * A native ad with express video; video events come through NativeExpressVideoListener.
 */
public final class NativeExpressAdWrapper extends AdHolder {
    public NativeExpressAdWrapper(AdBridgeBase loader, Function function, NativeUnifiedADData ad) {
        super(loader, function, ad);
        ad.setNativeAdEventListener(new GdtNativeAdListener(this));
    }
}
