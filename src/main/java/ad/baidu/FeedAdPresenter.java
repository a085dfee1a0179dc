/*
 * Wraps one Baidu draw response in an XNativeView player that is created at construction.
 * PortraitFeedListener receives the player's events, and the on* methods turn them into host
 * reports. show places the player in the activity's content view, registers it with the SDK and
 * renders it. destroy detaches the player and releases the response.
 */
package ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.function.Function;

/**
 * One draw (video feed) ad (20002) played in an XNativeView. Sends by code: 8113 exposure,
 * 8130 click, 8145 video start, 8146 pause, 8150 resume, 8118 video end, 8117 video error.
 */
public final class FeedAdPresenter extends AdSlotHost {
    public final XAdNativeResponse response;
    public final XNativeView player;

    /**
     * Registration with the per-ad callback happens in the superclass constructor, before the
     * player exists. The player is then wired to this presenter through PortraitFeedListener.
     */
    public FeedAdPresenter(AdProvider provider, Function callback, XAdNativeResponse response, Context context) {
        super(provider, callback);
        this.response = response;
        this.player = new XNativeView(context);
        player.setNativeItem(response);
        player.setFeedPortraitListener(new PortraitFeedListener(this));
    }

    public void onExposed() {
        reportShown();
    }

    public void onClick() {
        reportClicked();
    }

    public void onVideoError(int code, String message) {
        reportVideoError(code, message);
    }

    public void onVideoPause() {
        reportVideoPause();
    }

    public void onVideoCompletion() {
        reportVideoEnd();
    }

    public void onVideoRenderingStart() {
        reportVideoStart();
    }

    public void onVideoResume() {
        reportReward();
    }

    @Override
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // The activity's android.R.id.content frame is the container, so the player is added on
        // top of the activity's own layout.
        ViewGroup container = activity.findViewById(android.R.id.content);
        detachView(player);
        container.addView(player);
        response.registerViewForInteraction(player, new NativeInteractionListener(this));
        player.render();
    }

    @Override
    public boolean isAdReady() {
        return response.isAdAvailable(player.getContext());
    }

    @Override
    public void destroy() {
        detachView(player);
        response.destroy();
    }
}
