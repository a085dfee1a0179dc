/*
 * Sends a loss notification on the holder's unified ad with price 0 and the stored reason;
 * unifiedAd must be non-null when this runs.
 */
package ad.wrapper;

public final class UnifiedLossNotifyTask implements Runnable
{
    public final BannerAdTask.NativeAdHolder ad;
    public final int reason;

    public UnifiedLossNotifyTask(BannerAdTask.NativeAdHolder ad, int reason)
    {
        this.ad = ad;
        this.reason = reason;
    }

    @Override
    public void run()
    {
		ad.unifiedAd.sendLossNotification(0, reason, null);
    }
}
