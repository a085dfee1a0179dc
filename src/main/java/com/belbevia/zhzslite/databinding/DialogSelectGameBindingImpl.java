/*
 * Builds a parent binding out of eight included item layouts and keeps them in step with it.
 * mapBindings collects the views and nested bindings described by sIncludes and sViewsWithIds into
 * an 11-slot array. The constructor hands the nested bindings to the parent, registers each as
 * contained and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state and then visit all eight children. Child
 * change reports arrive through onFieldChange, which sets one bit per child, while setting the
 * view model variable sets another bit and requests a rebind.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class DialogSelectGameBindingImpl extends DialogSelectGameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: the root at 0, the LinearLayout holding the includes at 1, the eight
    // included layouts at 2 through 9, and the close image at 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // This attaches the eight item_game_version layouts to the view at index 1, giving their
    // bindings indices 2 to 9 of the bindings array in the listed order.
    sIncludes.setIncludes(1, 
            new String[] {"item_game_version", "item_game_version", "item_game_version", "item_game_version", "item_game_version", "item_game_version", "item_game_version", "item_game_version"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version,
                R.layout.item_game_version});
    sViewsWithIds = new SparseIntArray();
    // This is the only plain id-mapped view; index 10 follows the last include index.
    sViewsWithIds.put(R.id.iv_close_game, 10);
  }

  // 0x1..0x80: included bindings, 0x100: view model, 0x200: full rebind
  public long mDirtyFlags = -1L;

  public DialogSelectGameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogSelectGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices are not in field order. gameVersion1 takes bindings[5], gameVersion2
    // bindings[2], gameVersion3 bindings[4] and gameVersion4 bindings[3], while gameVersion7 and
    // gameVersion8 take 9 and 8. Changing the include order in sIncludes changes which child each
    // field names.
    super(bindingComponent, root
      , (ItemGameVersionBinding) bindings[5]
      , (ItemGameVersionBinding) bindings[2]
      , (ItemGameVersionBinding) bindings[4]
      , (ItemGameVersionBinding) bindings[3]
      , (ItemGameVersionBinding) bindings[6]
      , (ItemGameVersionBinding) bindings[7]
      , (ItemGameVersionBinding) bindings[9]
      , (ItemGameVersionBinding) bindings[8]
      , (ImageView) bindings[10]
      );
    // Marks each child as contained in this binding, which the library uses to route the child's
    // rebind requests through this parent.
    setContainedBinding(this.gameVersion1);
    setContainedBinding(this.gameVersion2);
    setContainedBinding(this.gameVersion3);
    setContainedBinding(this.gameVersion4);
    setContainedBinding(this.gameVersion5);
    setContainedBinding(this.gameVersion6);
    setContainedBinding(this.gameVersion7);
    setContainedBinding(this.gameVersion8);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit replaces whatever was set. The children are then invalidated one by
        // one before a single rebind is requested for this binding.
        mDirtyFlags = 0x200L;
    }
    gameVersion2.invalidateAll();
    gameVersion4.invalidateAll();
    gameVersion3.invalidateAll();
    gameVersion1.invalidateAll();
    gameVersion5.invalidateAll();
    gameVersion6.invalidateAll();
    gameVersion8.invalidateAll();
    gameVersion7.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked first; children are asked only when those flags are
    // clear, and the first child with pending work ends the search.
    if (gameVersion2.hasPendingBindings()) {
        return true;
    }
    if (gameVersion4.hasPendingBindings()) {
        return true;
    }
    if (gameVersion3.hasPendingBindings()) {
        return true;
    }
    if (gameVersion1.hasPendingBindings()) {
        return true;
    }
    if (gameVersion5.hasPendingBindings()) {
        return true;
    }
    if (gameVersion6.hasPendingBindings()) {
        return true;
    }
    if (gameVersion8.hasPendingBindings()) {
        return true;
    }
    if (gameVersion7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the view model variable
    if (1 == variableId) {
      // A non-null value of another type throws ClassCastException here; null passes the cast and
      // still marks the view model dirty.
      BaseViewModel viewModel = (BaseViewModel) variable;
      synchronized(this) {
        // Setting 0x100 makes the next executeBindings push setViewModel to every child, even when
        // no full rebind is pending.
        mDirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, including null, so all eight follow the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    gameVersion2.setLifecycleOwner(lifecycleOwner);
    gameVersion4.setLifecycleOwner(lifecycleOwner);
    gameVersion3.setLifecycleOwner(lifecycleOwner);
    gameVersion1.setLifecycleOwner(lifecycleOwner);
    gameVersion5.setLifecycleOwner(lifecycleOwner);
    gameVersion6.setLifecycleOwner(lifecycleOwner);
    gameVersion8.setLifecycleOwner(lifecycleOwner);
    gameVersion7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field id: 0 through 7 go to gameVersion1 through gameVersion8, and any
    // other id returns false without touching the flags. For example, id 2 reaches
    // onChangeGameVersion3, which ORs in 0x4 when fieldId is 0.
    switch (localFieldId) {
        case 0 :
            return onChangeGameVersion1((ItemGameVersionBinding) object, fieldId);
        case 1 :
            return onChangeGameVersion2((ItemGameVersionBinding) object, fieldId);
        case 2 :
            return onChangeGameVersion3((ItemGameVersionBinding) object, fieldId);
        case 3 :
            return onChangeGameVersion4((ItemGameVersionBinding) object, fieldId);
        case 4 :
            return onChangeGameVersion5((ItemGameVersionBinding) object, fieldId);
        case 5 :
            return onChangeGameVersion6((ItemGameVersionBinding) object, fieldId);
        case 6 :
            return onChangeGameVersion7((ItemGameVersionBinding) object, fieldId);
        case 7 :
            return onChangeGameVersion8((ItemGameVersionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGameVersion1(ItemGameVersionBinding GameVersion1, int fieldId) {
    // Only fieldId 0 counts; any other field id from the child reports no change and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion2(ItemGameVersionBinding GameVersion2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion3(ItemGameVersionBinding GameVersion3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion4(ItemGameVersionBinding GameVersion4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion5(ItemGameVersionBinding GameVersion5, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion6(ItemGameVersionBinding GameVersion6, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion7(ItemGameVersionBinding GameVersion7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGameVersion8(ItemGameVersionBinding GameVersion8, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change reported while bindings run lands
    // in the fresh flags rather than being wiped by this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x300 covers the view-model and full-rebind bits, so child-only bits 0x1 to 0x80 skip this
    // step. For example, after setVariable(1, vm) the flags are 0x100, and 0x100 & 0x300 is
    // non-zero, so all eight setViewModel calls run.
    if ((dirtyFlags & 0x300L) != 0) {
        gameVersion1.setViewModel();
        gameVersion2.setViewModel();
        gameVersion3.setViewModel();
        gameVersion4.setViewModel();
        gameVersion5.setViewModel();
        gameVersion6.setViewModel();
        gameVersion7.setViewModel();
        gameVersion8.setViewModel();
    }
    // The children's bindings run after the parent's own step on every pass, whatever bits were
    // set.
    ViewDataBinding.executeBindingsOn(gameVersion2);
    ViewDataBinding.executeBindingsOn(gameVersion4);
    ViewDataBinding.executeBindingsOn(gameVersion3);
    ViewDataBinding.executeBindingsOn(gameVersion1);
    ViewDataBinding.executeBindingsOn(gameVersion5);
    ViewDataBinding.executeBindingsOn(gameVersion6);
    ViewDataBinding.executeBindingsOn(gameVersion8);
    ViewDataBinding.executeBindingsOn(gameVersion7);
  }
}
