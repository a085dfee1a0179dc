/*
 * Returns a status code for the holder's unified ad: 2 when the ad is present and isValid()
 * returns true, otherwise 4, which includes a null ad.
 */
package ad.wrapper;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdStatusCallable implements Callable<Integer>
{
    public final BannerAdTask.NativeAdHolder ad;

    public AdStatusCallable(BannerAdTask.NativeAdHolder ad) {
        this.ad = ad;
    }

    @Override
    public Integer call()
    {
		LADI unifiedAd = ad.unifiedAd;
		if (unifiedAd != null && unifiedAd.isValid()) {
            return 2;
        } else {
            return 4;
        }
    }
}
