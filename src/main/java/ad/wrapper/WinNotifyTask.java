package ad.wrapper;

public final class WinNotifyTask implements Runnable
{
    public final BidAdHolder ad;

    public WinNotifyTask(BidAdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public void run()
    {
		// The cast narrows the price to int before the SDK is notified.
		final int price = (int) ad.getPrice();
        ad.nativeAd.sendWinNotification(price);
    }
}
