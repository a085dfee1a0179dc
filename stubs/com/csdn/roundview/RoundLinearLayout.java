// Stand-in for the RoundView widget RoundLinearLayout (package com.csdn.roundview is not served): a plain
// LinearLayout; rounded corners come from the layout's background.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundLinearLayout extends android.widget.LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
