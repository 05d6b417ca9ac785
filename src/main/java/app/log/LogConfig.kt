/*
 * Holds mutable log settings: a level, two size limits, a log path and two name prefixes. Because
 * every property is private, they are reached only through the read and write methods. As a data
 * class, its equals, hashCode and copy cover all six properties, so a write also changes the hash
 * of an instance already stored in a hashed collection.
 */
package app.log

import com.rainy.log.mode.LogLevel

/**
 * Desc: log config.
 */
data class LogConfig(
    private var mLogLevel: LogLevel,
    private var maxFileSize: Int,
    private var maxFileLength: Long,
    private var logPath: String,
    private var preFixName: String,
    private var preTagName: String
) {

    fun readLogPath(): String {
        return logPath
    }

    fun readLevel(): LogLevel {
        return mLogLevel
    }

    fun readMaxFileLength(): Long {
        return maxFileLength
    }

    fun readMaxFileSize(): Int {
        return maxFileSize
    }

    fun readPreFixName(): String {
        return preFixName
    }

    fun readPreTagName(): String {
        return preTagName
    }

    fun writeLogPath(logPath: String) {
        this.logPath = logPath
    }

    fun writeLevel(mLogLevel: LogLevel) {
        this.mLogLevel = mLogLevel
    }

    fun writeMaxFileLength(maxFileLength: Long) {
        this.maxFileLength = maxFileLength
    }

    fun writeMaxFileSize(maxFileSize: Int) {
        this.maxFileSize = maxFileSize
    }

    fun writePreFixName(preFixName: String) {
        this.preFixName = preFixName
    }

    fun writePreTagName(preTagName: String) {
        this.preTagName = preTagName
    }

}
