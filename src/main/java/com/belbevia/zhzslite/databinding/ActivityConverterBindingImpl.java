/*
 * Finds the converter screen's views once and passes nine of them to ActivityConverterBinding,
 * keeping a dirty flag that no binding uses. mapViews fills a twelve-slot array from viewIdIndex.
 * The private constructor casts the chosen slots, clears the root's tag and calls invalidateAll.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports any nonzero flag,
 * executeBindings clears it, and setVariable accepts a BaseViewModel as id 1 without keeping it.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityConverterBindingImpl extends ActivityConverterBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so these eleven ids fill slots 1 to 11 and the size
        // passed to mapBindings is 12.
        viewIdIndex.put(R.id.ll_header, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.ll_select_image, 3);
        viewIdIndex.put(R.id.ll_placeholder, 4);
        viewIdIndex.put(R.id.iv_preview, 5);
        viewIdIndex.put(R.id.ll_format_container, 6);
        viewIdIndex.put(R.id.tv_format_png, 7);
        viewIdIndex.put(R.id.tv_format_jpg, 8);
        viewIdIndex.put(R.id.tv_format_webp, 9);
        viewIdIndex.put(R.id.tv_format_pdf, 10);
        viewIdIndex.put(R.id.btn_convert, 11);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true from the start.
     */
    public long dirtyFlags = -1;

    public ActivityConverterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityConverterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's order: btn_convert 11, iv_back 2, iv_preview 5,
        // ll_placeholder 4, ll_select_image 3, then the format texts jpg 8, pdf 10, png 7, webp 9.
        // ll_header (1) and ll_format_container (6) are mapped but not passed.
        super(bindingComponent, root, (RoundButton)views[11], (ImageView)views[2], (ImageView)views[5], (LinearLayout)views[4], (FrameLayout)views[3], (TextView)views[8], (TextView)views[10], (TextView)views[7], (TextView)views[9]);
        ((LinearLayout)views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 12, null, viewIdIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the lock so a concurrent hasPendingBindings sees either
            // the old or the new value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is cast to BaseViewModel and dropped. A wrong non-null type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because this binding has no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
