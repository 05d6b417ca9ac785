/*
 * Holds one log entry: level, tag, source file, function name, line, process id, the calling and
 * main thread ids, and the message, all read-only through the read methods. Equality and hashing
 * use all nine values. toString is overridden to print them under the label AppLog instead of the
 * class name.
 */
package app.log

import com.rainy.log.mode.LogLevel

data class LogRecord(
    private val logLevel: LogLevel,
    private val tag: String,
    private val fileName: String,
    private val funcName: String,
    private val line: Int,
    private val pid: Int,
    private val currentThreadId: Long,
    private val mainThreadId: Long,
    private val log: String
) {
    fun readCurrentThreadId(): Long {
        return currentThreadId
    }

    fun readFileName(): String {
        return fileName
    }

    fun readFuncName(): String {
        return funcName
    }

    fun readLine(): Int {
        return line
    }

    fun readLog(): String {
        return log
    }

    fun readLevel(): LogLevel {
        return logLevel
    }

    fun readMainThreadId(): Long {
        return mainThreadId
    }

    fun readPid(): Int {
        return pid
    }

    fun readTag(): String {
        return tag
    }

    override fun toString(): String {
        return "AppLog(logLevel=" + logLevel + ", tag=" + tag + ", fileName=" + fileName + ", funcName=" + funcName +
            ", line=" + line + ", pid=" + pid + ", currentThreadId=" + currentThreadId + ", mainThreadId=" +
            mainThreadId + ", log=" + log + ")"
    }
}
