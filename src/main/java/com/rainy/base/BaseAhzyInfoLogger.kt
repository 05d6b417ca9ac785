/*
 * Function object that forwards each message to KLog at info level.
 */
package com.rainy.base

import com.rainy.log.KLog

internal object BaseAhzyInfoLogger: (String) -> Unit {
    override fun invoke(message: String) {
        KLog.i(message)
    }
}
