/*
 * Pairs a GoodInfo with an observable selection flag, unselected at start, for data binding.
 */
package com.bririvik.elcake.data.bean

import androidx.databinding.ObservableBoolean

import com.welsalia.common.data.bean.GoodInfo

data class GoodInfoWrap(
    var goodInfo: GoodInfo
) {
    val select = ObservableBoolean(false)
}
