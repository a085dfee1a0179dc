/*
 * Finds the archive screen's views once and passes twelve of them to ActivityArchiveBinding,
 * keeping a dirty flag that nothing binds from. mapViews fills a 15-slot array using viewIdIndex.
 * The private constructor casts the chosen slots, clears the tags on two LinearLayouts and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * that flag, and setVariable accepts a BaseViewModel without keeping it.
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

import com.csdn.roundview.RoundLinearLayout;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityArchiveBindingImpl extends ActivityArchiveBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is not in this table, so the ids start at 2. The highest
        // index, 14, gives the array size 15.
        viewIdIndex.put(R.id.info_name, 2);
        viewIdIndex.put(R.id.info_size, 3);
        viewIdIndex.put(R.id.info_resolution, 4);
        viewIdIndex.put(R.id.info_date, 5);
        viewIdIndex.put(R.id.info_model, 6);
        viewIdIndex.put(R.id.info_location, 7);
        viewIdIndex.put(R.id.ll_header, 8);
        viewIdIndex.put(R.id.iv_back, 9);
        viewIdIndex.put(R.id.ll_select_image, 10);
        viewIdIndex.put(R.id.ll_placeholder, 11);
        viewIdIndex.put(R.id.iv_preview, 12);
        viewIdIndex.put(R.id.card_info, 13);
        viewIdIndex.put(R.id.tv_empty_hint, 14);
    }

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings sets
     * the value to 0.
     */
    public long dirtyFlags = -1;

    public ActivityArchiveBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments are picked in the base constructor's parameter order: card_info 13,
        // info_date 5, info_location 7, info_model 6, info_name 2, info_resolution 4, info_size 3,
        // iv_back 9, iv_preview 12, ll_placeholder 11, ll_select_image 10, tv_empty_hint 14.
        // ll_header (8) is mapped but not passed on.
        super(bindingComponent, root, (RoundLinearLayout)views[13], (View)views[5], (View)views[7], (View)views[6], (View)views[2], (View)views[4], (View)views[3], (ImageView)views[9], (ImageView)views[12], (LinearLayout)views[11], (FrameLayout)views[10], (TextView)views[14]);
        ((LinearLayout)views[0]).setTag(null);
        ((LinearLayout)views[1]).setTag(null);
        // Registers this binding on the root view, after the tags on slots 0 and 1 have been
        // cleared.
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 15, null, viewIdIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // Sets the flag under the lock before asking for a rebind, so a later hasPendingBindings
        // reports true until executeBindings runs.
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
        // Id 1 is cast to BaseViewModel and discarded. A non-null value of another type throws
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
