// Stand-in for the RoundView widget RoundTextView (package com.csdn.roundview is not served): a plain
// TextView; rounded corners come from the layout's background.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundTextView extends android.widget.TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
