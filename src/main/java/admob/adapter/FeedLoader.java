/*
 * Loads a batch of native ads for a feed: initialize starts one NativeFeedLoader per requested ad,
 * each with its own callback, and every loader reports back through onLoadResult. pendingCount
 * counts the outstanding answers, and the last answer decides whether the loaded ads are reported
 * as one list or the last error is reported.
 */
package admob.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import app.bridge.BridgeAdapter;
import slot.AdSlot;

public final class FeedLoader extends BridgeAdapter {

    public final ArrayList<NativeFeedLoader> loaders = new ArrayList<>();
    public final AtomicInteger pendingCount = new AtomicInteger();
    public int lastErrorCode;

    @Override
    public final void initialize(Context context,AdSlot config)
    {
        if(context != null){
            // Clearing the list and resetting the count start a fresh batch; with an ad count of
            // 0, no loader starts and nothing is reported.
            loaders.clear();
            pendingCount.set(config.getAdCount());
            AdmobUtils.applyMute(config);
            for(int i=0;i<config.getAdCount();i++){
                Function callback = buildCallback();

                final NativeFeedLoader loader = new NativeFeedLoader(config,this,callback);
                loaders.add(loader);
                loader.loadNativeAds(context.getApplicationContext());
            }
        }
    }

    /**
     * One ad's answer (errorCode -1 for loaded). After the last one, the loaded ads' callbacks are
     * reported together, or the last error when none loaded.
     */
    public final void onLoadResult(NativeFeedLoader loader, int errorCode){
        // Failed loaders leave the list, so those left have loaded: with 3 ads where one fails
        // with code 2, the final report holds the other two callbacks.
        if(errorCode >= 0){
            loaders.remove(loader);
            lastErrorCode = errorCode;
        }
        // Only the call that brings the count to zero sends a report.
        if(pendingCount.decrementAndGet() == 0){
            if(loaders.isEmpty()){
                reportError(lastErrorCode, "admob load fail, errorCode: " + lastErrorCode);
            }
            else{
                ArrayList<Object> callbacks = new ArrayList<>();
                for(NativeFeedLoader l : loaders){
                    callbacks.add(l.callback);
                }
                AdmobUtils.reportList(this, callbacks);
            }
        }
    }
}
