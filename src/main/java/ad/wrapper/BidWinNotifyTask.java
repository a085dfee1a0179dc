package ad.wrapper;

public final class BidWinNotifyTask implements Runnable
{
	public final AdLoader2.AdHolder ad;

    public BidWinNotifyTask(AdLoader2.AdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public void run()
    {
		// The cast narrows the price to int before the win notification.
		final int price = (int) ad.getPrice();
        ad.unifiedAd.sendWinNotification(price);
    }
}
