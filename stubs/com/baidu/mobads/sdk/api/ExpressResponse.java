// Stand-in for the Baidu mobads SDK's ExpressResponse: a loaded template ad. render() reports
// render success with the view's size; once the view is on screen it reports exposure and a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ExpressResponse {
    private final Context context;
    private ExpressInteractionListener listener;
    private AdView view;

    public ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdAvailable() {
        return view == null || !view.shown;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = new AdView(context);
        }
        return view;
    }

    public void render() {
        final View adView = getExpressAdView();
        XAdNativeResponse.MAIN.post(() -> {
            if (listener != null) {
                // The size is fixed at 320 by 180 whatever the view's layout.
                listener.onAdRenderSuccess(adView, 320f, 180f);
            }
        });
    }

    private final class AdView extends FrameLayout {
        boolean shown;

        AdView(Context context) {
            super(context);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            final ExpressInteractionListener l = listener;
            // The first attach posts an exposure and then a click with no touch at all; the Baidu
            // SDK reports a click only when the user taps the ad.
            if (!shown && l != null) {
                shown = true;
                XAdNativeResponse.MAIN.post(l::onAdExposed);
                XAdNativeResponse.MAIN.post(l::onAdClick);
            }
        }
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
