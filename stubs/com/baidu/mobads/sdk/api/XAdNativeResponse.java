// Stand-in for the Baidu mobads SDK's XAdNativeResponse: a loaded feed ad. Registering its view
// reports exposure and a click, then a dislike ("close") when a dislike listener is set.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placeId;
    private final int index;
    private AdDislikeListener dislikeListener;
    private boolean shown;
    boolean destroyed;

    public XAdNativeResponse(String placeId, int index) {
        this.placeId = placeId;
        this.index = index;
    }

    @Override
    public String getTitle() {
        return "Baidu ad " + placeId + "#" + (index + 1);
    }

    @Override
    public boolean isAdAvailable(Context context) {
        return !shown && !destroyed;
    }

    @Override
    public void registerViewForInteraction(View view, final AdInteractionListener listener) {
        if (view == null || shown) {
            return;
        }
        shown = true;
        // Registering the view posts an exposure, a click and, with a dislike listener set, a
        // dislike at once; the Baidu SDK waits for the user to act.
        MAIN.post(listener::onADExposed);
        MAIN.post(listener::onAdClick);
        final AdDislikeListener dislike = dislikeListener;
        if (dislike != null) {
            MAIN.post(() -> dislike.onDislikeItemClick("close"));
        }
    }

    @Override
    public void setAdDislikeListener(AdDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
