package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment 标签页容器：标签项放在 id 为 android:id/tabs 的横向栏里，点击切换；
 * 切换时只隐藏/显示 Fragment，不销毁，页面状态得以保留
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?, val indicator: View)

    private val tabs = ArrayList<TabInfo>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var tabBar: LinearLayout? = null
    private var tabChangeListener: ((tabId: String) -> Unit)? = null

    var currentTab = -1
        private set

    val tabCount: Int
        get() = tabs.size

    fun getTabView(index: Int): View = tabs[index].indicator

    /**
     * Uses the view with containerId as the fragment container and the android:id/tabs view as
     * the tab bar, creating both inside this host when the layout lacks them.
     */
    fun setup(manager: FragmentManager, containerId: Int) {
        fragmentManager = manager
        this.containerId = containerId
        val bar = findViewById<LinearLayout>(android.R.id.tabs) ?: createHierarchy(containerId)
        (bar as? TabWidget)?.isStripEnabled = false
        bar.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabBar = bar
    }

    private fun createHierarchy(containerId: Int): LinearLayout {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        if (findViewById<View>(containerId) == null) {
            val content = FrameLayout(context)
            content.id = containerId
            column.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        val bar = LinearLayout(context)
        bar.id = android.R.id.tabs
        bar.orientation = LinearLayout.HORIZONTAL
        column.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return bar
    }

    fun setOnTabChangedListener(listener: (tabId: String) -> Unit) {
        tabChangeListener = listener
    }

    /**
     * Adds a tab showing indicator in the tab bar; the first tab added becomes the current one.
     */
    fun addTab(tag: String, indicator: View, clss: Class<*>, args: Bundle?) {
        val index = tabs.size
        tabs.add(TabInfo(tag, clss, args, indicator))
        tabBar!!.addView(indicator)
        indicator.setOnClickListener { setCurrentTab(index) }
        if (currentTab == -1) setCurrentTab(0)
    }

    fun setCurrentTab(index: Int) {
        if (index == currentTab || index !in tabs.indices) return
        currentTab = index
        tabs.forEachIndexed { i, info -> info.indicator.isSelected = i == index }
        showFragment(tabs[index].tag)
        tabChangeListener?.invoke(tabs[index].tag)
    }

    private fun showFragment(tabId: String) {
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        for (info in tabs) {
            val existing = manager.findFragmentByTag(info.tag)
            if (info.tag == tabId) {
                if (existing == null) {
                    val fragment: Fragment = manager.fragmentFactory.instantiate(context.classLoader, info.clss.name)
                    fragment.arguments = info.args ?: Bundle()
                    transaction.add(containerId, fragment, info.tag)
                } else {
                    transaction.show(existing)
                }
            } else if (existing != null && !existing.isHidden) {
                transaction.hide(existing)
            }
        }
        transaction.commit()
    }
}
