/*
 * Forwards Kuaishou banner click, show and close events to the holder's event function. Each event
 * gets its own code, packed by CallArgs.putCall into a fresh SparseArray. Show errors are only
 * logged.
 */
package ads;

import android.util.SparseArray;

import com.kwad.sdk.api.KsBannerAd;

import mediation.MediationLogger;

public final class BannerInteractionListener implements KsBannerAd.BannerAdInteractionListener {
    public final AdLoadController.BannerAdHolder owner;

    public BannerInteractionListener(AdLoadController.BannerAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        AdLoadController.BannerAdHolder holder = this.owner;
        // The event function may be unset; in that case the click is silently dropped.
        if (holder.eventFunction != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1009, array, -99999987, -99999985, Void.class);
            holder.eventFunction.apply(array);
        }
    }

    @Override
    public final void onAdShow() {
        AdLoadController.BannerAdHolder holder = this.owner;
        if (holder.eventFunction != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1008, array, -99999987, -99999985, Void.class);
            holder.eventFunction.apply(array);
        }
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        // Not forwarded to the event function, so the mediation side never hears of show errors
        // from this listener.
        MediationLogger.infoWithTag("ksBanner", "onAdShowError code: " + code + " msg: " + msg);
    }

    @Override
    public final void onAdClose() {
        AdLoadController.BannerAdHolder holder = this.owner;
        if (holder.eventFunction != null) {
            SparseArray array = new SparseArray<>();
            mediation.CallArgs.putCall(1014, array, -99999987, -99999985, Void.class);
            holder.eventFunction.apply(array);
        }
    }
}
