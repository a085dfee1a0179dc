/*
 * ViewModel whose property-change callbacks are kept in a single PropertyChangeRegistry; adding
 * and removing only edit that registry, and nothing here notifies them.
 */
package com.drake.engine.databinding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

class ObservableViewModel : ViewModel(), ObservableImpl {
  val propertyRegistry: PropertyChangeRegistry = PropertyChangeRegistry()

  override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    propertyRegistry.add(callback)
  }

  override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    propertyRegistry.remove(callback)
  }
}
