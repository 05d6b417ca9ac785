package com.bririvik.elcake

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.module.mine.member.MemberFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The sign-in/VIP gate (autoLoginAndAutoVip with the sign-in and member-screen observers) as the countdown list's
 * add button uses it: the add page opens only when the gate's callback gets true.
 */
class GateTest : AppTest() {

    private lateinit var home: FragmentActivity

    private fun pressAdd() {
        val list = home.page<HomeTabFragment>().childFragmentManager
            .findFragmentByTag(CountdownListFragment::class.java.name) as Fragment
        tap(list, "添加生日")
    }

    /** Clicks a page's view by its text or description, past the fast-click guard. */
    private fun tap(page: Fragment, text: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        click(page.requireView(), text)
    }

    /** The page the gate asked for (for a result; taken off the started list too), and the page class shown in it. */
    private fun asked(): Intent = shadowOf(home).nextStartedActivityForResult.intent.also { nextIntent(home) }
    private fun pageOf(intent: Intent?) =
        intent?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT) ?: intent?.component?.className

    /** Runs the sign-in stand-in the gate asked for and hands its answer back. */
    private fun answerSignIn(request: Intent) {
        val signIn = shadowOf(Robolectric.buildActivity(AhzyLoginActivity::class.java, request).setup().get())
        shadowOf(home).receiveResult(request, signIn.resultCode, signIn.resultIntent)
        idle()
    }

    /** Signed out: the sign-in stand-in is asked; its "no" closes the gate, its "yes" leads on to the member screen. */
    @Test
    fun notSignedInTheSignInStandInIsAskedFirst() {
        home = startApp()
        pressAdd()
        var request = asked()
        assertEquals(AhzyLoginActivity::class.java.name, pageOf(request))
        answerSignIn(request)
        assertNull(nextIntent(home))

        pressAdd()
        request = asked()
        AhzyLib.signInForTest(true)
        answerSignIn(request)
        assertEquals(MemberFragment::class.java.name, pageOf(asked()))
    }

    /** Signed in: the member screen is asked; unpaid after it the callback gets false, a member after it true. */
    @Test
    fun signedInTheMemberScreensOutcomeIsTheCallbacksAnswer() {
        AhzyLib.signInForTest(true)
        home = startApp()
        pressAdd()
        var request = asked()
        val member = open(request)
        val page = member.page<Fragment>()
        assertEquals(MemberFragment::class.java.name, page.javaClass.name)
        tap(page, "立即开通")
        tap(page, "返回")
        shadowOf(home).receiveResult(request, shadowOf(member).resultCode, null)
        idle()
        assertNull(nextIntent(home))

        pressAdd()
        request = asked()
        AhzyLib.setVipForTest(true)
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(AddBirthdayFragment::class.java.name, pageOf(nextIntent(home)))
    }
}
