/*
 * An empty ViewModel that the binding classes accept as variable 1 without keeping it.
 */
package com.belbevia.zhzslite.base;

import androidx.lifecycle.ViewModel;

public final class BaseViewModel extends ViewModel {}
