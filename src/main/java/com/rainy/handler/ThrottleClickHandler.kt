/*
 * Wraps a click listener so that repeated taps within the interval reach it once, timed on the
 * monotonic elapsedRealtime clock.
 */
package com.rainy.handler

import android.os.SystemClock
import android.view.View

/**
 * 限制快速点击：距上次被接受的点击不足 [interval] 毫秒（为空时 500 毫秒）的点击被丢弃，其余交给 [callback]。
 */
class ThrottleClickHandler(
    interval: Int?,
    private val callback: View.OnClickListener
) : View.OnClickListener {

    private val intervalMillis: Long = (interval ?: 500).toLong()
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing has been accepted yet. Example with interval 500: a click accepted at
        // 1000 makes a tap at 1400 drop and one at 1500 pass.
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        callback.onClick(v)
    }
}
