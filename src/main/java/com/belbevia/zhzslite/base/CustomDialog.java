/*
 * A Dialog themed with customDialog whose content layout is chosen by the caller and applied when
 * the dialog is created.
 */
package com.belbevia.zhzslite.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.belbevia.zhzslite.R;

public final class CustomDialog extends Dialog {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set here rather than in the constructor, so its views can only be found
        // after the first show(), which triggers onCreate.
        this.setContentView(this.layoutRes);
    }

    public final int layoutRes;

    public CustomDialog(Context context, int layoutRes) {
        super(context, R.style.customDialog);
        this.layoutRes = layoutRes;
    }
}
