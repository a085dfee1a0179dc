/*
 * Connects the mosaic-editing layout's views to typed fields. The public constructor has
 * mapBindings walk the root and fill an 11-entry array, placing each view whose id is listed in
 * sViewsWithIds at its slot; the private constructor casts the slots it needs and passes them to
 * the superclass. No layout variables or observed fields exist, so dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageMosaicBindingImpl extends ActivityImageMosaicBinding  {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is kept for the root layout, so
     * the indices run 1 to 10 and the size given to mapBindings must be 11; a new id would need
     * the next index and a larger size.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.fl_draw_container, 5);
        sViewsWithIds.put(R.id.iv_source, 6);
        sViewsWithIds.put(R.id.iv_mosaic_layer, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.sb_brush_size, 9);
        sViewsWithIds.put(R.id.btn_pick, 10);
    }

    public ActivityImageMosaicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityImageMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, not slot order:
        // btn_pick from slot 10 comes first as the Button, and fl_draw_container from slot 5
        // follows as the FrameLayout.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the tag on the root LinearLayout in slot 0 and then tagging the root with this
        // binding lets the binding be found again from the view.
        setRootTag(root);
        // The dirtyFlags initializer runs as soon as super returns, so the flag is already all
        // ones here; invalidateAll narrows it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so a check never sees a
        // half-finished update of the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with no expressions to evaluate, a rebind pass changes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
