package ad.wrapper;

public final class LossReportTask implements Runnable {
    public final AdHolder ad;
    public final int reason;

    @Override // java.lang.Runnable
    public final void run() {
        // Same as LossReporter but for an AdHolder; the first argument is always 0.
        this.ad.ad.sendLossNotification(0, this.reason, null);
    }

    public LossReportTask(AdHolder adHolder, int i) {
        this.ad = adHolder;
        this.reason = i;
    }
}
