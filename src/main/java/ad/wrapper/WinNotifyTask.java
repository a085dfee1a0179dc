/*
 * Sends a win notification on the holder's splash ad, using the holder's price narrowed to int by
 * a cast.
 */
package ad.wrapper;

public final class WinNotifyTask implements Runnable
{
    public final SplashAdHolder ad;

    public WinNotifyTask(SplashAdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public void run()
    {
		final int price = (int) ad.getPrice();
        ad.splashAd.sendWinNotification(price);
    }
}
