package admob.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import app.bridge2.BridgeAdapter;
import slot.AdSlot;

/**
 * Requests config.getAdCount() native ads, each through its own NativeFeedLoader and callback.
 */
public final class FeedLoader extends BridgeAdapter {

    public final ArrayList<NativeFeedLoader> loaders = new ArrayList<>();
    public final AtomicInteger pendingCount = new AtomicInteger();

    @Override
    public final void initialize(Context context,AdSlot config)
    {
        if(context != null){
            // Clearing and resetting lets initialize run again from scratch. The config must not
            // be null. A count of zero or less makes no request.
            loaders.clear();
            pendingCount.set(config.getAdCount());
            // Mute is applied once, app-wide, for all ads in the batch.
            AdmobUtils.applyMute(config);
            for(int i=0;i<config.getAdCount();i++){
                Function callback = buildCallback();

                final NativeFeedLoader loader = new NativeFeedLoader(config,this,callback);
                loader.loadNativeAds(context.getApplicationContext());
            }
        }
    }
}
