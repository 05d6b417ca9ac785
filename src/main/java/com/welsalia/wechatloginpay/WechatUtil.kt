package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the WeChat login/pay SDK helper. The WXEntry/WXPayEntry activities hand it their intent; with no
 * WeChat SDK here it keeps the intent (for tests to read) and closes the activity, as the SDK callback does.
 */
object WechatUtil {

    /** Intents handed over so far, oldest first. */
    val handledIntents = ArrayList<Intent>()

    @JvmStatic
    fun create(activity: Activity) {
        handledIntents.add(activity.intent)
        activity.finish()
    }
}
