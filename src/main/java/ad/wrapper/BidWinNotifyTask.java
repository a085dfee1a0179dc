/*
 * Sends a win notification on the holder's unified ad, using the holder's price narrowed to int by
 * a cast.
 */
package ad.wrapper;

public final class BidWinNotifyTask implements Runnable
{
	public final BannerAdTask.NativeAdHolder ad;

    public BidWinNotifyTask(BannerAdTask.NativeAdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public void run()
    {
		final int price = (int) ad.getPrice();
        ad.unifiedAd.sendWinNotification(price);
    }
}
