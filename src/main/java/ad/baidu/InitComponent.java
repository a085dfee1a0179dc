package ad.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;

import ad.bridge.BaiduBridge;
import core.ValueConverter;
import util.AdValues;

/**
 * Baidu init bridge (10000): starts the SDK with the app sid; answers versions, the init
 * parameter and privacy updates.
 */
public final class InitComponent extends BaiduBridge {
    /** Read and set under the InitComponent.class lock in BaiduBridge. */
    public boolean initialized;

    /** Starts the SDK, then reports 8270 with the start and end times. */
    public boolean initSdk(Context context, String appId, String extra, Object closeShake) {
        long begin = System.currentTimeMillis();
        AdSettings.setCloseShake("true".equals(String.valueOf(closeShake)));
        if (!AdSettings.init(context, appId)) {
            return false;
        }
        applyPrivacy();
        reportProgress(1, begin, System.currentTimeMillis());
        return true;
    }

    @Override
    public <T> T dispatchOther(int code, SparseArray<Object> params, Class<T> returnType) {
        if (code == 8101) {
            return (T) (AdSettings.getSDKVersion() + ".0");
        }
        if (code == 8104) {
            try {
                return (T) AdSettings.getSDKVersion();
            } catch (Throwable e) {
                return (T) "0.0";
            }
        }
        if (code == 8105) {
            String value = state != null && state.hasParams()
                ? AdValues.castOrDefault(state.params.get(8411), String.class, null) : null;
            return (T) (value != null ? value : "");
        }
        if (code == 8124 && state != null) {
            Object update = AdValues.castOrDefault(params.get(8517), Object.class, null);
            if (update != null) {
                state.extras = ValueConverter.toSparseArray(update);
            }
            applyPrivacy();
        }
        return AdValues.defaultValue(returnType);
    }

    private void applyPrivacy() {
        AdSettings.setLimitPersonalAds(state.isPersonalAdsLimited());
    }
}
