/*
 * Process-wide header map that starts empty and is replaced as a whole.
 */
package com.bririvik.elcake.data.net

object NetConfig {

    /**
     * 设置 作为参数
     */
    var COMMON_HEADERS = mapOf<String, Any>()
}
