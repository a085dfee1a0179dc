// Stand-in for the RoundView widget RoundButton (package com.csdn.roundview is not served): a plain
// Button; rounded corners come from the layout's background.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends android.widget.Button {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
