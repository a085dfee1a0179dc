/*
 * Supplies the Baidu SplashAd that ScreenAdComponent.loadAd stores in the load's item and then
 * loads.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.ScreenAd;
import com.baidu.mobads.sdk.api.SplashAd;

/**
 * Splash (the factory's 20007 slot) loader (20007).
 */
public final class SplashComponent extends ScreenAdComponent {
    @Override
    protected ScreenAd newAd(Context context, String codeId, ScreenAdItem item) {
        // Runs before loadAd assigns item.ad, so the item cannot reach this ad yet.
        return new SplashAd(context, codeId, item);
    }
}
