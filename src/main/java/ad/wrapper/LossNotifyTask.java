package ad.wrapper;

public final class LossNotifyTask implements Runnable
{
	public final int reason;
    public final SplashAdHolder owner;

    public LossNotifyTask(SplashAdHolder owner, int reason)
    {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public void run()
    {
        // Sends price 0, the stored reason and a null third argument. splashAd must be set.
        owner.splashAd.sendLossNotification(0, reason, null);
    }
}
