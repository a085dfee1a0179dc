/*
 * Finds the about screen's views once and passes them to ActivityAboutBinding, while keeping a
 * dirty flag that no binding expression reads. The public constructor runs mapViews, which walks
 * the root using viewIdIndex to fill a six-slot array. The private constructor casts chosen slots,
 * clears the root's tag and calls invalidateAll. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Values are slot indices in the array mapViews returns. Slot 0 is the root, so the
        // highest index, 5, plus one gives the size 6 passed to mapBindings.
        viewIdIndex.put(R.id.actionbar, 1);
        viewIdIndex.put(R.id.actionLeft, 2);
        viewIdIndex.put(R.id.actionTitle, 3);
        viewIdIndex.put(R.id.actionRight, 4);
        viewIdIndex.put(R.id.tv_content, 5);
    }

    /**
     * Starts with every bit set. invalidateAll lowers it to 2 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots follow the parameter order, not the slot order: 2 (actionLeft), 1 (actionbar) and
        // 5 (tv_content). Slots 3 and 4 are mapped but not kept.
        super(bindingComponent, root, (TextView)views[2], (FrameLayout)views[1], (TextView)views[5]);
        ((LinearLayout)views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 6, null, viewIdIndex);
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
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 2 set by
            // invalidateAll.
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
        // Id 1 is accepted and cast to BaseViewModel but not stored. A non-null value of another
        // type throws ClassCastException, and every other id returns false.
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
