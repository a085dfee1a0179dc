/*
 * Finds the compress screen's views once and passes seven of them to ActivityCompressBinding, with
 * a dirty flag that no binding expression reads. The public constructor calls mapViews to fill a
 * nine-slot array from viewIdIndex. The private constructor casts slots, clears the root
 * LinearLayout's tag and calls invalidateAll. The remaining methods only set, test or clear that
 * flag, or accept a BaseViewModel as variable 1 without storing it.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityCompressBindingImpl extends ActivityCompressBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 0 is the root, so ids take slots 1 to 8 and mapBindings is given the size 9.
        viewIdIndex.put(R.id.ll_header, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.ll_select_image, 3);
        viewIdIndex.put(R.id.ll_placeholder, 4);
        viewIdIndex.put(R.id.iv_preview, 5);
        viewIdIndex.put(R.id.sb_compress, 6);
        viewIdIndex.put(R.id.tv_compress_value, 7);
        viewIdIndex.put(R.id.btn_compress, 8);
    }

    /**
     * -1 sets every bit, so bindings count as pending until executeBindings resets the value to 0.
     */
    public long dirtyFlags = -1;

    public ActivityCompressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's order, not the slot order: btn_compress 8,
        // iv_back 2, iv_preview 5, ll_placeholder 4, ll_select_image 3, sb_compress 6,
        // tv_compress_value 7. ll_header (1) is mapped but not kept.
        super(bindingComponent, root, (RoundButton)views[8], (ImageView)views[2], (ImageView)views[5], (LinearLayout)views[4], (FrameLayout)views[3], (SeekBar)views[6], (TextView)views[7]);
        ((LinearLayout)views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 9, null, viewIdIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 replaces whatever value was there, including the initial -1, so after construction
            // the flag is always 2 until executeBindings runs.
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
        // Id 1 takes a BaseViewModel, which is cast and then ignored. A mismatched non-null type
        // throws ClassCastException, and other ids give false.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. With no observed fields or stored variables, there is nothing to
        // write to the views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
