/*
 * Loads and shows an AdMob interstitial ad. initialize logs the ad unit id when logging is enabled
 * and starts an InterstitialAdLoader with a fresh callback. That inner adapter applies mute and
 * volume, creates and requests the InterstitialAd, and reports results through
 * AdmobUtils.EventListener, which hands load success and failure to the outer loader and show-time
 * events to the inner adapter's callback. The host then drives it by code: 8113 shows, 8120
 * reports whether no interstitial exists yet, and 8121 asks for ready status.
 */
package admob.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Callable;
import java.util.function.Function;

import app.bridge.BridgeAdapter;
import proto.ValueSetConverter;
import slot.AdSlot;
import util.Casts;

public final class InterstitialLoader extends BridgeAdapter {

    @Override
    public final void initialize(Context context,AdSlot adSlot)
    {
        // With a null context nothing loads and no error is reported.
        if(context != null){
            String message = "AdmobInterstitialLoader realLoader adnId:" + getAdUnitId();
            if (AdmobLog.enabled) {
                Log.i("TTMediationSDK", message);
            }
            // The inner adapter gets its own callback, while load results reach the outer loader
            // through the listener.
            new InterstitialAdLoader(adSlot,buildCallback()).loadAd(context.getApplicationContext());
        }
    }


    public final class InterstitialAdLoader extends BridgeAdapter {
        public InterstitialAdLoader(AdSlot adSlot,Function<SparseArray<Object>,Object> function){
            super(adSlot,function);

        }

        public InterstitialAd interstitial = null;

        /**
         * Built after the super(...) call, so it binds this adapter as the ad and the outer loader
         * as the load receiver.
         */
        public final AdListener listener = new AdmobUtils.EventListener(this, InterstitialLoader.this, false);

        public static InterstitialAd getInterstitial(InterstitialAdLoader loader){
            return loader.interstitial;
        }

        @JProtect
        public final void loadAd(final Context context){
            // Mute and volume are set SDK-wide before the ad is created, from this adapter's own
            // settings.
            AdmobUtils.applyVolume(isMuted(),getVolume());
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(InterstitialLoader.this.getAdUnitId());
            interstitial.setAdListener(listener);

            AdRequest request = new AdRequest.Builder().build();
            interstitial.loadAd(request);
        }

        @JProtect
        public final void showAd(Activity activity){
            if(interstitial != null)
                interstitial.show();
        }

        @Override
        public final <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType) {

            if(code == 8113){
                if(AdmobLog.enabled) {
                    Log.i("TTMediationSDK", "AdmobInterstitialLoader showAd " );
                }

                // The activity at key 20033 gates the show; when none is supplied, nothing is
                // shown.
                final Activity activity = Casts.cast(args.get(20033), Activity.class,null);

                if(activity != null){
                    showAd(activity);
                }
            }
            else if(code == 8120){
                // 8120 answers true only while interstitial is null, before loadAd has run.
                return (T) Boolean.valueOf(interstitial == null);
            }
            else if(code == 8121){
                // isLoaded() is checked on the main thread
                Callable<Boolean> r = new Callable<Boolean>() {
                    @Override
                    public final Boolean call() {
                        return getInterstitial(InterstitialAdLoader.this).isLoaded();
                    }
                };
                // Status 2 when the interstitial exists and isLoaded returns true on the main
                // thread within 500 ms, otherwise 4; a wait that times out also gives 4.
                return (T) isReadyStatusForProto2(
                        interstitial != null && AdmobUtils.runOnMainThread(r) ? 2 : 4,args,returnType);
            }
            // Other codes, and 8113 after showing, yield Casts.defaultValue for the requested
            // type.
            return Casts.defaultValue(returnType);
        }

        @Override
        public final <T> T call(final int code, final ValueSet set, final Class<T> returnType) {
            // Converts the ValueSet to a SparseArray and goes through the same dispatch as
            // applyFunction.
            return applyFunction(code, ValueSetConverter.toSparseArray(set), returnType);
        }

        @Override
        public final ValueSet values() {
            return null;
        }
    }
}
