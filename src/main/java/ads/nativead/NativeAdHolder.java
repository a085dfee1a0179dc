package ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.natives.WindNativeAdData;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge.AdBiddingBridge;
import mediation.ValueHelper;
import model.RequestParams;

/**
 * One Sigmob native feed ad, registered with its host function on construction. 8113 or 8159
 * with a container (8067) makes the container the ad and plays its video in a media view added
 * to it; 8121 ready (2 / 4); 8109 destroy. Events: exposure 8113, click 8130, video start/pause/resume/end, video error.
 */
public final class NativeAdHolder extends AdBiddingBridge {
    public WindNativeAdData nativeAdData;
    public final WindNativeAdData.NativeADMediaListener mediaListener;

    public NativeAdHolder(AdBiddingBridge owner, Function callback, WindNativeAdData nativeAdData) {
        super(owner, callback);
        this.nativeAdData = nativeAdData;
        this.mediaListener = new NativeAdVideoListener(this);
    }

    @Override
    public void onSdkInit(Context context, RequestParams requestParams) {
        // A loaded ad is not loaded again.
    }

    @Override
    public Object applyFunction(int id, SparseArray args, Class cls) {
        if (id == 8113 || id == 8159) {
            ViewGroup container = ValueHelper.coerceValue(args.get(8067), ViewGroup.class, null);
            WindNativeAdData data = nativeAdData;
            if (data != null && container != null) {
                ThreadHelper.postToMain(() -> {
                    data.bindViewForInteraction(container, new NativeAdEventHandler(this));
                    FrameLayout media = new FrameLayout(container.getContext());
                    container.addView(media);
                    media.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewBinder(this, media));
                });
            }
            return null;
        } else if (id == 8121) {
            return nativeAdData != null ? 2 : 4;
        } else if (id == 8109) {
            WindNativeAdData data = nativeAdData;
            nativeAdData = null;
            if (data != null) {
                ThreadHelper.postToMain(data::destroy);
            }
            return null;
        }
        return super.applyFunction(id, args, cls);
    }
}
