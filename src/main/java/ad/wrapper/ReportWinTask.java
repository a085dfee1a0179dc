/*
 * Sends a win notification for the holder's ad, with its price cast to an int.
 */
package ad.wrapper;

public final class ReportWinTask implements Runnable {
    public final RewardVideoHolder ad;

    @Override // java.lang.Runnable
    public final void run() {
        RewardVideoHolder adHolder = this.ad;
        adHolder.ad.sendWinNotification((int) adHolder.getPrice());
    }

    public ReportWinTask(RewardVideoHolder adHolder) {
        this.ad = adHolder;
    }
}
