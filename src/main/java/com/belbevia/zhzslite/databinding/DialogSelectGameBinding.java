/*
 * Holds eight nested ItemGameVersionBinding instances plus an ImageView, all assigned once in the
 * constructor. The 8 passed to the base constructor reserves observed-field slots for the nested
 * bindings. The subclass's onFieldChange reads these as local field ids 0 to 7 and sets one dirty
 * bit per child.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectGameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ItemGameVersionBinding gameVersion1;

  @NonNull
  public final ItemGameVersionBinding gameVersion2;

  @NonNull
  public final ItemGameVersionBinding gameVersion3;

  @NonNull
  public final ItemGameVersionBinding gameVersion4;

  @NonNull
  public final ItemGameVersionBinding gameVersion5;

  @NonNull
  public final ItemGameVersionBinding gameVersion6;

  @NonNull
  public final ItemGameVersionBinding gameVersion7;

  @NonNull
  public final ItemGameVersionBinding gameVersion8;

  @NonNull
  public final ImageView ivCloseGame;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogSelectGameBinding(Object _bindingComponent, View _root,
      ItemGameVersionBinding gameVersion1, ItemGameVersionBinding gameVersion2,
      ItemGameVersionBinding gameVersion3, ItemGameVersionBinding gameVersion4,
      ItemGameVersionBinding gameVersion5, ItemGameVersionBinding gameVersion6,
      ItemGameVersionBinding gameVersion7, ItemGameVersionBinding gameVersion8,
      ImageView ivCloseGame) {
    // This reserves eight observed-field slots. The subclass's onFieldChange dispatches ids 0 to 7
    // to the handler for gameVersion1 through gameVersion8.
    super(_bindingComponent, _root, 8);
    this.gameVersion1 = gameVersion1;
    this.gameVersion2 = gameVersion2;
    this.gameVersion3 = gameVersion3;
    this.gameVersion4 = gameVersion4;
    this.gameVersion5 = gameVersion5;
    this.gameVersion6 = gameVersion6;
    this.gameVersion7 = gameVersion7;
    this.gameVersion8 = gameVersion8;
    this.ivCloseGame = ivCloseGame;
  }
}
