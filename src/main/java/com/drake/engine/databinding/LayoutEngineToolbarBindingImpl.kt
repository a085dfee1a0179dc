/*
 * Binds the toolbar layout, which has no variables: its only work is padding the title so it
 * clears the left and right action views. invalidateAll sets the single dirty bit and requests a
 * rebind. executeBindings clears the flags under the lock and, if the bit was set, posts the
 * padding step so it runs after layout has measured the actions.
 */
package com.drake.engine.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.belbevia.zhzslite.R

open class LayoutEngineToolbarBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : LayoutEngineToolbarBinding(bindingComponent, root, bindings[2] as TextView, bindings[3] as TextView, bindings[1] as TextView, bindings[0] as ConstraintLayout) {
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * mapBindings collects four views; sViewsWithIds puts actionLeft in slot 2 and actionRight in
   * slot 3.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

  init {
    this.actionTitle.setTag(null)
    this.toolbar.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  final override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1
    }
    requestRebind()
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return (mDirtyFlags) != 0L
    }
  }

  /**
   * Any variable id is accepted and ignored.
   */
  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    return true
  }

  public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public final override fun executeBindings() {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    if ((dirtyFlags and 0x1L) != 0L) {
      // Pad the title so it clears the left and right actions
      this.actionTitle.post(DeferredRunnable(0, this.actionLeft, this.actionTitle, this.actionRight))
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.actionLeft, 2)
      sViewsWithIds.put(R.id.actionRight, 3)
    }
  }
}
