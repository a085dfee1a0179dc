// Stand-in for the GDT SDK's NativeUnifiedADData: one loaded native ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.pi.LADI;

public interface NativeUnifiedADData extends LADI {
    String getTitle();

    void setNativeAdEventListener(NativeADEventListener listener);

    /** Binds the ad to the host's container; the stand-in then reports exposure and a click. */
    void bindAdToView(Context context, ViewGroup container);

    void destroy();
}
