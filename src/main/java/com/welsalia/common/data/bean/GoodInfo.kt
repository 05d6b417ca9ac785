package com.welsalia.common.data.bean

/**
 * Stand-in for the billing library's membership good: name, price to pay and the price before discount.
 */
data class GoodInfo(
    val name: String?,
    val realPrice: Double,
    val originalPrice: Double?
)
