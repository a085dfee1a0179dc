/*
 * Base type for the sticker screen's binding that holds final references to its views. The
 * constructor receives seven views and stores them in eight fields, because stickerContainer and
 * canvasContainer are both assigned the same RelativeLayout. The subclass supplies the views after
 * mapping the layout.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageStickerBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button pickButton;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView sourceImage;

  @NonNull
  public final android.widget.LinearLayout stickerList;

  /**
   * Same object as canvasContainer; either name can be used, and since both are final they cannot
   * drift apart.
   */
  @NonNull
  public final android.widget.RelativeLayout stickerContainer;

  @NonNull
  public final android.widget.RelativeLayout canvasContainer;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView saveText;

  /**
   * Parameter order is fixed and must match the subclass's super call; canvasContainer has no
   * parameter of its own.
   */
  public ActivityImageStickerBinding(Object _bindingComponent, View _root
      , android.widget.Button pickButton
      , android.widget.ImageView backImage
      , android.widget.ImageView sourceImage
      , android.widget.LinearLayout stickerList
      , android.widget.RelativeLayout stickerContainer
      , android.widget.TextView hintText
      , android.widget.TextView saveText
  ) {
      // The 0 tells the base class there are no observed fields to register.
      super(_bindingComponent, _root, 0);
      this.pickButton = pickButton;
      this.backImage = backImage;
      this.sourceImage = sourceImage;
      this.stickerList = stickerList;
      this.stickerContainer = stickerContainer;
      // Second name for the container passed in, so code using either field works on the same
      // view.
      this.canvasContainer = stickerContainer;
      this.hintText = hintText;
      this.saveText = saveText;
  }

}
