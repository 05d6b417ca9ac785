package com.welsalia.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.plugin.ISharePlugin

/**
 * Stand-in for the maker's common library (sign-in, billing and share SDKs, which can't be had here).
 * - Sign-in: nobody is signed in unless a test calls signInForTest().
 * - Billing: the user is UNPAID; pay() never succeeds; only a test's own setVipForTest(true) makes the user a member.
 * - Share: shareWeb() sends nothing; it keeps what was shared in sharedWebs for tests to read.
 */
object AhzyLib {

    /** One shareWeb call. */
    data class SharedWeb(
        val url: String,
        val title: String,
        val description: String,
        val thumb: Any?,
        val platform: ISharePlugin.SharePlatform
    )

    private var signedIn = false
    private var vip = false
    private val shared = ArrayList<SharedWeb>()

    /** Everything shared so far, oldest first. */
    val sharedWebs: List<SharedWeb>
        get() = shared

    /** Page class the member screen is opened with (the app's AhzyVipFragment subclass); set once by the app. */
    var vipPage: Class<out Fragment>? = null

    @JvmStatic
    fun isLogin(): Boolean = signedIn

    @JvmStatic
    fun isVip(): Boolean = vip

    /** For tests only: the sign-in stand-in then answers "signed in" (false signs out). */
    @JvmStatic
    fun signInForTest(signedIn: Boolean = true) {
        this.signedIn = signedIn
    }

    /** For tests only: sets the member (paid) state. */
    @JvmStatic
    fun setVipForTest(paid: Boolean) {
        vip = paid
    }

    /** Membership goods the billing stand-in sells. */
    @JvmStatic
    fun getGoodList(): List<GoodInfo> = listOf(
        GoodInfo("月度会员", 18.0, 30.0),
        GoodInfo("季度会员", 38.0, 90.0),
        GoodInfo("永久会员", 68.0, 198.0)
    )

    /** Channels the billing stand-in offers. */
    @JvmStatic
    fun getPayChannels(): List<PayChannel> = listOf(PayChannel.WEPAY, PayChannel.ALIPAY)

    /**
     * Billing stand-in: no payment can be made here, so the answer is always "not paid".
     */
    @JvmStatic
    fun pay(activity: Activity, good: GoodInfo, channel: PayChannel, callback: (Boolean) -> Unit) {
        callback(false)
    }

    /**
     * Share stand-in: keeps the link that would be shared to QQ or WeChat.
     */
    @JvmStatic
    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        description: String,
        thumb: Any?,
        platform: ISharePlugin.SharePlatform
    ) {
        shared.add(SharedWeb(url, title, description, thumb, platform))
    }
}
