package ad.wrapper;

public final class LossNotifyTask implements Runnable
{
	public final int reason;
    public final BidAdHolder owner;

    public LossNotifyTask(BidAdHolder owner, int reason)
    {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public void run()
    {
        // Sends price 0, the stored reason and a null third argument. nativeAd must be set.
        owner.nativeAd.sendLossNotification(0, reason, null);
    }
}
