/*
 * Handles one native ad within a feed batch. loadNativeAds requests a unified native ad with the
 * slot's unit id and options; success stores the ad, and both success and failure are passed to
 * the owning FeedLoader's onLoadResult, which counts the answers for the whole batch. The host
 * then drives the loaded ad by code: 8159 binds it into a container using view ids read into a
 * ViewBinder, 8109 marks it destroyed, and 8120 reports that flag.
 */
package admob.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belbevia.zhzslite.R;

import java.util.List;
import java.util.function.Function;

import app.bridge.BridgeAdapter;
import proto.FunctionWrapper;
import proto.ValueSetConverter;
import slot.AdSlot;
import slot.ViewBinder;
import util.Casts;

public final class NativeFeedLoader extends BridgeAdapter {

    /**
     * The unit id, mute setting, native options, content URL and test device id for the request
     * all come from this slot.
     */
    public final AdSlot adSlot;

    public NativeFeedLoader(AdSlot adSlot,FeedLoader loader, Function<SparseArray<Object>,Object> function){
        // The owning FeedLoader is passed to the superclass; the load listeners below treat config
        // as that FeedLoader.
        super(loader,function);
        this.adSlot = adSlot;

    }

    /**
     * Set by 8109 and read by 8120; volatile, so a write on one thread is seen on others.
     */
    public volatile boolean destroyed = false;
    public UnifiedNativeAd nativeAd;

    public static void releaseSelf(NativeFeedLoader loader){
    }

    public final void bindNativeView(final Activity activity, final ViewGroup container, final ViewBinder opt){

        // The activity is preferred for building views; without one the container's context is
        // used, and a null context only logs.
        Context ctx = activity != null ? activity : container.getContext();
        if(ctx != null){
            UnifiedNativeAdView nativeAdView;
            // An existing UnifiedNativeAdView in the first child slot is reused, so binding twice
            // does not nest another wrapper.
            if(container.getChildCount() != 0 && container.getChildAt(0) instanceof UnifiedNativeAdView){
                nativeAdView = (UnifiedNativeAdView) container.getChildAt(0);
            }
            else{
                nativeAdView = new UnifiedNativeAdView(ctx);

                nativeAdView.setTag(R.id.tt_mediation_admob_developer_view_root_tag_key,
                        "tt_admob_native_view_root_tag");

                // move the container's children into the ad view
                while (container.getChildCount() > 0){
                    View child = container.getChildAt(0);
                    // The insertion index is the ad view's child count, so order is kept: the
                    // first moved child lands at 0 and the second at 1.
                    final int index = nativeAdView.getChildCount();
                    // removeViewInLayout detaches the child without a layout request; a view must
                    // lose its parent before addView accepts it.
                    container.removeViewInLayout(child);
                    if(child != null){
                        child.setTag(R.id.tt_mediation_admob_developer_view_tag_key,
                                "tt_admob_native_view_tag");
                        nativeAdView.addView(child,index,child.getLayoutParams());
                    }
                }
                container.removeAllViews();
                // The ad view replaces the moved children and fills the container, since -1 is
                // MATCH_PARENT for both dimensions.
                container.addView(nativeAdView,-1,-1);
            }

            // Ids are resolved inside the container, which now holds the moved views; an id that
            // is not found leaves that asset null.
            nativeAdView.setHeadlineView(container.findViewById(opt.titleId));
            nativeAdView.setAdvertiserView(container.findViewById(opt.sourceId));
            nativeAdView.setBodyView(container.findViewById(opt.descriptionId));
            nativeAdView.setCallToActionView(container.findViewById(opt.callToActionId));
            nativeAdView.setImageView(container.findViewById(opt.mainImageId));
            nativeAdView.setIconView(container.findViewById(opt.iconId));

            int mediaViewId = opt.mediaViewId;
            // A MediaView is inserted only when the id is non-zero and queryInteger() is 5. The view
            // with that id must exist and be a FrameLayout.
            if(mediaViewId != 0 && queryInteger() == 5){
                ViewGroup mediaContainer = (FrameLayout) container.findViewById(mediaViewId);
                mediaContainer.removeAllViews();
                // The MediaView uses the same context chosen for the ad view.
                MediaView media = new MediaView(ctx);
                mediaContainer.addView(media,-1,-1);
                nativeAdView.setMediaView(media);
            }
            // Runs after every asset view is registered; nativeAd is null if binding comes before
            // the load listener has fired.
            nativeAdView.setNativeAd(nativeAd);
        }
        else{
            Log.i("TTMediationSDK","admob feed context is null");
        }
    }

    /**
     * Builds and sends one native ad request; the answer arrives later through the listeners, not
     * as a return value.
     */
    public final void loadNativeAds(final Context context){
        AdSlot slot = this.adSlot;
        AdLoader.Builder builder = new AdLoader.Builder(context,slot.getAdUnitId());
        NativeAdOptions.Builder ops = new NativeAdOptions.Builder();
        ops.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(slot.isMuted())
                .build());
        // A NativeAdOptions object supplied by the slot replaces the built options entirely; a
        // null or other-typed value keeps the built ones, whose video starts muted as the slot
        // says.
        NativeAdOptions options = slot.getNativeAdOptions() instanceof NativeAdOptions
                ? ((NativeAdOptions) slot.getNativeAdOptions())
                : ops.build();

        // Create the AdLoader.
        AdLoader adLoader = builder
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Sending -1 tells the FeedLoader this ad loaded, since it counts only
                        // codes of 0 and above as failures.
                        nativeAd = ad;
                        ((FeedLoader) config).onLoadResult(NativeFeedLoader.this, -1);
                    }
                })
                .withAdListener(new AdmobUtils.EventListener(this, (FeedLoader) config, true) {
                    // Routes failure into the FeedLoader's count instead of the parent listener's
                    // error report; other events still reach this loader's callback, and nativeAd
                    // true leaves success to the listener above.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        ((FeedLoader) config).onLoadResult(NativeFeedLoader.this, errorCode);
                    }
                })
                .withNativeAdOptions(options)
                .build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request agent is always set, while the slot's content URL and test device id are
        // added only when non-empty.
        requestBuilder.setRequestAgent("TT_SDK");

        {
            if (!TextUtils.isEmpty(slot.getContentUrl())) {
                requestBuilder.setContentUrl(slot.getContentUrl());
            }

            if (!TextUtils.isEmpty(slot.getTestDeviceId())) {
                requestBuilder.addTestDevice(slot.getTestDeviceId());
            }
        }

        if(adLoader != null){
            adLoader.loadAd(requestBuilder.build());
        }
    }

    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType) {
        // 8159 takes the activity from key 20033, the container from 8067 and the view-id source
        // from 8071, which is wrapped as a function and read into a ViewBinder.
        if(code == 8159){
            Activity activity = Casts.cast(args.get(20033), Activity.class,null);
            ViewGroup container = Casts.cast(args.get(8067), ViewGroup.class,null);
            List firstList = Casts.cast(args.get(8068), List.class,null);
            List secondList = Casts.cast(args.get(8069), List.class,null);
            bindNativeView(activity, container,
                    AdmobUtils.buildViewBinder(FunctionWrapper.wrap(Casts.cast(args.get(8071),
                            Object.class,null))));
        }
        else if(code == 8109){
            // The flag is set at once on the calling thread, then releaseSelf is posted to the
            // main thread.
            destroyed = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    releaseSelf(NativeFeedLoader.this);
                }
            });
        }
        else if(code == 8120){
            // Reports true once 8109 has been received.
            return (T) Boolean.valueOf(destroyed);
        }
        // Codes that do not return above yield Casts.defaultValue for the requested type.
        return Casts.defaultValue(returnType);
    }

    @Override
    public final <T> T call(final int code, final ValueSet set, final Class<T> returnType) {
        // Converts the ValueSet to a SparseArray and goes through the same dispatch as
        // applyFunction.
        return applyFunction(code, ValueSetConverter.toSparseArray(set), returnType);
    }
}
