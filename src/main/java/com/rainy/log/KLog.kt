package com.rainy.log

import android.util.Log
import com.rainy.log.mode.LogLevel

/**
 * 日志工具: writes to the Android log under one tag.
 */
object KLog {
    private const val TAG = "KLog"

    fun i(message: String) = log(LogLevel.INFO, message)

    fun e(message: String) = log(LogLevel.ERROR, message)

    private fun log(level: LogLevel, message: String) {
        Log.println(level.priority, TAG, message)
    }
}
