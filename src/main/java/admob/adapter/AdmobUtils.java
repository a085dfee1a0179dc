/*
 * Helpers shared by the AdMob loaders: turning a host view-id object into a ViewBinder, running a
 * boolean check on the main thread with a time limit, setting the SDK-wide mute and volume, and
 * reporting load results and ad events to host callbacks. reportLoaded and reportList build
 * SparseArray messages for those callbacks. EventListener is the AdListener the banner,
 * interstitial, full-video and native loaders attach; it routes load success and failure to the
 * loader and all other events to the ad.
 */
package admob.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.bridge.BridgeAdapter;
import proto.FunctionBridge;
import slot.AdSlot;
import slot.ViewBinder;
import slot.ViewBinderReader;

public final class AdmobUtils {

    /**
     * Reads each view id from the host object through ViewBinderReader; the layout id is fixed
     * when the builder is made, and the other ids are set on the builder.
     */
    public static ViewBinder buildViewBinder(final Function function){
        ViewBinderReader reader = new ViewBinderReader(function, 0);
        ViewBinder.Builder builder = new ViewBinder.Builder(reader.getLayoutId());
        builder.callToActionId = reader.getCallToActionId();
        Map map = reader.getExtras();
        if(map != null){
            // The map is copied into a new HashMap, so the binder does not share the reader's map;
            // a null map leaves extras at the builder default.
            builder.extras = new HashMap<>(map);
        }
        builder.descriptionId = reader.getDescriptionId();
        // read but not used by the Admob views
        reader.getExtraViewId1();
        reader.getExtraViewId2();
        reader.getExtraViewId3();
        builder.iconId = reader.getIconId();
        builder.mainImageId = reader.getMainImageId();
        builder.mediaViewId = reader.getMediaViewId();
        reader.getExtraViewId4();
        reader.getExtraViewId5();
        builder.titleId = reader.getTitleId();
        builder.sourceId = reader.getSourceId();
        return new ViewBinder(builder);
    }

    public static boolean runOnMainThread(Callable<Boolean> task){
        boolean value;
        // On the main thread the task runs inline, since waiting on a posted task here would block
        // the very thread that must run it.
        if(Looper.getMainLooper() == Looper.myLooper()){
            try {
                value = task.call();
            }
            catch (Throwable e){
                // A task that throws counts as false.
                value = false;
            }
        }
        else{
            FutureTask<Boolean> ft = new FutureTask<>(task);
            new Handler(Looper.getMainLooper()).post(ft);
            try {
                // Waits at most 500 ms; a timeout, an interruption or an exception from the task
                // all give false, and a timed-out task may still run later on the main thread.
                value = ft.get(500,TimeUnit.MILLISECONDS);
            }
            catch (Throwable e){
                e.printStackTrace();
                value = false;
            }
        }
        return value;
    }

    public static void applyMute(AdSlot adSlot){
        if(adSlot != null){
            // The mute flag is set first, then the volume: muted gives 0; unmuted uses the slot
            // volume when it is above 0 and 1.0 otherwise, so 0.4 stays 0.4 while 0 becomes 1.0.
            MobileAds.setAppMuted(adSlot.isMuted());

            if(adSlot.isMuted()){
                MobileAds.setAppVolume(0.0f);
            }
            else{
                float vol = adSlot.getVolume();
                if(vol > 0.0f){
                    MobileAds.setAppVolume(vol);
                }
                else{
                    MobileAds.setAppVolume(1.0f);
                }
            }
        }
    }

    /**
     * Same rule as applyMute, but taking explicit values, for loaders that read mute and volume
     * from themselves.
     */
    public static void applyVolume(boolean isMute, float vol){
        MobileAds.setAppMuted(isMute);
        if(isMute){
            MobileAds.setAppVolume(0.0f);
        }
        else{
            if(vol > 0.0f){
                MobileAds.setAppVolume(vol);
            }
            else{
                MobileAds.setAppVolume(1.0f);
            }
        }
    }

    /**
     * Hands a loaded ad to the host: the ad registers itself with its own callback (8128), then
     * the loader reports the ad callbacks as loaded (8107).
     */
    public static void reportLoaded(BridgeAdapter ad, BridgeAdapter loader){
        // Without an ad callback the registration step is skipped, but the loader is still told,
        // with a list holding that null callback.
        if(ad.callback != null){
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallArgs.putCall(8128, obj, -99999987, -99999985, Void.class);
            obj.put(8035, ad);
            ad.callback.apply(obj);
        }
        ArrayList<Object> list = new ArrayList<>();
        list.add(ad.callback);
        reportList(loader, list);
    }

    /** Reports the callbacks of the loaded ads to the loader's callback (8107). */
    public static void reportList(BridgeAdapter loader, ArrayList<Object> callbacks){
        // Nothing is sent when the loader has no callback; the list goes in at key 8303 as the
        // same list object.
        if(loader.callback != null){
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallArgs.putCall(8107, obj, -99999987, -99999985, Object.class);
            obj.put(8303, callbacks);
            loader.callback.apply(obj);
        }
    }

    /** The AdListener every AdMob ad reports through: load to the loader, the rest to the ad's callback. */
    public static class EventListener extends com.google.android.gms.ads.AdListener {
        /**
         * Receives the show-time events through its callback.
         */
        public final BridgeAdapter ad;
        /**
         * Receives load success and failure.
         */
        public final BridgeAdapter loader;
        /** A native ad is reported loaded by its OnUnifiedNativeAdLoadedListener instead. */
        public final boolean nativeAd;

        public EventListener(BridgeAdapter ad, BridgeAdapter loader, boolean nativeAd){
            this.ad = ad;
            this.loader = loader;
            this.nativeAd = nativeAd;
        }

        @Override
        public void onAdLoaded(){
            // With nativeAd true this does nothing, so only the native load listener reports
            // success and the ad is not reported twice.
            if(!nativeAd){
                reportLoaded(ad, loader);
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode){
            // Failure goes to the loader, not the ad, with the AdMob error code kept as the
            // reported code.
            loader.reportError(errorCode, "admob load fail, errorCode: " + errorCode);
        }

        @Override
        public void onAdOpened(){
            // This and the remaining callbacks each forward one fixed event code, with no payload,
            // to the ad's callback.
            FunctionBridge.sendEvent(ad.callback, 1008);
        }

        @Override
        public void onAdImpression(){
            FunctionBridge.sendEvent(ad.callback, 8113);
        }

        @Override
        public void onAdClicked(){
            FunctionBridge.sendEvent(ad.callback, 1009);
        }

        @Override
        public void onAdLeftApplication(){
            FunctionBridge.sendEvent(ad.callback, 1016);
        }

        @Override
        public void onAdClosed(){
            FunctionBridge.sendEvent(ad.callback, 1014);
        }
    }
}
