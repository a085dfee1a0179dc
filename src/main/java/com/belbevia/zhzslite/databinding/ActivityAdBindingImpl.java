/*
 * Finds the ad screen's progress views once and passes them to ActivityAdBinding, using a dirty
 * flag that no binding ever reads. The public constructor calls mapViews to fill a four-slot array
 * from viewIdIndex, and the private one casts slots 3, 2 and 1 and clears the root's tag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings resets it without
 * applying anything.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityAdBindingImpl extends ActivityAdBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 0 is kept for the RelativeLayout root, so these three ids use 1 to 3 and the array
        // size passed to mapBindings is 4.
        viewIdIndex.put(R.id.v_progress_fill, 1);
        viewIdIndex.put(R.id.tv_progress_text, 2);
        viewIdIndex.put(R.id.layout, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true before invalidateAll lowers the value to 2.
     */
    public long dirtyFlags = -1;

    public ActivityAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 3 (layout) becomes the frame, slot 2 (tv_progress_text) the text and slot 1
        // (v_progress_fill) the plain View, matching the base constructor's parameter order.
        super(bindingComponent, root, (FrameLayout)views[3], (TextView)views[2], (View)views[1]);
        ((RelativeLayout)views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 4, null, viewIdIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Id 1 is cast to BaseViewModel and then dropped. A wrong non-null type throws
        // ClassCastException, and other ids report false.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
