/*
 * Turns an integer code into a new AdMob adapter object: 10000 gives the SDK initializer, and
 * 20001 and 20003 to 20006 give the banner/native, full-video, interstitial, feed and rewarded
 * loaders.
 */
package admob.adapter;

import android.util.SparseArray;

import proto.FunctionBridge;

public final class AdmobAdapterFactory extends FunctionBridge {

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType) {
        // returnType is never consulted and the cast is unchecked, so a type mismatch shows up
        // only where the caller uses the result.
        if(code == 10000){
            return (T) new AdmobInitializer();
        }
        else if(code == 20001){
            return (T) new AdmobBannerNativeLoader();
        }
        else if(code == 20003) {
            return (T) new FullVideoLoader();
        }
        else if(code == 20004){
            return (T) new InterstitialLoader();
        }
        else if(code == 20005){
            return (T) new FeedLoader();
        }
        else if(code == 20006){
            return (T) new RewardedAdBridge();
        }
        // Any other code, 20002 included, gets null; every matching call builds a new object, so
        // no adapter is shared between calls.
        return null;
    }
}
