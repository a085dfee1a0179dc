/*
 * Wraps the first non-null feed ad from the SDK in a FeedAdHolder and shows it. The show is posted
 * to the main thread or run inline, depending on the controller's postToMainThread flag. A null or
 * empty list becomes error 80001.
 */
package ads;

import androidx.annotation.Nullable;

import ad.wrapper.ThreadHelper;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdDispatchListener implements KsLoadManager.FeedAdListener {
    public final AdLoadController owner;

    @Override
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        AdLoadController controller = this.owner;
        if (list != null && !list.isEmpty()) {
            // only the first non-null ad is used
            for (KsFeedAd ad : list) {
                if (ad == null) {
                    continue;
                }
                AdLoadController.FeedAdHolder holder = controller.new FeedAdHolder(ad, controller.config, controller.callback);
                // When the flag is set, show() runs later on the main thread via
                // FeedAdShowRunnable; otherwise it runs on the listener's calling thread.
                if (controller.postToMainThread) {
                    ThreadHelper.postToMain(new FeedAdShowRunnable(holder));
                } else {
                    holder.show();
                }
                break;
            }
            // A list holding only null entries also returns here, so that case reports neither
            // success nor an error.
            return;
        }
        controller.handler.notifyError(80001, "load成功，list为空");
    }

    @Override
    public final void onError(int code, String message) {
        this.owner.handler.notifyError(code, message);
    }

    public FeedAdDispatchListener(AdLoadController owner) {
        this.owner = owner;
    }
}
