package ad.wrapper;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * A native-ad load (draw 20002, native 20005): each ad served gets a per-ad callback and the
 * subclass's holder, then the list of callbacks goes to the host; none served is an error.
 */
public abstract class NativeUnifiedTask implements NativeADUnifiedListener {
    public final AdEventCallback owner;
    public boolean cacheValid;

    protected NativeUnifiedTask(AdEventCallback owner) {
        this.owner = owner;
    }

    /** Wraps one served ad, registered with its per-ad callback. */
    protected abstract void wrap(Function function, NativeUnifiedADData ad);

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads == null || ads.isEmpty()) {
            owner.onFailed(80001, "返回广告位列表空");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeUnifiedADData ad : ads) {
            Function function = owner.getFunction();
            wrap(function, ad);
            functions.add(function);
        }
        owner.reportList(functions);
    }

    @Override
    public void onNoAD(AdError adError) {
        owner.onFailed(adError.getErrorCode(), adError.getErrorMsg());
    }
}
