/*
 * Holds the game settings screen's header title, two round buttons, back icon and title label,
 * plus ten nested card bindings. There are two switch cards, five spinner cards and three slider
 * cards, held in fields numbered separately within each card type. Each card's own views are
 * reached through its binding field rather than directly from this class. The constructor stores
 * every argument as given, without checks, so the @NonNull markers hold only if the caller passes
 * non-null values.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class ActivityGameSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final RoundButton primaryButton;
    @NonNull
    public final RoundButton secondaryButton;
    @NonNull
    public final CardSettingSwitchBinding firstSwitchCard;
    @NonNull
    public final CardSettingSpinnerBinding firstSpinnerCard;
    @NonNull
    public final CardSettingSliderBinding firstSliderCard;
    @NonNull
    public final CardSettingSliderBinding secondSliderCard;
    @NonNull
    public final CardSettingSpinnerBinding secondSpinnerCard;
    @NonNull
    public final CardSettingSpinnerBinding thirdSpinnerCard;
    @NonNull
    public final CardSettingSpinnerBinding fourthSpinnerCard;
    @NonNull
    public final CardSettingSliderBinding thirdSliderCard;
    @NonNull
    public final CardSettingSwitchBinding secondSwitchCard;
    @NonNull
    public final CardSettingSpinnerBinding fifthSpinnerCard;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleLabel;

    /**
     * Card bindings are passed in a mixed order of types, so a caller must match each argument to
     * its parameter by position. For example, the seventh argument is a spinner card and the
     * eighth a slider card.
     */
    public ActivityGameSettingsBinding(Object bindingComponent, View root, TextView headerTitle, RoundButton primaryButton,
                                       RoundButton secondaryButton, CardSettingSwitchBinding firstSwitchCard, CardSettingSpinnerBinding firstSpinnerCard,
                                       CardSettingSliderBinding firstSliderCard, CardSettingSliderBinding secondSliderCard,
                                       CardSettingSpinnerBinding secondSpinnerCard, CardSettingSpinnerBinding thirdSpinnerCard,
                                       CardSettingSpinnerBinding fourthSpinnerCard, CardSettingSliderBinding thirdSliderCard,
                                       CardSettingSwitchBinding secondSwitchCard, CardSettingSpinnerBinding fifthSpinnerCard, ImageView backIcon,
                                       TextView titleLabel) {
        // The base class is told of 10 locally observed fields, the same as the number of nested
        // card bindings. The other base bindings shown here pass 0.
        super(bindingComponent, root, 10);
        this.headerTitle = headerTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstSwitchCard = firstSwitchCard;
        this.firstSpinnerCard = firstSpinnerCard;
        this.firstSliderCard = firstSliderCard;
        this.secondSliderCard = secondSliderCard;
        this.secondSpinnerCard = secondSpinnerCard;
        this.thirdSpinnerCard = thirdSpinnerCard;
        this.fourthSpinnerCard = fourthSpinnerCard;
        this.thirdSliderCard = thirdSliderCard;
        this.secondSwitchCard = secondSwitchCard;
        this.fifthSpinnerCard = fifthSpinnerCard;
        this.backIcon = backIcon;
        this.titleLabel = titleLabel;
    }
}
