/*
 * Exposes two plain Views, viewLineHelper and viewLineHome. The zero passed to the base
 * constructor means no observable fields are tracked.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final View viewLineHelper;

  @NonNull
  public final View viewLineHome;

  public FragmentHomepageBinding(Object _bindingComponent, View _root,
      View viewLineHelper, View viewLineHome) {
    super(_bindingComponent, _root, 0);
    this.viewLineHelper = viewLineHelper;
    this.viewLineHome = viewLineHome;
  }
}
