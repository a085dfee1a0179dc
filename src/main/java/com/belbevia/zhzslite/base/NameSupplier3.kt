package com.belbevia.zhzslite.base

/**
 * Function object returning its constructor name unchanged on every call.
 */
class NameSupplier3(
    val name: String
) : () -> String {
    override fun invoke(): String {
        return name
    }

}
