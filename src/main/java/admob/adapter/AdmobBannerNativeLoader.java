/*
 * Loads an AdMob ad for one slot as either a banner or a native ad, and lets the host drive it
 * afterwards by integer code. initialize stores the slot and a freshly built callback, then picks
 * a path: any ad type other than 4 builds a BannerAdLoader around an AdView, while type 4 with
 * render type 2 builds a NativeAdLoader, and render type 1 or any other value reports error 80001.
 * Both inner loaders take the outer slot and callback in their constructors, report load results
 * through AdmobUtils.EventListener with this outer loader as receiver, and answer host codes in
 * applyFunction.
 */
package admob.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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

public final class AdmobBannerNativeLoader extends BridgeAdapter {

    /**
     * Must be set before either inner loader is constructed, because their constructors read it;
     * building them earlier would hand them null.
     */
    public AdSlot adSlot;
    /**
     * Built once per initialize and passed to whichever inner loader runs, which then reports
     * through it.
     */
    public Function<SparseArray<Object>,Object> function;

    /**
     * Static accessor that the inner classes use to reach the outer slot.
     */
    public static AdSlot getAdSlot(AdmobBannerNativeLoader self){
        return self.adSlot;
    }


    @Override
    public final void initialize(Context context,AdSlot slot){

        // Both checks run before anything is stored, so a rejected call leaves adSlot and function
        // as an earlier call set them.
        if(context != null && slot != null){
            this.adSlot = slot;
            this.function = buildCallback();

            // every ad type other than 4 is loaded as a banner
            if(slot.getAdType() != 4){
                new BannerAdLoader().loadBanner(context.getApplicationContext());
            }
            else{
                // Holds the render type, not the ad type: 1 is rejected, 2 loads a native ad, and
                // anything else is an error.
                int adType = slot.getRenderType();
                if(adType == 1){
                    reportError(80001,"admob不支持信息流模版");
                }
                else if(adType == 2){
                    // The native load, like the banner load, gets the application context rather
                    // than the caller's context.
                    context = context.getApplicationContext();
                    // Sets the SDK-wide mute flag and volume from the slot before the native
                    // request is built.
                    AdmobUtils.applyMute(adSlot);
                    new NativeAdLoader().loadNativeAd(context,getAdUnitId());
                }
                else{
                    reportError(80001,"渲染类型错误");
                }
            }
        }
        else{
            reportError(80001,"context is null or adSlotValueSet is null");
        }
    }

    /**
     * Wraps one AdView; it shares the outer slot and callback, and its listener passes this object
     * to the host as the loaded ad.
     */
    public final class BannerAdLoader extends BridgeAdapter{

        public AdView adView;

        /**
         * Set by code 8109 and read by 8120; volatile, so a write on one thread is seen by readers
         * on other threads.
         */
        public volatile boolean isDetached = false;

        /**
         * Field initializers run after the super(...) call, so the listener binds this loader and
         * the outer loader; with nativeAd false, onAdLoaded reports the banner as loaded.
         */
        public final AdListener listener = new AdmobUtils.EventListener(this, AdmobBannerNativeLoader.this, false);

        public BannerAdLoader() {
            super(AdmobBannerNativeLoader.this.adSlot,AdmobBannerNativeLoader.this.function);
        }

        public static AdView getAdView(BannerAdLoader loader){
            return loader.adView;
        }

        /**
         * The slot size is used only when both sides are positive: 320 by 50 gives a 320x50
         * AdSize, while 0 by 50 falls back to the standard banner size.
         */
        public final AdSize createAdSize(){
            if(getAdSlot(AdmobBannerNativeLoader.this).getWidth() > 0
                    && getAdSlot(AdmobBannerNativeLoader.this).getHeight() > 0) {
                return new AdSize(getAdSlot(AdmobBannerNativeLoader.this).getWidth(),
                        getAdSlot(AdmobBannerNativeLoader.this).getHeight());
            }
            else {
                return AdSize.BANNER;
            }
        }

        /**
         * Size, unit id and listener are all set before loadAd, since AdView needs its size and
         * unit id before a request, and the result must reach the listener.
         */
        public final void loadBanner(Context context){
            adView = new AdView(context);
            adView.setAdSize(createAdSize());
            adView.setAdUnitId(AdmobBannerNativeLoader.this.getAdUnitId());
            adView.setAdListener(listener);

            // Banner requests use a fixed test device id and do not apply the slot's content URL
            // or test device id as the native path does.
            AdRequest request = new AdRequest.Builder().addTestDevice("71120B59C6C6DA96C3AF0DDF15A70BE3").build();
            adView.loadAd(request);
        }

        @Override
        public final ValueSet values() {
            return null;
        }

        @Override
        public final <T> T call(int code, ValueSet set, Class<T> returnType) {
            return applyFunction(code, ValueSetConverter.toSparseArray(set), returnType);
        }

        @Override
        public final <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType) {

            // 6081 returns the AdView, which is null until loadBanner has run.
            if(code == 6081){
                AdView view = adView;
                return view == null ? null : (T) view;
            }
            else if(code == 8121){
                // 8121 passes a fixed status of 1 to isReadyStatusForProto2, so the answer does
                // not depend on whether the banner has loaded.
                return (T) isReadyStatusForProto2(1,args,returnType);
            }
            else if(code == 8120){
                return (T) Boolean.valueOf(isDetached);
            }
            else if(code == 8109){
                // The flag is set at once on the calling thread, so 8120 reports true even before
                // the posted destroy runs.
                isDetached = true;
                // the banner view is destroyed on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        if(getAdView(BannerAdLoader.this) != null){
                            getAdView(BannerAdLoader.this).destroy();
                        }
                    }
                });
            }
            // Codes that do not return above, 8109 included, yield Casts.defaultValue for the
            // requested type.
            return Casts.defaultValue(returnType);
        }
    }


    /**
     * Loads one unified native ad and binds it into a host container on request; nativeAd stays
     * null until the load listener fires.
     */
    public final class NativeAdLoader extends BridgeAdapter{

        public volatile boolean isDetached = false;
        public UnifiedNativeAd nativeAd;

        public NativeAdLoader() {
            super(AdmobBannerNativeLoader.this.adSlot,AdmobBannerNativeLoader.this.function);

        }

        @Override
        public final ValueSet values() {
            return null;
        }

        @Override
        public final <T> T call(int code, ValueSet set, Class<T> returnType) {
            return applyFunction(code, ValueSetConverter.toSparseArray(set), returnType);
        }

        @SuppressWarnings("all")
        public final void loadNativeAd(final Context context,final String uuid) {
            AdLoader.Builder builder = new AdLoader.Builder(context,uuid);
            NativeAdOptions.Builder ops = new NativeAdOptions.Builder();
            ops.setVideoOptions(new VideoOptions.Builder()
                    .setStartMuted(getAdSlot(AdmobBannerNativeLoader.this).isMuted())
                    .build());
            // A NativeAdOptions object supplied by the slot replaces the built options entirely,
            // so its own video settings win; a null or other-typed value falls back to the built
            // options.
            NativeAdOptions options = getAdSlot(AdmobBannerNativeLoader.this).getNativeAdOptions() instanceof NativeAdOptions
                    ? ((NativeAdOptions) getAdSlot(AdmobBannerNativeLoader.this).getNativeAdOptions())
                    : ops.build();

            // Create the AdLoader.
            AdLoader adLoader = builder
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            // The ad is stored before reporting, so the host can bind it with 8159
                            // as soon as it hears of the load.
                            nativeAd = ad;
                            AdmobUtils.reportLoaded(NativeAdLoader.this, AdmobBannerNativeLoader.this);
                        }
                    })
                    .withAdListener(new AdmobUtils.EventListener(this, AdmobBannerNativeLoader.this, true))
                    .withNativeAdOptions(options)
                    .build();

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // The request agent is always set, while the slot's content URL and test device id
                // are added only when non-empty.
                requestBuilder.setRequestAgent("TT_SDK");

            {
                if (!TextUtils.isEmpty(getAdSlot(AdmobBannerNativeLoader.this).getContentUrl())) {
                    requestBuilder.setContentUrl(getAdSlot(AdmobBannerNativeLoader.this).getContentUrl());
                }

                if (!TextUtils.isEmpty(getAdSlot(AdmobBannerNativeLoader.this).getTestDeviceId())) {
                    requestBuilder.addTestDevice(getAdSlot(AdmobBannerNativeLoader.this).getTestDeviceId());
                }
            }

            if(adLoader != null){
                adLoader.loadAd(requestBuilder.build());
            }
        }

        @Override
        public final <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType) {

            // 8159 binds the loaded ad: the activity comes from key 20033, the container from
            // 8067, and the view ids from the object at 8071, which is wrapped as a function and
            // read into a ViewBinder; the container must be present, since binding dereferences
            // it.
            if(code == 8159){
                Activity activity = Casts.cast(args.get(20033), Activity.class,null);
                ViewGroup container = Casts.cast(args.get(8067), ViewGroup.class,null);
                List firstList = Casts.cast(args.get(8068), List.class,null);
                List secondList = Casts.cast(args.get(8069), List.class,null);
                List thirdList = Casts.cast(args.get(8070), List.class,null);
                bindNativeAdView(activity, container,
                        AdmobUtils.buildViewBinder(FunctionWrapper.wrap(Casts.cast(args.get(8071),
                                Object.class,null))));
            }
            else if(code == 8120){
                return (T) Boolean.valueOf(isDetached);
            }
            else if(code == 8121){
                return (T) isReadyStatusForProto2(1, args, returnType);
            }
            else if(code == 8109){
                // 8109 marks the ad detached, which 8120 then reports.
                isDetached = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                    }
                });
            }
            return Casts.defaultValue(returnType);
        }

        @SuppressWarnings("all")
        public final void bindNativeAdView(Activity activity,@NonNull ViewGroup container,
                                             ViewBinder opts){
            UnifiedNativeAdView adView;
            // An existing UnifiedNativeAdView in the first child slot is reused, so binding twice
            // does not nest a second wrapper.
            if(container.getChildCount() != 0 && container.getChildAt(0) instanceof UnifiedNativeAdView){
                adView = (UnifiedNativeAdView) container.getChildAt(0);
            }
            else{
                // Without an activity, the container's own context builds the ad view.
                adView = new UnifiedNativeAdView(activity != null ? activity : container.getContext());
                adView.setTag(R.id.tt_mediation_admob_developer_view_root_tag_key,"tt_admob_native_view_root_tag");
                // move the container's children into the ad view
                        while (container.getChildCount() > 0){
                            View child = container.getChildAt(0);
                            // The insertion index is the ad view's current child count, so
                            // children keep their order: the first moved child goes to 0 and the
                            // next to 1.
                            final int index = adView.getChildCount();

                            // removeViewInLayout detaches the child without requesting a layout
                            // pass; a view must lose its parent before addView accepts it.
                            container.removeViewInLayout(child);

                            if(child != null){
                                child.setTag(R.id.tt_mediation_admob_developer_view_tag_key,"tt_admob_native_view_tag");
                                // Each child keeps its own layout params inside the ad view.
                                adView.addView(child,index,child.getLayoutParams());
                            }
                        }
                // The ad view then fills the container, since -1 is MATCH_PARENT for both width
                // and height.
                container.removeAllViews();
                container.addView(adView,-1,-1);
            }

            // Asset views are looked up in the container, which now holds them inside the ad view;
            // an id that is not found gives null for that asset.
            adView.setHeadlineView(container.findViewById(opts.titleId));
            adView.setAdvertiserView(container.findViewById(opts.sourceId));
            adView.setBodyView(container.findViewById(opts.descriptionId));
            adView.setCallToActionView(container.findViewById(opts.callToActionId));
            adView.setImageView(container.findViewById(opts.mainImageId));
            adView.setIconView(container.findViewById(opts.iconId));
            // A MediaView goes into the FrameLayout with the media id only for a video ad (6069 is 5).
            if(opts.mediaViewId != 0 && queryInteger() == 5){
                ViewGroup mediaContainer = (FrameLayout) container.findViewById(opts.mediaViewId);
                mediaContainer.removeAllViews();
                MediaView media = new MediaView(adView.getContext());
                mediaContainer.addView(media,-1,-1);
                adView.setMediaView(media);
            }

            // Runs after every asset view is registered; nativeAd is still null if binding comes
            // before the load listener has fired.
            adView.setNativeAd(nativeAd);
        }

    }
}
