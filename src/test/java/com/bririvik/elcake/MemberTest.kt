/*
 * Drives the member screen through its fragment view. Each test opens it with MemberFragment.start
 * and openNext, then taps goods in the price grid and pay-channel rows. It reads back which items
 * are marked, the price pair, toasts and whether the activity finishes. The root and grid getters
 * look the views up again on each use, so they follow the activity held in screen. tap idles the
 * main looper for a second before clicking so the fast-click guard lets repeated taps through,
 * then idles again so posted work settles before any assert.
 */
package com.bririvik.elcake

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.elcake.module.mine.member.MemberFragment
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class MemberTest : AppTest() {

    private lateinit var screen: FragmentActivity
    /**
     * Read afresh on each access instead of cached. screen must be set by openMember first, or the
     * lateinit access throws.
     */
    private val root: View get() = screen.page<MemberFragment>().requireView()
    private val grid: RecyclerView get() = root.findViewById(R.id.priceRecyclerView)

    private fun openMember() {
        MemberFragment.start(app)
        screen = openNext()
    }

    /** Clicks past the screen's fast-click guard. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
        idle()
    }

    /**
     * The !! throws when no view under the page's root shows that text, so a missing label fails
     * the test at this lookup.
     */
    private fun byText(text: String): View = viewShowing(root, text)!!

    /** The round row holding a pay channel's name; its check icon is the row's second child. */
    private fun channelRow(name: String) = byText(name).parent.parent as android.view.ViewGroup
    /**
     * Compares the check icon's drawable resource id with the selected icon. Any other drawable,
     * including the unselected one, reads as unchecked.
     */
    private fun channelChecked(name: String) =
        shadowOf((channelRow(name).getChildAt(1) as ImageView).drawable).createdFromResId == R.drawable.ic_member_select

    /**
     * Returns the shown price and the saving text, in that order. For example, the first good
     * gives 18.0 and a saving of 30.0 minus 18.0, that is 12.0.
     */
    private fun price() = listOf(root.findViewById<android.widget.TextView>(R.id.price).text.toString(),
        root.findViewById<android.widget.TextView>(R.id.save_price).text.toString())

    /** Goods from the billing stand-in, a good and a channel picked, pay answers unpaid, protocol link, back. */
    @Test
    fun memberScreenSellsGoodsButPayAnswersUnpaid() {
        openMember()
        // Each price card adds four texts in order: name, currency sign, price and original price.
        // Three goods therefore give twelve entries.
        assertEquals(listOf("月度会员", "¥", "18.0", "原价¥30.0", "季度会员", "¥", "38.0", "原价¥90.0",
            "永久会员", "¥", "68.0", "原价¥198.0"), texts(grid))
        assertEquals(listOf("18.0", "已优惠12.0元"), price())
        // The third card is the permanent good: 198.0 original minus 68.0 gives the 130.0 saving
        // checked next.
        tap(grid.getChildAt(2))
        assertEquals(listOf("68.0", "已优惠130.0元"), price())
        tap(channelRow("支付宝支付"))
        assertTrue(channelChecked("支付宝支付"))

        tap(byText("立即开通"))
        // Even with a good and a channel picked, pay answers unpaid, so the screen shows this
        // toast and stays open instead of finishing.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        tap(root.findViewById(R.id.protocol))
        val link = nextIntent(screen)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://protocol.example:8080/#/news/members_agreement/vivo/594", link.dataString)

        tap(byText("返回"))
        assertTrue(screen.isFinishing)
    }

    /** Exactly one good is marked (the first at start) and one channel (WeChat, the stand-in's first). */
    @Test
    fun selectingGoodsAndChannelsKeepsOneOfEachMarked() {
        openMember()
        // A card counts as marked when its first child's background was made from btn_pay. The
        // result lists every marked position, so exactly one marked card yields a one-element
        // list.
        fun marked() = (0 until grid.childCount).filter {
            val card = (grid.getChildAt(it) as android.view.ViewGroup).getChildAt(0)
            shadowOf(card.background).createdFromResId == R.drawable.btn_pay
        }
        assertEquals(listOf(0), marked())
        tap(grid.getChildAt(1))
        assertEquals(listOf(1), marked())
        // Second good: 90.0 minus 38.0 gives the 52.0 saving.
        assertEquals(listOf("38.0", "已优惠52.0元"), price())
        tap(grid.getChildAt(0))
        assertEquals(listOf(0), marked())
        assertEquals(listOf("18.0", "已优惠12.0元"), price())

        assertEquals(listOf(true, false), listOf(channelChecked("微信支付"), channelChecked("支付宝支付")))
        tap(channelRow("支付宝支付"))
        assertEquals(listOf(false, true), listOf(channelChecked("微信支付"), channelChecked("支付宝支付")))
        tap(channelRow("微信支付"))
        assertEquals(listOf(true, false), listOf(channelChecked("微信支付"), channelChecked("支付宝支付")))
    }

    /** Re-checking keeps an unpaid user on the screen and closes it for a member. */
    @Test
    fun recheckClosesTheScreenOnlyForAMember() {
        openMember()
        val recheck = root.findViewById<View>(R.id.reCheckVip)
        // Before setVipForTest the user is not a member, so the recheck shows this toast and
        // leaves the screen open.
        tap(recheck)
        assertEquals("暂未开通会员", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        AhzyLib.setVipForTest(true)
        tap(recheck)
        assertEquals("您已是会员", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
