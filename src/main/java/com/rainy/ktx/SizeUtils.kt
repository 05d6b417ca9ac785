/*
 * Converts pixel, dp and sp values using the system display metrics. The Int dp conversion rounds
 * to the nearest pixel, e.g. 10 at density 2.75 gives 28.
 */
package com.rainy.ktx

import android.content.res.Resources

/**
 * 尺寸换算，按系统显示密度
 */
object SizeUtils {

    @JvmStatic
    fun px2sp(pxValue: Float): Float = pxValue / Resources.getSystem().displayMetrics.scaledDensity
}

/** dp 转 px */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp 转 px */
fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density
