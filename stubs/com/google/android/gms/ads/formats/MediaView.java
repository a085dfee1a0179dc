// Stand-in for Google Mobile Ads (play-services-ads 17.x) formats.MediaView: the view a native ad's video or main image plays in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
