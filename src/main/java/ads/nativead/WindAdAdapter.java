package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdListener;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindBaseAd;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge.AdBiddingBridge;
import mediation.ValueHelper;
import model.RequestParams;
import proto.FunctionBridge;

/**
 * What the Sigmob full-screen and splash adapters share: a load (8241) loads one ad for the
 * config's code id; once loaded, the ad is handed to the host with its own host function (8128,
 * 8107), else the error goes to the host (8108). The ad's events go to its host function: show
 * 8113, click 8130, video start 8145 / end 8118, reward 8150, close 1014, show error 8117.
 */
public abstract class WindAdAdapter extends AdBiddingBridge implements WindAdListener {
    public WindBaseAd ad;
    public AdHolder holder;

    protected abstract WindBaseAd create(WindAdRequest request);

    protected abstract void show(WindBaseAd ad, Activity activity, ViewGroup container);

    @Override
    public void onSdkInit(Context context, RequestParams requestParams) {
        ad = create(new WindAdRequest(requestParams.getCodeId()));
        ad.loadAd();
    }

    @Override
    public void onAdLoadSuccess(String placementId) {
        Function function = fetchCallback();
        holder = new AdHolder((RequestParams) bridgeData, function);
        bindCallbacks(holder, function);
    }

    @Override
    public void onAdLoadError(WindAdError error, String placementId) {
        reportError(error.getErrorCode(), error.getMessage());
    }

    @Override
    public void onAdShow(String placementId) {
        send(8113);
    }

    @Override
    public void onAdShowError(WindAdError error, String placementId) {
        if (holder != null) {
            holder.reportWarning(error.getErrorCode(), error.getMessage());
        }
    }

    @Override
    public void onAdClicked(String placementId) {
        send(8130);
    }

    @Override
    public void onAdClosed(String placementId) {
        send(1014);
    }

    @Override
    public void onAdVideoStart(String placementId) {
        send(8145);
    }

    @Override
    public void onAdVideoEnd(String placementId) {
        send(8118);
    }

    @Override
    public void onAdRewarded(String placementId) {
        send(8150);
    }

    private void send(int code) {
        if (holder != null) {
            FunctionBridge.sendEvent(holder.callback, code);
        }
    }

    /** The container for a show: 8067, else the content of Activity 20033. */
    static ViewGroup container(SparseArray args, Activity activity) {
        ViewGroup container = ValueHelper.coerceValue(args.get(8067), ViewGroup.class, null);
        return container == null && activity != null ? activity.findViewById(android.R.id.content) : container;
    }

    /** The loaded ad as the host sees it: 8113 show, 8121 ready (2 / 4), 8109 destroy. */
    public final class AdHolder extends AdBiddingBridge {
        public AdHolder(RequestParams requestParams, Function callback) {
            super(requestParams, callback);
        }

        @Override
        public void onSdkInit(Context context, RequestParams requestParams) {
            // A loaded ad is not loaded again.
        }

        @Override
        public Object applyFunction(int id, SparseArray args, Class cls) {
            if (id == 8113) {
                Activity activity = ValueHelper.coerceValue(args.get(20033), Activity.class, null);
                ViewGroup container = container(args, activity);
                ThreadHelper.postToMain(() -> show(ad, activity, container));
                return null;
            } else if (id == 8121) {
                return ad != null && ad.isReady() ? 2 : 4;
            } else if (id == 8109) {
                if (ad != null) {
                    ad.destroy();
                }
                return null;
            }
            return super.applyFunction(id, args, cls);
        }
    }
}
