/*
 * Supplies ScreenAdComponent with a FullScreenVideoAd for the code id, whose load and show events
 * go to the given ScreenAdItem.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.ScreenAd;

/**
 * Full-screen video loader (20003).
 */
public final class FullScreenVideoComponent extends ScreenAdComponent {
    @Override
    protected ScreenAd newAd(Context context, String codeId, ScreenAdItem item) {
        return new FullScreenVideoAd(context, codeId, item);
    }
}
