package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.bririvik.elcake.data.bean.GoodInfoWrap
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Stand-in for the common library's member-screen model: the goods and pay channels of the billing stand-in
 * (AhzyLib), the selected good and channel, and paying (which the stand-in always answers "not paid").
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val oGoodList = MutableLiveData<List<GoodInfoWrap>>(AhzyLib.getGoodList().map { GoodInfoWrap(it) })

    val oSelectGood = MutableLiveData<GoodInfoWrap>()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(AhzyLib.getPayChannels()) }

    val oPayChannel = MutableLiveData<PayChannel>(oPayChannelEnableList.firstOrNull())

    init {
        oGoodList.value?.firstOrNull()?.let { selectGood(it) }
    }

    fun selectGood(good: GoodInfoWrap) {
        oGoodList.value?.forEach { it.select.set(it === good) }
        oSelectGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** Pays for the selected good through the selected channel; callback(true) only when paid. */
    fun pay(activity: Activity, callback: (Boolean) -> Unit) {
        val good = oSelectGood.value
        val channel = oPayChannel.value
        if (good == null || channel == null) {
            callback(false)
            return
        }
        AhzyLib.pay(activity, good.goodInfo, channel, callback)
    }

    fun isVip(): Boolean = AhzyLib.isVip()
}
