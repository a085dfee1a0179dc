package com.belbevia.zhzslite.base

/**
 * Function object returning its constructor name unchanged on every call.
 */
class NameSupplier2(
    val name: String
) : () -> String {
    override fun invoke(): String {
        return name
    }

}
