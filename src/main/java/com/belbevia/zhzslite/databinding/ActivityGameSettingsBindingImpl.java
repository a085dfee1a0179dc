/*
 * Binds the game-settings screen: mapBindings fills an 18-slot array with the root at slot 0, the
 * card container at slot 1, ten included setting cards at slots 2–11 and six id-tagged views at
 * slots 12–17, and the constructor hands these to the superclass. One long of dirty bits records
 * why a rebind is due: bits 0x1–0x200 mark an all-properties change on local field 0–9, 0x400 a
 * new value for variable 1 and 0x800 a full invalidation. invalidateAll, setVariable and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits, refreshes every card's views when 0x400 or 0x800 is set, then runs each card's own pending
 * bindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGameSettingsBindingImpl extends ActivityGameSettingsBinding  {

    /**
     * Describes the ten card layouts included inside the view at slot 1; mapBindings uses it to
     * put each card's binding into slots 2 to 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and has to match the count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three arrays are read position by position, so they must stay aligned: position 3,
        // for example, names a switch card, places it at slot 5 and gives its layout id, and the
        // constructor later casts slot 5 to CardSettingSwitchBinding.
        sIncludes.setIncludes(1, 
            new String[] {"card_setting_spinner", "card_setting_spinner", "card_setting_spinner", "card_setting_switch", "card_setting_switch", "card_setting_spinner", "card_setting_spinner", "card_setting_slider", "card_setting_slider", "card_setting_slider"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.belbevia.zhzslite.R.layout.card_setting_spinner, com.belbevia.zhzslite.R.layout.card_setting_spinner,
                com.belbevia.zhzslite.R.layout.card_setting_spinner, com.belbevia.zhzslite.R.layout.card_setting_switch, com.belbevia.zhzslite.R.layout.card_setting_switch,
                com.belbevia.zhzslite.R.layout.card_setting_spinner, com.belbevia.zhzslite.R.layout.card_setting_spinner,
                com.belbevia.zhzslite.R.layout.card_setting_slider, com.belbevia.zhzslite.R.layout.card_setting_slider, com.belbevia.zhzslite.R.layout.card_setting_slider});
        // Views that need no bindings of their own get fixed slots 12–17, after the cards, so the
        // constructor can fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_header, 12);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_back, 13);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_title, 14);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.btn_apply_permission, 15);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.btn_reset, 16);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.btn_launch_game, 17);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 18-slot array that the private
     * constructor unpacks.
     */
    public ActivityGameSettingsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match what mapBindings stored in that slot, or construction fails with
     * a ClassCastException.
     */
    private ActivityGameSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the reset button
        // (slot 16) is headerTitle and the permission button (slot 15) secondaryButton, as their
        // actions fit; slots 0, 1 and 12 are not passed on.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (com.csdn.roundview.RoundButton) bindings[17]
            , (com.csdn.roundview.RoundButton) bindings[15]
            , (com.belbevia.zhzslite.databinding.CardSettingSwitchBinding) bindings[5]
            , (com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding) bindings[7]
            , (com.belbevia.zhzslite.databinding.CardSettingSliderBinding) bindings[9]
            , (com.belbevia.zhzslite.databinding.CardSettingSliderBinding) bindings[10]
            , (com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding) bindings[3]
            , (com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding) bindings[2]
            , (com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding) bindings[8]
            , (com.belbevia.zhzslite.databinding.CardSettingSliderBinding) bindings[11]
            , (com.belbevia.zhzslite.databinding.CardSettingSwitchBinding) bindings[6]
            , (com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers each of the ten cards as a child binding of this one, so they take part in
        // this binding's rebind handling.
        setContainedBinding(this.firstSwitchCard);
        setContainedBinding(this.firstSpinnerCard);
        setContainedBinding(this.firstSliderCard);
        setContainedBinding(this.secondSliderCard);
        setContainedBinding(this.secondSpinnerCard);
        setContainedBinding(this.thirdSpinnerCard);
        setContainedBinding(this.fourthSpinnerCard);
        setContainedBinding(this.thirdSliderCard);
        setContainedBinding(this.secondSwitchCard);
        setContainedBinding(this.fifthSpinnerCard);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The tags on slots 0 and 1 were cleared just above because they are only needed while
        // mapping; setRootTag then records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x800 and schedules the first
        // rebind, so the first executeBindings refreshes all cards.
        invalidateAll();
    }

    /**
     * Marks this binding and all ten cards for a full refresh, then requests a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: any earlier card or variable bits are dropped,
                // because 0x800 alone already makes executeBindings refresh every card.
                mDirtyFlags = 0x800L;
        }
        thirdSpinnerCard.invalidateAll();
        secondSpinnerCard.invalidateAll();
        fifthSpinnerCard.invalidateAll();
        firstSwitchCard.invalidateAll();
        secondSwitchCard.invalidateAll();
        firstSpinnerCard.invalidateAll();
        fourthSpinnerCard.invalidateAll();
        firstSliderCard.invalidateAll();
        secondSliderCard.invalidateAll();
        thirdSliderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock and the cards are asked outside it; the first card with
        // pending work ends the search, so the order only changes how many cards are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdSpinnerCard.hasPendingBindings()) {
            return true;
        }
        if (secondSpinnerCard.hasPendingBindings()) {
            return true;
        }
        if (fifthSpinnerCard.hasPendingBindings()) {
            return true;
        }
        if (firstSwitchCard.hasPendingBindings()) {
            return true;
        }
        if (secondSwitchCard.hasPendingBindings()) {
            return true;
        }
        if (firstSpinnerCard.hasPendingBindings()) {
            return true;
        }
        if (fourthSpinnerCard.hasPendingBindings()) {
            return true;
        }
        if (firstSliderCard.hasPendingBindings()) {
            return true;
        }
        if (secondSliderCard.hasPendingBindings()) {
            return true;
        }
        if (thirdSliderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and this method does not store the passed object; it
        // sets bit 0x400, notifies observers of property 1 and schedules a rebind. Any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            // the view model changed
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the same owner to every card, so all ten use the same lifecycle owner as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdSpinnerCard.setLifecycleOwner(lifecycleOwner);
        secondSpinnerCard.setLifecycleOwner(lifecycleOwner);
        fifthSpinnerCard.setLifecycleOwner(lifecycleOwner);
        firstSwitchCard.setLifecycleOwner(lifecycleOwner);
        secondSwitchCard.setLifecycleOwner(lifecycleOwner);
        firstSpinnerCard.setLifecycleOwner(lifecycleOwner);
        fourthSpinnerCard.setLifecycleOwner(lifecycleOwner);
        firstSliderCard.setLifecycleOwner(lifecycleOwner);
        secondSliderCard.setLifecycleOwner(lifecycleOwner);
        thirdSliderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–9 each map to the bit 1 << id, so id 4 gives 0x10; any id outside 0–9
        // returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCard(fieldId, 0x1L);
            case 1 :
                return onChangeCard(fieldId, 0x2L);
            case 2 :
                return onChangeCard(fieldId, 0x4L);
            case 3 :
                return onChangeCard(fieldId, 0x8L);
            case 4 :
                return onChangeCard(fieldId, 0x10L);
            case 5 :
                return onChangeCard(fieldId, 0x20L);
            case 6 :
                return onChangeCard(fieldId, 0x40L);
            case 7 :
                return onChangeCard(fieldId, 0x80L);
            case 8 :
                return onChangeCard(fieldId, 0x100L);
            case 9 :
                return onChangeCard(fieldId, 0x200L);
        }
        return false;
    }
    /**
     * Sets the given bit and returns true only for fieldId 0. For example, local field 4 with
     * fieldId 0 sets 0x10, while the same field with fieldId 7 leaves the bits unchanged and
     * returns false.
     */
    private boolean onChangeCard(int fieldId, long flag) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc00 is 0x400 | 0x800, so a variable change or a full invalidation refreshes every
        // card; a card-only bit such as 0x8 gives 0x8 & 0xc00 == 0 and skips this block.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.firstSwitchCard.updateViews();
            this.firstSpinnerCard.updateViews();
            this.firstSliderCard.updateViews();
            this.secondSliderCard.updateViews();
            this.secondSpinnerCard.updateViews();
            this.thirdSpinnerCard.updateViews();
            this.fourthSpinnerCard.updateViews();
            this.thirdSliderCard.updateViews();
            this.secondSwitchCard.updateViews();
            this.fifthSpinnerCard.updateViews();
        }
        // Runs on every pass, whatever bits were set, so changes inside a card still reach that
        // card's views when the block above was skipped.
        executeBindingsOn(thirdSpinnerCard);
        executeBindingsOn(secondSpinnerCard);
        executeBindingsOn(fifthSpinnerCard);
        executeBindingsOn(firstSwitchCard);
        executeBindingsOn(secondSwitchCard);
        executeBindingsOn(firstSpinnerCard);
        executeBindingsOn(fourthSpinnerCard);
        executeBindingsOn(firstSliderCard);
        executeBindingsOn(secondSliderCard);
        executeBindingsOn(thirdSliderCard);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x800; after that
     * it is read and written only while holding this binding's monitor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
