// Stand-in for the Baidu mobads SDK's XNativeView: plays a feed ad's video; render() reports
// rendering start then completion to the portrait listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private XAdNativeResponse item;
    private IFeedPortraitListener portraitListener;
    private INativeVideoListener videoListener;
    private INativeViewClickListener clickListener;
    private boolean paused;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(XAdNativeResponse item) {
        this.item = item;
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
        this.portraitListener = listener;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        this.clickListener = listener;
    }

    public void render() {
        XAdNativeResponse.MAIN.post(() -> {
            if (item == null) {
                if (portraitListener != null) {
                    portraitListener.playError();
                }
                if (videoListener != null) {
                    videoListener.onError();
                }
                return;
            }
            if (portraitListener != null) {
                // Rendering start and completion are reported together and no video is played; the
                // Baidu SDK reports completion only when playback ends.
                portraitListener.playRenderingStart();
                portraitListener.playCompletion();
            }
            if (videoListener != null) {
                videoListener.onRenderingStart();
                videoListener.onCompletion();
            }
        });
    }

    public void pause() {
        if (!paused) {
            paused = true;
            if (portraitListener != null) {
                portraitListener.playPause();
            }
            if (videoListener != null) {
                videoListener.onPause();
            }
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            if (portraitListener != null) {
                portraitListener.playResume();
            }
            if (videoListener != null) {
                videoListener.onResume();
            }
        }
    }

    @Override
    public boolean performClick() {
        if (clickListener != null) {
            clickListener.onNativeViewClick(this);
        }
        return super.performClick();
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
