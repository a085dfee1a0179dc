/*
 * Runnable that asks the splash ad for its view, wired to a SplashInteractionListener for the same
 * owner, and makes it the container's only full-size child. Nothing happens if the ad, the
 * container or the view is null.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 开屏广告显示任务
 */
public final class SplashViewAttachTask implements Runnable {
    public final KsSplashLoader.SplashAd owner;
    public final ViewGroup container;

    @Override
    public final void run() {
        if (owner.ad != null && container != null) {
            View view = owner.ad.getView(container.getContext(), new SplashInteractionListener(owner));
            if (view != null) {
                ViewParent parent = view.getParent();
                // A view may have only one parent, so it is detached first, or addView would
                // throw.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParams);
                container.removeAllViews();
                container.addView(view);
            }
        }
    }

    public SplashViewAttachTask(KsSplashLoader.SplashAd owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }
}
