package ads;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.util.function.Function;

import app.bridge.AdBridgeHandler;

/**
 * One draw ad, registered with its host function on construction; its view relays show, click
 * and the video events through DrawAdListener.
 */
public final class KsDrawAdHandler extends AdItemLoader.AdItem {
    public KsDrawAd ad;

    public KsDrawAdHandler(AdBridgeHandler owner, Function function, KsDrawAd ad) {
        super(owner, function);
        this.ad = ad;
        this.ksAd = ad;
        ad.setAdInteractionListener(new DrawAdListener(this));
    }

    @Override
    protected View makeView(Context context) {
        return ad.getDrawView(context);
    }

    @Override
    protected Object requestId() {
        return new MediaExtraCallable(this).call();
    }

    @Override
    protected void destroy() {
        super.destroy();
        ad = null;
    }
}
