package com.belbevia.zhzslite

import com.drake.serialize.serialize.serial

/**
 * Each property is persisted through the serial delegate. The defaults 0 and "" apply until a
 * value is first written.
 */
object SerialConfig {
    var AdNum: Int by serial(0)
    var AdId: String by serial("")
    var AdFlag: Int by serial(0)
    var AdJili: String by serial("")
}
