/*
 * Connects a generic image-tool layout to ActivityImageToolBinding. mapBindings walks the root
 * into an 11-entry array, with sViewsWithIds giving iv_back slot 1 through sb_value slot 10, and
 * the private constructor casts eight slots for the superclass. dirtyFlags under this object's
 * lock is the only state: set by construction and invalidateAll, reported by hasPendingBindings,
 * cleared by executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageToolBindingImpl extends ActivityImageToolBinding  {

    /**
     * Ten ids take slots 1 to 10; slot 0 is the root, which is why the array size is 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.fl_preview, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.tv_empty_hint, 6);
        sViewsWithIds.put(R.id.ll_controls, 7);
        sViewsWithIds.put(R.id.tv_control_title, 8);
        sViewsWithIds.put(R.id.fl_control_container, 9);
        sViewsWithIds.put(R.id.sb_value, 10);
    }

    public ActivityImageToolBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityImageToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: fl_control_container (9) before fl_preview (4),
        // then iv_back (1), iv_preview (5), sb_value (10), and tv_empty_hint (6), tv_save (3),
        // tv_title (2). Both FrameLayouts and all three TextViews share types, so misordering
        // would bind silently.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding after its layout tag in slot 0 is cleared.
        setRootTag(root);
        // Moves dirtyFlags from its all-ones initial value to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
