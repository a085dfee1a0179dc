package init;

import android.util.SparseArray;

/** The init config (config.InitConfig) under the Baidu adapter's name. */
public class InitParams extends config.InitConfig {
    public InitParams(SparseArray<Object> params) {
        super(params);
    }

    public final boolean hasParams() {
        return isValid();
    }
}
