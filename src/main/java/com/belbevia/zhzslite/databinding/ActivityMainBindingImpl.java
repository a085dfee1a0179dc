/*
 * Holds direct references to the main screen's views, with no bound expressions. The views include
 * the header, two tabs with their underlines, a home area of device readouts and tool entries, a
 * helper area, and a side panel with menu rows. A static table gives each view id a slot. The
 * public constructor has the data-binding library gather the views into an array, and the private
 * constructor casts every slot and hands it to the superclass. One dirty-flag field links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 45 with no gaps. Slot 0 holds the root DrawerLayout, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.ll_tab_home, 3);
        sViewsWithIds.put(R.id.tv_tab_home, 4);
        sViewsWithIds.put(R.id.v_line_home, 5);
        sViewsWithIds.put(R.id.ll_tab_helper, 6);
        sViewsWithIds.put(R.id.tv_tab_helper, 7);
        sViewsWithIds.put(R.id.v_line_helper, 8);
        sViewsWithIds.put(R.id.ll_home_content, 9);
        sViewsWithIds.put(R.id.tv_model, 10);
        sViewsWithIds.put(R.id.tv_android_version, 11);
        sViewsWithIds.put(R.id.tv_cpu, 12);
        sViewsWithIds.put(R.id.tv_ram, 13);
        sViewsWithIds.put(R.id.tv_storage, 14);
        sViewsWithIds.put(R.id.pb_storage, 15);
        sViewsWithIds.put(R.id.tv_battery, 16);
        sViewsWithIds.put(R.id.tv_temp, 17);
        sViewsWithIds.put(R.id.tv_network, 18);
        sViewsWithIds.put(R.id.iv_banner, 19);
        sViewsWithIds.put(R.id.ll_tool_fix, 20);
        sViewsWithIds.put(R.id.ll_tool_tune, 21);
        sViewsWithIds.put(R.id.ll_tool_beauty, 22);
        sViewsWithIds.put(R.id.ll_tool_enhance, 23);
        sViewsWithIds.put(R.id.ll_tool_crop, 24);
        sViewsWithIds.put(R.id.ll_tool_palette, 25);
        sViewsWithIds.put(R.id.ll_tool_stitch, 26);
        sViewsWithIds.put(R.id.ll_tool_mosaic, 27);
        sViewsWithIds.put(R.id.ll_shuiyin, 28);
        sViewsWithIds.put(R.id.ll_clean, 29);
        sViewsWithIds.put(R.id.ll_compress, 30);
        sViewsWithIds.put(R.id.ll_tool_scissors, 31);
        sViewsWithIds.put(R.id.ll_tool_rotate, 32);
        sViewsWithIds.put(R.id.ll_tool_tone, 33);
        sViewsWithIds.put(R.id.ll_tool_sticker, 34);
        sViewsWithIds.put(R.id.ll_helper_content, 35);
        sViewsWithIds.put(R.id.ll_converter, 36);
        sViewsWithIds.put(R.id.ll_ledger, 37);
        sViewsWithIds.put(R.id.ll_archive, 38);
        sViewsWithIds.put(R.id.sidebar_panel, 39);
        sViewsWithIds.put(R.id.iv_close_drawer, 40);
        sViewsWithIds.put(R.id.ll_user_card, 41);
        sViewsWithIds.put(R.id.ll_menu_settings, 42);
        sViewsWithIds.put(R.id.ll_menu_help, 43);
        sViewsWithIds.put(R.id.ll_menu_contact, 44);
        sViewsWithIds.put(R.id.ll_menu_privacy, 45);
    }

    public ActivityMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 46 slots is the highest mapped slot (45) plus one for the root in slot 0. A new view id
        // needs slot 46 and this count raised to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass by position, so this sequence must follow its parameter
        // order. Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        ((androidx.drawerlayout.widget.DrawerLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty as soon as it exists, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // All reads and writes of mDirtyFlags happen under the instance lock, so this check sees a
        // value that invalidateAll or executeBindings has finished writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and turns false only for an id other than 1. For example, setVariable(1,
        // null) returns true and setVariable(2, x) returns false. A non-null value for id 1 that
        // is not a BaseViewModel throws a ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the view model variable id
        if (1 == variableId) {
            com.belbevia.zhzslite.base.BaseViewModel viewModel = (com.belbevia.zhzslite.base.BaseViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a reported change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag without touching any view, because nothing in the layout is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
