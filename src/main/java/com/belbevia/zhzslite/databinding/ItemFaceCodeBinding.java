/*
 * Abstract binding for a face-code list item. It holds the view references a subclass passes to
 * its constructor. inflate builds an instance from R.layout.item_face_code through
 * DataBindingUtil, which returns the matching implementation class.
 */
package com.belbevia.zhzslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevia.zhzslite.R;

public abstract class ItemFaceCodeBinding extends ViewDataBinding {

    /**
     * Zero observable fields are tracked, matching the 0 passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public ItemFaceCodeBinding(Object _bindingComponent, View _root, TextView btnCopy, ImageView ivFace, LinearLayout layout, TextView tvCode, TextView tvName) {
        super(_bindingComponent, _root, 0);

        this.btnCopy = btnCopy;
        this.ivFace = ivFace;
        this.layout = layout;
        this.tvCode = tvCode;
        this.tvName = tvName;

    }

    @NonNull
    public static ItemFaceCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null. When attachToParent is false, the parent only supplies layout
        // parameters and the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_face_code, parent, attachToParent);
    }
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;

}
