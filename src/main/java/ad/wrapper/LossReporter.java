/*
 * Sends a loss notification for the adapter's ad with the stored reason, passing 0 as the first
 * argument and null as the third.
 */
package ad.wrapper;

public final class LossReporter implements Runnable {
    public final BiddingAdapter ad;
    public final int reason;

    @Override // java.lang.Runnable
    public final void run() {
        this.ad.ad.sendLossNotification(0, this.reason, null);
    }

    public LossReporter(BiddingAdapter biddingAdapter, int reason) {
        this.ad = biddingAdapter;
        this.reason = reason;
    }
}
