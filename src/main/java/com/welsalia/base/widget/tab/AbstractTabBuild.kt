package com.welsalia.base.widget.tab

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bririvik.elcake.R

/**
 * 底部标签页构建：子类给出标签项布局、Fragment 列表、标签文字/图标、主色和内容容器 id，
 * build() 把它们装进 StableFragmentTabHost；选中标签的文字用主色，图标随选中状态切换
 */
abstract class AbstractTabBuild(
    private val host: StableFragmentTabHost,
    private val manager: FragmentManager,
    private val context: Context
) {

    /** Layout of one tab item, holding ImageView ivTabIcon and TextView tvTabText. */
    abstract fun getTabItemLayoutId(): Int

    abstract fun getFragments(): Array<Class<*>>

    /** One row per fragment: string resource of the title, then drawable resource of the icon. */
    abstract fun getTabConfig(): Array<IntArray>

    abstract fun getColorPrimary(): Int

    abstract fun getLayContentId(): Int

    fun build(): StableFragmentTabHost {
        host.setup(manager, getLayContentId())
        host.setOnTabChangedListener { updateTabColors() }
        val fragments = getFragments()
        val config = getTabConfig()
        for (i in fragments.indices) {
            val item = LayoutInflater.from(context).inflate(getTabItemLayoutId(), LinearLayout(context), false)
            // Tabs share the bar's width equally; the item keeps its own height.
            item.layoutParams = LinearLayout.LayoutParams(0, item.layoutParams.height, 1f)
            item.findViewById<TextView>(R.id.tvTabText)!!.setText(config[i][0])
            item.findViewById<ImageView>(R.id.ivTabIcon)!!.setImageResource(config[i][1])
            host.addTab(fragments[i].name, item, fragments[i], Bundle())
        }
        updateTabColors()
        return host
    }

    /** The selected tab's title takes the primary colour; icons follow the views' selected state. */
    private fun updateTabColors() {
        for (i in 0 until host.tabWidget.tabCount) {
            val color = if (i == host.currentTab) getColorPrimary() else UNSELECTED_COLOR
            host.tabWidget.getChildTabViewAt(i).findViewById<TextView>(R.id.tvTabText)!!.setTextColor(color)
        }
    }

    companion object {
        private val UNSELECTED_COLOR = Color.parseColor("#999999")
    }
}
