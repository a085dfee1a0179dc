package ad.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;

/**
 * One draw ad (20002); its SDK events go through NativeAdEventListener.
 */
public final class NativeAdWrapper extends AdHolder {
    public NativeAdWrapper(AdBridgeBase loader, Function function, NativeUnifiedADData ad) {
        super(loader, function, ad);
        ad.setNativeAdEventListener(new NativeAdEventListener(this));
    }
}
