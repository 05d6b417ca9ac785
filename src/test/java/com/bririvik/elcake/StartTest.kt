/*
 * Starts the app through the launcher and checks the home tab bar. It expects the three labels in
 * order and the countdown tab visible first. It then checks that clicking the second and third
 * tabs shows the template and mine pages and hides the page before.
 */
package com.bririvik.elcake

import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment
import com.bririvik.elcake.module.cake_template.CakeTemplateFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.module.mine.MineFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    /** The launcher hands over to the home screen, whose three tabs switch pages. */
    @Test
    fun launcherOpensHomeWithThreeSwitchingTabs() {
        val page = startApp().page<HomeTabFragment>()
        val bar = page.requireView().findViewById<StableFragmentTabHost>(R.id.tabhost).tabWidget
        assertEquals(listOf("倒计时", "蛋糕模板", "我的"), (0 until bar.childCount).flatMap { texts(bar.getChildAt(it)) })
        val tabs = page.childFragmentManager
        // Tab fragments are found by their class name used as tag; the !! makes a missing tab fail
        // here.
        assertTrue(tabs.findFragmentByTag(CountdownListFragment::class.java.name)!!.isVisible)
        bar.getChildAt(1).performClick()
        // Lets the tab switch's fragment transaction commit before visibility is checked.
        idle()
        assertTrue(tabs.findFragmentByTag(CakeTemplateFragment::class.java.name)!!.isVisible)
        assertFalse(tabs.findFragmentByTag(CountdownListFragment::class.java.name)!!.isVisible)
        bar.getChildAt(2).performClick()
        idle()
        assertTrue(tabs.findFragmentByTag(MineFragment::class.java.name)!!.isVisible)
        assertFalse(tabs.findFragmentByTag(CakeTemplateFragment::class.java.name)!!.isVisible)
    }
}
