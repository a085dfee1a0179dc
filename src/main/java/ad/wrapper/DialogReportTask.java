package ad.wrapper;

import model.ReportHolder;

public final class DialogReportTask implements Runnable {
    public final DialogAdHost host;
    public final ReportHolder holder;

    public DialogReportTask(DialogAdHost host, ReportHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void run() {
        host.show(holder);
    }
}
