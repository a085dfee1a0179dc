package model;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The init config (config.InitConfig) under the GDT adapter's names: args is params, and
 * prepare() takes extraArgs (an 8124 update) as the new extras.
 */
public class ReportHolder extends config.InitConfig {
    public final SparseArray<Object> args;
    public SparseArray<Object> extraArgs;

    public ReportHolder(SparseArray<Object> args) {
        super(args);
        this.args = args;
        this.extraArgs = extras;
    }

    public final Function<SparseArray<Object>, Object> getFunction() {
        return getCallback();
    }

    public final Function<SparseArray<Object>, Object> getEventCallback() {
        return getCallback();
    }

    public final void prepare() {
        extras = extraArgs;
    }
}
