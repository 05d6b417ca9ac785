/*
 * Opens home tabs by tapping their tab widgets and checks where their entries lead. Each of the
 * gallery's five templates starts the preview page with its own template code. The mine tab's two
 * entries open the works list and the member screen. tab starts a new app on every call, so each
 * test works on a fresh home screen.
 */
package com.bririvik.elcake

import androidx.fragment.app.Fragment
import com.bririvik.elcake.module.cake_template.CakeTemplateFragment
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.module.mine.MineFragment
import com.bririvik.elcake.module.mine.member.MemberFragment
import com.bririvik.elcake.module.mine.my_works.MyWorksListFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Test

class TabsTest : AppTest() {

    /** Starts the app and switches to home tab [index] by tapping it. */
    private fun tab(index: Int, page: Class<out Fragment>): Fragment {
        val home = startApp().page<HomeTabFragment>()
        home.requireView().findViewById<StableFragmentTabHost>(R.id.tabhost).tabWidget.getChildAt(index).performClick()
        idle()
        // Tab pages are tagged with their class name. The idle above lets the switch commit so the
        // fragment is found.
        return home.childFragmentManager.findFragmentByTag(page.name)!!
    }

    private fun tap(page: Fragment, text: String) = click(page.requireView(), text)

    /** The gallery's five templates each open the preview of their own template code. */
    @Test
    fun galleryOpensEachTemplatesPreview() {
        val gallery = tab(1, CakeTemplateFragment::class.java)
        // Labels run from 模板0 to 模板4, matching the code each preview intent must carry. The
        // default of -1 makes a missing extra fail the assert.
        for (code in 0..4) {
            tap(gallery, "模板$code")
            val next = nextIntent(gallery)!!
            assertEquals(TemplatePreviewFragment::class.java.name, next.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
            assertEquals(code, next.getIntExtra("template_code", -1))
        }
    }

    /** The mine tab's entries open my works and the member screen. */
    @Test
    fun mineTabOpensMyWorksAndTheMemberScreen() {
        val mine = tab(2, MineFragment::class.java)
        tap(mine, "我的作品")
        // openNext builds the activity the mine page started, so page reads the fragment actually
        // shown, not just the intent's extra.
        assertEquals(MyWorksListFragment::class.java.name, openNext(mine).page<Fragment>().javaClass.name)
        tap(mine, "会员中心")
        assertEquals(MemberFragment::class.java.name, openNext(mine).page<Fragment>().javaClass.name)
    }
}
