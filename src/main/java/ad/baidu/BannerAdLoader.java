package ad.baidu;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.function.Function;

import config.AdConfig;

/**
 * Banner loader (20001): a feed ad shown as a banner view; FeedAdLoadListener takes the first ad.
 */
public final class BannerAdLoader extends AdProvider {
    /** The per-ad callback for the ad of the current load. */
    public Function listener;
    public Context context;

    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        Context appCtx = this.context = context.getApplicationContext();
        this.listener = createFunction();
        loadFeed(appCtx, adConfig, new FeedAdLoadListener(this, appCtx));
    }

    /** Registers the ad with its per-ad callback and reports it loaded (8128, 8107). */
    public void handleResponse(AdResponseWrapper wrapper, Function callback) {
        wrapper.callback = callback;
        reportWithCallback(wrapper, callback);
    }

    /** The loaded banner; 6081 returns its view. */
    public final class AdResponseWrapper extends AdSlotHost {
        public final XAdNativeResponse response;
        public final Context context;
        public FrameLayout bannerView;

        public AdResponseWrapper(XAdNativeResponse response) {
            this.response = response;
            this.context = BannerAdLoader.this.context;
        }

        public void reportExposed() {
            send(1008);
        }

        @Override
        public Object fallback(int code, SparseArray params, Class returnType) {
            if (code == 6081) {
                return getBannerView();
            }
            return super.fallback(code, params, returnType);
        }

        /** The banner view, built on first request; showing it reports exposure and click. */
        public FrameLayout getBannerView() {
            if (bannerView == null) {
                bannerView = new FrameLayout(context);
                TextView title = new TextView(context);
                title.setText(response.getTitle());
                bannerView.addView(title);
                response.setAdDislikeListener(new DislikeListener(this));
                response.registerViewForInteraction(bannerView, new BoundInteractionListener(this));
            }
            return bannerView;
        }

        @Override
        public boolean isAdReady() {
            return response.isAdAvailable(context);
        }

        @Override
        public void destroy() {
            detachView(bannerView);
            response.destroy();
        }
    }
}
