package ad.wrapper;

import android.util.SparseArray;

import mediation.CallArgs;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * NativeAd 事件监听器
 */
public final class NativeAdEventListener implements NativeADEventListener
{
    public final BannerAdTask.NativeAdHolder ad;

    public NativeAdEventListener(BannerAdTask.NativeAdHolder ad)
    {
        this.ad = ad;
    }
	
    /**
     * SDK errors are ignored and produce no dispatch.
     */
    @Override
    public void onADError(AdError adError)
    {
	}
	

    @Override
    public void onADExposed()
    {
		// Exposure is forwarded only when the holder has a dispatcher; otherwise it is dropped.
		// Each event uses a fresh SparseArray, passed through CallArgs.putCall before the dispatcher gets it.
		if (ad.dispatcher != null) {
            SparseArray<Object> obj = new SparseArray<>();
            CallArgs.putCall(1008, obj, -99999987, -99999985, Void.class);
            ad.dispatcher.apply(obj);
        }
    }

    @Override
    public void onADClicked()
    {
		if (ad.dispatcher != null) {
            SparseArray<Object> obj = new SparseArray<>();
            CallArgs.putCall(1009, obj, -99999987, -99999985, Void.class);
            ad.dispatcher.apply(obj);
        }
    }

    @Override
    public void onADStatusChanged()
    {
    }
}
