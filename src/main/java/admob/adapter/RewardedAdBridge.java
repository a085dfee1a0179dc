/*
 * Connects a Google Mobile Ads rewarded ad to the bridge protocol. initialize stores the slot
 * config, derives a callback from the base callback, then creates a RewardedAdSlot and starts
 * loading with the application context. The slot answers numeric request codes in applyFunction:
 * it reports load readiness, reports whether an ad object exists, and shows the ad on a supplied
 * Activity. Load results come back through RewardedLoadCallback, and show events are forwarded as
 * numbered events through the slot's inherited callback. slotConfig and adCallback must be set
 * before the slot is constructed, because its constructor passes them to the base class.
 */
package admob.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Function;

import app.bridge.BridgeAdapter;
import proto.FunctionBridge;
import protocol.SparseArrays;
import slot.AdSlot;
import util.ValueUtils;

/**
 * The bridge bind admob rewarded ad.
 */

public final class RewardedAdBridge extends BridgeAdapter {
    public AdSlot slotConfig;
    public Function<SparseArray<Object>, Object> adCallback;

    @Override
    public void initialize(Context context, AdSlot config) {
        // Without a context nothing is stored or loaded. Only error 80001 is reported, and only if
        // a callback is already set.
        if (context != null) {
            slotConfig = config;
            // buildCallback returns null when no base callback exists, and in that case the slot
            // is built without one.
            adCallback = buildCallback();
            final RewardedAdSlot adSlot = new RewardedAdSlot();
            adSlot.loadAd(context.getApplicationContext());
        } else {
            reportError(80001, "context is null or adSlotValueSet is null");
        }
    }

    public final class RewardedAdSlot extends BridgeAdapter {
        public final RewardedShowCallback showCallback;
        public RewardedAd rewardedAd;

        public RewardedAdSlot() {
            // The inner class reads the enclosing bridge's fields, so the slot captures the config
            // and derived callback as they are at construction, which puts it in mode 1.
            super(slotConfig, adCallback);
            showCallback = new RewardedShowCallback();
        }

        @Override
        public final <T> T applyFunction(int code, SparseArray<Object> input, Class<T> returnType) {
            switch (code) {
                case 8109: {
                    break;
                }

                case 8121: {
                    IsLoadedCallable isLoaded = new IsLoadedCallable(this);
                    // The status is 2 only when an ad object exists and its isLoaded() check, run
                    // on the main thread, returns true. Otherwise it is 4; a slot whose load has
                    // not finished yields 4.
                    return (T) isReadyStatusForProto2(rewardedAd != null && AdmobUtils.runOnMainThread(isLoaded) ? 2 : 4,
                            input, returnType);
                }

                case 8120:
                    // True only before loadAd has created a RewardedAd. It does not tell whether
                    // that ad finished loading.
                    return (T) (Boolean) (rewardedAd == null);

                case 8113:
                    // The Activity is read from key 20033 with null as the fallback, so a missing
                    // or non-Activity value shows nothing. This case then falls through to the
                    // default return.
                    final Activity activity = ValueUtils.cast(input.get(20033), Activity.class, null);
                    if (activity != null) {
                        showAd(activity);
                    }
            }
            // Codes that are not handled, including 8109, return the default value for returnType.
            return ValueUtils.defaultValue(returnType);
        }

        @Override
        public final <T> T call(int code, ValueSet values, Class<T> returnType) {
            // Converting the ValueSet lets both entry points share applyFunction's handling.
            return applyFunction(code, SparseArrays.toSparseArray(values), returnType);
        }

        @JProtect
        public final void loadAd(final Context context) {
            // A new RewardedAd is created for each load, using the outer bridge's ad unit id. That
            // id is null if the outer config was never cached.
            rewardedAd = new RewardedAd(context, RewardedAdBridge.this.getAdUnitId());
            // Mute settings are applied from the outer slotConfig before the request is issued.
            AdmobUtils.applyMute(getSlotConfig(RewardedAdBridge.this));
            RewardedLoadCallback callback = new RewardedLoadCallback();
            rewardedAd.loadAd(new AdRequest.Builder().build(), callback);
        }

        @JProtect
        public final void showAd(Activity activity) {
            if (rewardedAd != null) {
                // Without an ad object the show request is ignored. Otherwise showCallback
                // receives the open, reward and close events.
                rewardedAd.show(activity, showCallback);
            }
        }

        @Override
        public final ValueSet values() {
            return null;
        }

        public final class RewardedLoadCallback extends RewardedAdLoadCallback {
            @Override
            public void onRewardedAdLoaded() {
                AdmobUtils.reportLoaded(RewardedAdSlot.this, RewardedAdBridge.this);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // The SDK's errorCode becomes both the reported code and part of the message;
                // errorCode 3 gives "admob load fail, errorCode: 3".
                RewardedAdBridge.this.reportError(errorCode, "admob load fail, errorCode: " + errorCode);
            }
        }

        public final class RewardedShowCallback extends RewardedAdCallback {
            @Override
            public void onRewardedAdOpened() {
                // callback is the field inherited from BridgeAdapter, which here is the adCallback
                // passed at construction. Events 1008, 8150 and 1014 are sent on open, reward and
                // close.
                FunctionBridge.sendEvent(callback, 1008);
            }

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                FunctionBridge.sendEvent(callback, 8150);
            }

            @Override
            public void onRewardedAdClosed() {
                FunctionBridge.sendEvent(callback, 1014);
            }
        }
    }

    /**
     * Static accessor that loadAd uses to reach the outer slotConfig.
     */
    public static AdSlot getSlotConfig(RewardedAdBridge adapter) {
        return adapter.slotConfig;
    }
}
