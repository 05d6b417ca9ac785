/*
 * Intent extra keys for the template code, the database-source flag, the blessing timestamp and
 * the anniversary data.
 */
package com.bririvik.elcake.data.constant

object IntentConstants {
    // 模板类型
    const val TEMPLATE_CODE = "template_code"
    // 是否从数据库中获取的模板数据
    const val IS_DATABASE = "isDatabase"
    // 祝福时间戳
    const val TIMESTAMP = "timestamp"
    // 纪念日数据
    const val COUNTDOWN_DATA = "countdown_data"
}
