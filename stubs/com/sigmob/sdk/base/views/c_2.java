// Stand-in for the Sigmob SDK's image view com.sigmob.sdk.base.views.c (not available): shows a
// bitmap loaded from a url and remembers that url.
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class c_2 extends ImageView {

    /** The url of the bitmap shown. */
    public String a;

    public c_2(Context context) {
        super(context);
    }

    public static void c(c_2 view, Bitmap bitmap, String url) {
        view.a = url;
        view.setImageBitmap(bitmap);
    }
}
