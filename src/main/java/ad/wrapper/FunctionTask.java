/*
 * Loads one GDT reward video: load creates a RewardVideoHolder that is both the wrapper and the
 * SDK listener, so the load result flows to loader.
 */
package ad.wrapper;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Reward video load (20006) for one config and its per-ad callback.
 */
public final class FunctionTask {
    public final AdConfig source;
    public final Function function;
    public final AdEventCallback loader;
    public final boolean cacheValid;

    public FunctionTask(AdConfig source, Function function, AdEventCallback loader) {
        this.source = source;
        this.function = function;
        this.loader = loader;
        // Worked out once at construction from the loader and config, not at load time.
        this.cacheValid = AdSlotHelper.isCacheValid(loader, source);
    }

    public void load(Context context) {
        RewardVideoHolder holder = new RewardVideoHolder(loader, function);
        // The holder is the listener, so the ad is stored in it before loadAD starts the load.
        holder.ad = new RewardVideoAD(context, source.getCodeId(), holder);
        ((RewardVideoAD) holder.ad).loadAD();
    }
}
