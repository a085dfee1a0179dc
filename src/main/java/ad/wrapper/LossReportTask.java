package ad.wrapper;

public final class LossReportTask implements Runnable {
    public final RewardVideoHolder ad;
    public final int reason;

    @Override // java.lang.Runnable
    public final void run() {
        // Same as LossReporter but for a RewardVideoHolder; the first argument is always 0.
        this.ad.ad.sendLossNotification(0, this.reason, null);
    }

    public LossReportTask(RewardVideoHolder adHolder, int reason) {
        this.ad = adHolder;
        this.reason = reason;
    }
}
