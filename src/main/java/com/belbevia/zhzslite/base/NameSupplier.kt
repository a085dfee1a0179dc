/*
 * A no-argument function that always returns its constructor's name.
 */
package com.belbevia.zhzslite.base

class NameSupplier(
    val name: String
) : () -> String {
    override fun invoke(): String {
        return name
    }

}
