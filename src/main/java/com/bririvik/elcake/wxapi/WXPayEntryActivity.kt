/*
 * Hands itself to WechatUtil.create in onCreate, exactly as WXEntryActivity does, and sets no
 * layout.
 */
package com.bririvik.elcake.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatUtil

/**
 * 微信支付结果回调
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.create(this)
    }
}
