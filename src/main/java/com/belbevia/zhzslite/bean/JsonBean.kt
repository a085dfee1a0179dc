/*
 * Parcelable data holder of two integers and two strings, generated by Parcelize.
 */
package com.belbevia.zhzslite.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonBean(
    val status: Int,
    val num: Int,
    val adId: String,
    val adJili: String
) : Parcelable
