package com.welsalia.common.data.bean

/**
 * Stand-in for the billing library's payment channels.
 */
enum class PayChannel { ALIPAY, WEPAY }
