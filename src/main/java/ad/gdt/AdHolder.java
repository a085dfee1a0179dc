/*
 * Holds one GDT native ad for the host. Ready status and destroy go to that ad, show binds it to
 * the activity's content view, and clicks go to eventCallback as a 1009 call.
 */
package ad.gdt;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import ad.wrapper.FeedAdHolder;

/**
 * One loaded native ad whose events go to eventCallback (60009 exposure from the listeners,
 * 1009 click from notifyClicked).
 */
public class AdHolder extends FeedAdHolder {
    public final Function eventCallback;

    public AdHolder(AdBridgeBase loader, Function function, NativeUnifiedADData ad) {
        super(loader, function);
        // The same function is passed to the superclass and kept here, so click notices use the
        // per-ad callback the ad was created with.
        this.eventCallback = function;
        this.nativeAd = ad;
    }

    public final void notifyClicked() {
        // With no callback, the click is dropped without error.
        if (eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArgs.putCall(1009, array, -99999987, -99999985, Void.class);
            eventCallback.apply(array);
        }
    }

    public final void onClicked() {
        notifyClicked();
    }

    @Override
    public void show(Activity activity) {
        // A null activity skips binding entirely.
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            ((NativeUnifiedADData) nativeAd).bindAdToView(activity, content);
        }
    }

    @Override
    public int readyStatus() {
        return nativeAd.isValid() ? 2 : 4;
    }

    @Override
    public void destroy() {
        ((NativeUnifiedADData) nativeAd).destroy();
    }
}
