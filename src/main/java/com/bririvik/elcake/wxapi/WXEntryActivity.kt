/*
 * Passes itself to WechatUtil.create when created; it sets no layout and holds no other logic.
 */
package com.bririvik.elcake.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatUtil

/**
 * 微信授权结果回调
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.create(this)
    }
}
