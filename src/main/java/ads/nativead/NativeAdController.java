package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.sigmob.windad.natives.WindNativeAdData;

import java.util.List;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge.AdBiddingBridge;
import mediation.ValueHelper;
import model.RequestParams;

/**
 * The Sigmob banner adapter (factory code 20001): Sigmob serves banners as native ads. A load
 * (8241) loads native ads for the code id; the first becomes a NativeAdHolder handed to the host
 * with its own host function (8128, 8107). Its events are the banner ones: show 1008, click 1009,
 * dislike (close) 1014.
 */
public final class NativeAdController extends WindNativeAdapter {
    @Override
    protected void onAds(List<WindNativeAdData> ads, RequestParams requestParams) {
        if (ads.get(0) == null) {
            reportError(80001, "返回广告位列表空");
            return;
        }
        Function function = fetchCallback();
        bindCallbacks(new NativeAdHolder(ads.get(0), requestParams, function), function);
    }

    /** The loaded banner: 8113 shows it in the container, 8121 ready (2 / 4), 8109 destroy. */
    public final class NativeAdHolder extends AdBiddingBridge {
        public final NativeAdController controller = NativeAdController.this;
        public WindNativeAdData adData;

        public NativeAdHolder(WindNativeAdData adData, RequestParams requestParams, Function callback) {
            super(requestParams, callback);
            this.adData = adData;
        }

        @Override
        public void onSdkInit(Context context, RequestParams requestParams) {
            // A loaded ad is not loaded again.
        }

        @Override
        public Object applyFunction(int id, SparseArray args, Class cls) {
            if (id == 8113) {
                Activity activity = ValueHelper.coerceValue(args.get(20033), Activity.class, null);
                ViewGroup container = WindAdAdapter.container(args, activity);
                WindNativeAdData data = adData;
                if (data != null) {
                    ThreadHelper.postToMain(() -> {
                        data.setDislikeInteractionCallback(new NativeAdDislikeListener(this));
                        data.bindViewForInteraction(container, new NativeAdEventListener(this));
                    });
                }
                return null;
            } else if (id == 8121) {
                return adData != null ? 2 : 4;
            } else if (id == 8109) {
                ThreadHelper.postToMain(new NativeAdDestroyer(this));
                adData = null;
                return null;
            }
            return super.applyFunction(id, args, cls);
        }
    }
}
