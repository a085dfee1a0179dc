// Stand-in for the Engine library's ObservableImpl (not served): an Observable whose callback
// storage is left to the implementer.
package com.drake.engine.databinding

import androidx.databinding.Observable

interface ObservableImpl : Observable
