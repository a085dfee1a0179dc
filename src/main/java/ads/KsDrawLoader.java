package ads;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import config.AdSlotConfig;

/**
 * The Kuaishou draw (vertical video) adapter (factory code 20002): a load (8241) runs load() on the
 * worker; each ad served becomes a KsDrawAdHandler with its own host function, then the list goes
 * to the host (8107), or an error (8108).
 */
public final class KsDrawLoader extends KsAdLoader {
    @Override
    protected Runnable loadTask(Context context, AdSlotConfig config) {
        return new AdInitTask(this, context, config);
    }

    public final void load(Context context, AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        if (scene == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(List<KsDrawAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    notifyError(80001, "返回广告位列表空");
                    return;
                }
                ArrayList functions = new ArrayList<>();
                for (KsDrawAd ad : ads) {
                    if (ad != null) {
                        Function function = fetchCallback();
                        new KsDrawAdHandler(KsDrawLoader.this, function, ad);
                        functions.add(function);
                    }
                }
                sendList(functions);
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }
}
