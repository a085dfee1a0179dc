/*
 * Abstract binding for a game-version list item. It keeps the enable button and game-name text
 * views, and it declares a parameterless setViewModel that each subclass must supply.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameVersionBinding extends ViewDataBinding {


    public ItemGameVersionBinding(Object _bindingComponent, View _root, TextView btnEnable, TextView tvGameName) {
        super(_bindingComponent, _root, 0);
        this.btnEnable = btnEnable;
        this.tvGameName = tvGameName;
    }

    public abstract void setViewModel();

    @NonNull
    public final TextView btnEnable;
    @NonNull
    public final TextView tvGameName;

}
