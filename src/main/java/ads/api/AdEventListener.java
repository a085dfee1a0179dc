/*
 * Callbacks for an ad's clicks, display and render failure.
 */
package ads.api;

import com.bytedance.sdk.openadsdk.j0;

public interface AdEventListener extends j0 {
    void onAdClick();

    void onAdShow();

    void onRenderFail();
}
