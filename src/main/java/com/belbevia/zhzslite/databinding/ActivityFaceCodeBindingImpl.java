/*
 * Finds the face-code screen's two views once and passes them to ActivityFaceCodeBinding, tracking
 * only a dirty flag that no binding reads. The public constructor calls mapViews, which fills a
 * three-slot array using viewIdIndex. The private constructor casts slots 1 and 2, clears the root
 * LinearLayout's tag and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the flag.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ActivityFaceCodeBindingImpl extends ActivityFaceCodeBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the array size is 3.
        viewIdIndex.put(R.id.iv_back, 1);
        viewIdIndex.put(R.id.rv_face_codes, 2);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until it is first executed.
     */
    public long dirtyFlags = -1;

    public ActivityFaceCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    // takes the views mapped once by mapViews
    private ActivityFaceCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 (iv_back) becomes the back button and slot 2 (rv_face_codes) the list.
        super(bindingComponent, root, (ImageView)views[1], (RecyclerView)views[2]);
        ((LinearLayout)views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 3, null, viewIdIndex);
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
        // Id 1 is accepted and cast to BaseViewModel but never stored. A wrong non-null type
        // throws ClassCastException, and other ids return false.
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
