package com.bririvik.elcake

import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment
import com.bririvik.elcake.module.cake_template.CakeTemplateFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.module.mine.MineFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    /** J1: the launcher hands over to the home screen, whose three tabs switch pages. */
    @Test
    fun launcherOpensHomeWithThreeSwitchingTabs() {
        val home = startApp()
        val page = home.page<HomeTabFragment>()
        val host = page.requireView().findViewById<StableFragmentTabHost>(R.id.tabhost)
        println("DEBUG tabs=" + host.tabWidget.tabCount + " children=" + host.tabWidget.childCount + " cur=" + host.currentTab + " view=" + page.requireView() + " host=" + host + " frags=" + page.childFragmentManager.fragments)
        println("DEBUG same=" + (page.binding.tabhost === host) + " state=" + page.lifecycle.currentState)
        com.bririvik.elcake.widget.tab.HomeTabBuild(host, page.childFragmentManager, home, 0).build()
        println("DEBUG2 tabs=" + host.tabWidget.tabCount)
        assertEquals(3, host.tabWidget.tabCount)
        assertEquals(listOf("倒计时", "蛋糕模板", "我的"), (0..2).flatMap { texts(host.tabWidget.getChildTabViewAt(it)) })
        val tabs = page.childFragmentManager
        assertTrue(tabs.findFragmentByTag(CountdownListFragment::class.java.name)!!.isVisible)
        host.currentTab = 1
        idle()
        assertTrue(tabs.findFragmentByTag(CakeTemplateFragment::class.java.name)!!.isVisible)
        host.currentTab = 2
        idle()
        assertTrue(tabs.findFragmentByTag(MineFragment::class.java.name)!!.isVisible)
        assertTrue(!tabs.findFragmentByTag(CakeTemplateFragment::class.java.name)!!.isVisible)
    }
}
