/*
 * Relays KsDrawAd interaction events to the owning KsDrawAdHandler. Show, click, end, error and
 * start go to its notify methods, while pause and resume build a SparseArray call and pass it
 * straight to the handler's callback.
 */
package ads;

import android.util.SparseArray;

import app.bridge.AdBridgeHandler;

import com.kwad.sdk.api.KsDrawAd;

public final class DrawAdListener implements KsDrawAd.AdInteractionListener {
    public final KsDrawAdHandler owner;

    @Override
    public final void onAdShow() {
        owner.notifyShow();
    }

    @Override
    public final void onAdClicked() {
        owner.notifyClick();
    }

    @Override
    public final void onVideoPlayEnd() {
        owner.notifyClose();
    }

    @Override
    public final void onVideoPlayError() {
        // Playback errors carry the fixed code 80004 and the message "no msg", since this SDK
        // callback has no error details.
        owner.notifyFailed(80004, "no msg");
    }

    @Override
    public final void onVideoPlayStart() {
        owner.notifySkip();
    }

    @Override
    public final void onVideoPlayPause() {
        AdBridgeHandler owner = this.owner;
        // Pause is dropped when no callback is set, and the handler is read through its
        // AdBridgeHandler type to reach callback.
        if (owner.callback != null) {
            SparseArray values = new SparseArray<>();
            mediation.CallArgs.putCall(8146, values, -99999987, -99999985, Void.class);
            owner.callback.apply(values);
        }
    }

    @Override
    public final void onVideoPlayResume() {
        AdBridgeHandler owner = this.owner;
        if (owner.callback != null) {
            SparseArray values = new SparseArray<>();
            mediation.CallArgs.putCall(8150, values, -99999987, -99999985, Void.class);
            owner.callback.apply(values);
        }
    }

    public DrawAdListener(KsDrawAdHandler owner) {
        this.owner = owner;
    }
}
