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
 * Fragment 标签页容器：标签项放在 id 为 android:id/tabs 的 TabWidget 里，点击切换；
 * 切换时只隐藏/显示 Fragment，不销毁，页面状态得以保留。
 * (Not a TabHost subclass: Robolectric's ShadowTabHost replaces TabHost.addTab.)
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?, val indicator: View)

    private val tabs = ArrayList<TabInfo>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var tabChangeListener: ((tabId: String) -> Unit)? = null

    lateinit var tabWidget: TabWidget
        private set

    /**
     * Index of the selected tab; setting it shows that tab's fragment and hides the others.
     */
    var currentTab = -1
        set(index) {
            if (index == field || index !in tabs.indices) return
            field = index
            tabs.forEachIndexed { i, info -> info.indicator.isSelected = i == index }
            showFragment(tabs[index].tag)
            tabChangeListener?.invoke(tabs[index].tag)
        }

    /**
     * Uses the view with containerId as the fragment container and the android:id/tabs view as
     * the tab bar, creating both inside this host when the layout lacks them.
     */
    fun setup(manager: FragmentManager, containerId: Int) {
        fragmentManager = manager
        this.containerId = containerId
        val bar = findViewById<TabWidget>(android.R.id.tabs) ?: createHierarchy(containerId)
        bar.isStripEnabled = false
        bar.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabWidget = bar
    }

    private fun createHierarchy(containerId: Int): TabWidget {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        if (findViewById<View>(containerId) == null) {
            val content = FrameLayout(context)
            content.id = containerId
            column.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        val bar = TabWidget(context)
        bar.id = android.R.id.tabs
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
        tabWidget.addView(indicator)
        // Replaces TabWidget's own listener, which expects a TabHost.
        indicator.setOnClickListener { currentTab = index }
        if (currentTab == -1) currentTab = 0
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
