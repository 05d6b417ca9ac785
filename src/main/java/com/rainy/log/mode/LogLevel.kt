package com.rainy.log.mode

/**
 * 日志级别, the levels KLog writes at.
 */
enum class LogLevel(val priority: Int) {
    INFO(android.util.Log.INFO),
    ERROR(android.util.Log.ERROR)
}
