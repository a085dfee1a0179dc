/*
 * Four values, read and written through the serial delegate, each defaulting to zero or an empty
 * string.
 */
package com.belbevia.zhzslite

import com.drake.serialize.serialize.serial

object SerialConfig {
    var adNumPref: Int by serial(0)
    var adIdPref: String by serial("")
    var adFlagPref: Int by serial(0)
    var adJiliPref: String by serial("")
}
