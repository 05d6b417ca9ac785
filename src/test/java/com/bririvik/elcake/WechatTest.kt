package com.bririvik.elcake

import android.content.ComponentName
import android.content.Intent
import com.bririvik.elcake.wxapi.WXEntryActivity
import com.bririvik.elcake.wxapi.WXPayEntryActivity
import com.welsalia.wechatloginpay.WechatUtil
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WechatTest : AppTest() {

    /** Both WeChat callbacks are in the manifest, hand their intent to WechatUtil and close. */
    @Test
    fun wechatCallbacksHandTheirIntentOverAndClose() {
        for (page in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            val intent = Intent().setComponent(ComponentName(app, page)).putExtra("_wxapi_command_type", 5)
            assertTrue(app.packageManager.getActivityInfo(intent.component!!, 0).exported)
            val activity = Robolectric.buildActivity(page, intent).setup().get()
            assertSame(activity.intent, WechatUtil.handledIntents.last())
            assertTrue(activity.isFinishing)
        }
    }
}
