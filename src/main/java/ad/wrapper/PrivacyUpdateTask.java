/*
 * Reapplies a ReportHolder's privacy settings on a GdtSdkManager, which also stores it as that
 * manager's latest report.
 */
package ad.wrapper;

import model.ReportHolder;

public final class PrivacyUpdateTask implements Runnable {
    public final GdtSdkManager host;
    public final ReportHolder holder;

    public PrivacyUpdateTask(GdtSdkManager host, ReportHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void run() {
        host.applyPrivacy(holder);
    }
}
