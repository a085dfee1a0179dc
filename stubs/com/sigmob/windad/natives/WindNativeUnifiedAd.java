// Stand-in for the Sigmob ad SDK's native ad loader com.sigmob.windad.natives.WindNativeUnifiedAd:
// a load answers on the main looper with one ad, or an error for an empty placement id.
package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;

import java.util.ArrayList;
import java.util.List;

public final class WindNativeUnifiedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WindAdRequest request;
    private final List<WindNativeAdData> loaded = new ArrayList<>();

    public WindNativeUnifiedAd(WindAdRequest request) {
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        MAIN.post(() -> {
            String id = request == null ? null : request.getPlacementId();
            if (TextUtils.isEmpty(id)) {
                listener.onAdError(new WindAdError(WindAdError.ERROR_PLACEMENT_EMPTY, "placementId is empty"), id);
                return;
            }
            List<WindNativeAdData> ads = new ArrayList<>();
            ads.add(new WindNativeAdData(id));
            loaded.addAll(ads);
            listener.onAdLoad(ads, id);
        });
    }

    /** Destroys every ad this loader served. */
    public void destroy() {
        for (WindNativeAdData ad : loaded) {
            ad.destroy();
        }
        loaded.clear();
    }

    public interface NativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }
}
