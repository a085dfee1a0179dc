package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the tone screen, with one SeekBar each for brightness, contrast and saturation.
 */
public abstract class ActivityImageToneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button pickButton;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.SeekBar brightnessSeek;

  @NonNull
  public final android.widget.SeekBar contrastSeek;

  @NonNull
  public final android.widget.SeekBar saturationSeek;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView saveText;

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
      // The 0 tells the base class there are no observable fields, so this binding watches none.
      super(_bindingComponent, _root, 0);
      this.pickButton = pickButton;
      this.backImage = backImage;
      this.previewImage = previewImage;
      this.brightnessSeek = brightnessSeek;
      this.contrastSeek = contrastSeek;
      this.saturationSeek = saturationSeek;
      this.hintText = hintText;
      this.saveText = saveText;
  }

}
