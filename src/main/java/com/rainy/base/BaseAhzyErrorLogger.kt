/*
 * Logs any throwable passed in at error level, prefixed http failed:.
 */
package com.rainy.base

import com.rainy.log.KLog

internal object BaseAhzyErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        KLog.e("http failed:$e")
    }
}
