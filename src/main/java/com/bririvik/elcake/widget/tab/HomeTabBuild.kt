/*
 * Describes three tabs for AbstractTabBuild: countdown list, cake templates and mine, each with a
 * title, icon and fragment class, along with the item layout, content container and the caller's
 * primary color.
 */
package com.bririvik.elcake.widget.tab

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.welsalia.base.widget.tab.AbstractTabBuild
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bririvik.elcake.R
import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment
import com.bririvik.elcake.module.cake_template.CakeTemplateFragment
import com.bririvik.elcake.module.mine.MineFragment

class HomeTabBuild(
    host: StableFragmentTabHost?,
    manager: FragmentManager?,
    private val context: Context,
    private val colorPrimary: Int
) : AbstractTabBuild(host!!, manager!!, context) {

    /**
     * Rows hold a title string and icon drawable, in the same order as getFragments.
     */
    private val tabConfig = arrayOf(
        intArrayOf(R.string.tab_count_down, R.drawable.icon_tab_countdown),
        intArrayOf(R.string.tab_cake_template, R.drawable.icon_tab_cake_template),
        intArrayOf(R.string.tab_mine, R.drawable.icon_tab_mine)
    )

    override fun getTabItemLayoutId(): Int = R.layout.layout_tab_item

    override fun getFragments(): Array<Class<*>> = arrayOf(
        CountdownListFragment::class.java,
        CakeTemplateFragment::class.java,
        MineFragment::class.java
    )

    override fun getTabConfig(): Array<IntArray> = tabConfig

    override fun getColorPrimary(): Int = colorPrimary

    override fun getLayContentId(): Int = R.id.tab_content
}
