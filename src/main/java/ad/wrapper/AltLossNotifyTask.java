/*
 * Sends a loss notification on the holder's native ad with price 0 and the stored reason; nativeAd
 * must be non-null when this runs.
 */
package ad.wrapper;

public final class AltLossNotifyTask implements Runnable
{
	public final AdInfoHolder owner;
	public final int reason;

    public AltLossNotifyTask(AdInfoHolder owner, int reason)
    {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public void run()
    {
        owner.nativeAd.sendLossNotification(0, reason, null);
    }
}
