// Stand-in for the Sigmob ad SDK's banner ad (com.sigmob.windad.banner).
package com.sigmob.windad.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdListener;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindBaseAd;

public final class WindBannerAd extends WindBaseAd {
    public WindBannerAd(WindAdRequest request, WindAdListener listener) {
        super(request, listener);
    }

    /** The banner's view: it reports show, click and close once it is attached to a window. */
    public View getBannerView(Context context) {
        return new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (isReady()) {
                    play(false);
                }
            }
        };
    }
}
