/*
 * Base type for the tone-adjustment screen's binding that holds final view references under
 * several names. The constructor takes eight views but fills fourteen fields: the preview image is
 * stored three times, each seek bar twice and the hint text twice. Callers may use any alias and
 * always reach the same view.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageToneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button pickButton;

  @NonNull
  public final android.widget.ImageView backImage;

  /**
   * previewImage, ivPreview and imagePreview all hold the previewImage argument.
   */
  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.ImageView ivPreview;

  @NonNull
  public final android.widget.ImageView imagePreview;

  /**
   * Each seek bar has two names, brightnessSeek and brightnessSeekBar and likewise for contrast
   * and saturation, set from one argument.
   */
  @NonNull
  public final android.widget.SeekBar brightnessSeek;

  @NonNull
  public final android.widget.SeekBar brightnessSeekBar;

  @NonNull
  public final android.widget.SeekBar contrastSeek;

  @NonNull
  public final android.widget.SeekBar contrastSeekBar;

  @NonNull
  public final android.widget.SeekBar saturationSeek;

  @NonNull
  public final android.widget.SeekBar saturationSeekBar;

  /**
   * Despite the name this is the hintText TextView, also stored as layoutPlaceholder.
   */
  @NonNull
  public final android.widget.TextView placeholderLayout;

  @NonNull
  public final android.widget.TextView layoutPlaceholder;

  @NonNull
  public final android.widget.TextView saveText;

  /**
   * Argument order is brightness, contrast, saturation; the subclass must pass the seek bars in
   * that order.
   */
  public ActivityImageToneBinding(Object _bindingComponent, View _root
      , android.widget.Button pickButton
      , android.widget.ImageView backImage
      , android.widget.ImageView previewImage
      , android.widget.SeekBar brightnessSeek
      , android.widget.SeekBar contrastSeek
      , android.widget.SeekBar saturationSeek
      , android.widget.TextView hintText
      , android.widget.TextView saveText
  ) {
      // 0 means no observed fields are tracked for this binding.
      super(_bindingComponent, _root, 0);
      this.pickButton = pickButton;
      this.backImage = backImage;
      this.previewImage = previewImage;
      // Both aliases are final and set from one argument here, so they stay the same view as
      // previewImage.
      this.ivPreview = previewImage;
      this.imagePreview = previewImage;
      this.brightnessSeek = brightnessSeek;
      this.brightnessSeekBar = brightnessSeek;
      this.contrastSeek = contrastSeek;
      this.contrastSeekBar = contrastSeek;
      this.saturationSeek = saturationSeek;
      this.saturationSeekBar = saturationSeek;
      // The hint text is published under both placeholder names.
      this.placeholderLayout = hintText;
      this.layoutPlaceholder = hintText;
      this.saveText = saveText;
  }

}
