package com.rainy.ui.view

import android.content.res.Resources

/**
 * The dp to px
 */
fun dp2px(dp: Int): Int {
    // System density ignores any per-context display override.
    val scale = Resources.getSystem().displayMetrics.density
    // This rounds to nearest: 45 dp at density 2.75 is 123.75, giving 124.
    return (dp * scale + 0.5f).toInt()
}
