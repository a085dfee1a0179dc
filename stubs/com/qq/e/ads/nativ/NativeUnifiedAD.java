// Stand-in for the GDT SDK's NativeUnifiedAD: loadData(count) answers on the main looper with that
// many native ads (an AdError for an empty placement id); a bound ad reports exposure and a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        Data.postLoad(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                Data data = new Data(posId, i);
                AdError error = data.load();
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                ads.add(data);
            }
            listener.onADLoaded(ads);
        });
    }

    static final class Data extends LiteAbstractAD implements NativeUnifiedADData {
        private final int index;
        private NativeADEventListener eventListener;

        Data(String posId, int index) {
            super(posId);
            this.index = index;
        }

        static void postLoad(Runnable r) {
            post(r);
        }

        AdError load() {
            return startLoad();
        }

        @Override
        public String getTitle() {
            return "GDT native ad " + (index + 1);
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void bindAdToView(Context context, ViewGroup container) {
            if (container == null || !isValid()) {
                return;
            }
            TextView title = new TextView(context);
            title.setText(getTitle());
            container.addView(title);
            shown = true;
            if (eventListener != null) {
                final NativeADEventListener l = eventListener;
                // Unlike the real SDK, which reports exposure when the ad is seen and a click only
                // when the user taps it, this stub posts both as soon as the ad is bound.
                post(l::onADExposed);
                post(l::onADClicked);
            }
        }
    }
}
