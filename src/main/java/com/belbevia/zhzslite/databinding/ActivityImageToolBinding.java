/*
 * Base type for a generic image-tool screen's binding, holding eight final view references
 * supplied by the subclass.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageToolBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout controlContainer;

  @NonNull
  public final android.widget.FrameLayout previewContainer;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView imagePreview;

  @NonNull
  public final android.widget.SeekBar valueSeek;

  @NonNull
  public final android.widget.TextView emptyHintText;

  @NonNull
  public final android.widget.TextView saveText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters must come in this order from the subclass; previewImage is stored in the field
   * imagePreview.
   */
  public ActivityImageToolBinding(Object _bindingComponent, View _root
      , android.widget.FrameLayout controlContainer
      , android.widget.FrameLayout previewContainer
      , android.widget.ImageView backImage
      , android.widget.ImageView previewImage
      , android.widget.SeekBar valueSeek
      , android.widget.TextView emptyHintText
      , android.widget.TextView saveText
      , android.widget.TextView titleText
  ) {
      // A count of 0 means no observed fields need listeners.
      super(_bindingComponent, _root, 0);
      this.controlContainer = controlContainer;
      this.previewContainer = previewContainer;
      this.backImage = backImage;
      this.imagePreview = previewImage;
      this.valueSeek = valueSeek;
      this.emptyHintText = emptyHintText;
      this.saveText = saveText;
      this.titleText = titleText;
  }

}
