// Stand-in for the RoundView widget RoundImageView (package com.csdn.roundview is not served): a plain
// ImageView; rounded corners come from the layout's background.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
