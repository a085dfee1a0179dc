package config;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Reads the init config the host sends under 8424 with an init (8240). The adapters' init configs
 * (model.InitSettings, model.ReportHolder, init.InitParams) are this class under their names.
 * extras holds the privacy and extra values: the init config's 8517 set, replaced by an 8124
 * privacy update.
 */
public class InitConfig {
    public static final int KEY_APP_ID = 3;
    public static final int KEY_APP_KEY = 8005;
    public static final int KEY_CALLBACK = 8011;
    public static final int KEY_INIT_PARAM = 8411;
    public static final int KEY_EXTRAS = 8517;
    /** In extras: Boolean, personalised ads switched off. */
    public static final int KEY_LIMIT_PERSONAL_ADS = 8518;
    /** In extras: Integer age group, 0 for an adult. */
    public static final int KEY_AGE_GROUP = 8519;

    public final SparseArray<Object> params;
    public SparseArray<Object> extras;

    public InitConfig(SparseArray<Object> params) {
        this.params = params;
        this.extras = params == null ? null : proto.ValueSetConverter.toSparseArray(params.get(KEY_EXTRAS));
    }

    public final boolean isValid() {
        return params != null;
    }

    /** The host's callback, wrapped as a Function when it came as a Caller. */
    public final Function<SparseArray<Object>, Object> getCallback() {
        return params == null ? null : core.FunctionWrapper.wrap(params.get(KEY_CALLBACK));
    }

    public final int getAgeGroup() {
        return extras == null ? 0 : mediation.ValueHelper.coerceValue(extras.get(KEY_AGE_GROUP), Integer.class, 0);
    }

    public final boolean isPersonalAdsLimited() {
        return extras != null && mediation.ValueHelper.coerceValue(extras.get(KEY_LIMIT_PERSONAL_ADS), Boolean.class, false);
    }
}
