/*
 * Destroys the holder's unified native ad data when it is set; a null field makes the task do
 * nothing.
 */
package ad.wrapper;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdDestroyTask implements Runnable
{
    public final BannerAdTask.NativeAdHolder ad;

    public NativeAdDestroyTask(BannerAdTask.NativeAdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public void run()
    {
		// The field is read once, so the null check and the destroy call act on the same object.
		NativeUnifiedADData unifiedAd = ad.unifiedAd;
		if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }
}
