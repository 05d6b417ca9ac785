package com.welsalia.base.arch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingUtil

/**
 * Fragment基类：按泛型参数创建 binding，可选 QMUI 顶栏，提供返回、关闭和加载中提示
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    private var topBar: QMUITopBar? = null
    private var loadingView: View? = null
    private var rootLayout: FrameLayout? = null

    open val logTag: String
        get() = javaClass.simpleName

    /**
     * Whether the page shows the QMUI top bar above its layout. Pages with their own header
     * override it with false.
     */
    open fun enableTopBar(): Boolean = true

    /**
     * Whether the page may be closed with a swipe gesture; pages that must confirm leaving return
     * false.
     */
    open fun isSwipeBackEnabled(): Boolean = true

    /**
     * Whether the page defers its first data load until it is shown.
     */
    open fun useLazyLoad(): Boolean = true

    /**
     * Called for the system back key (fromBar false) and the top bar's back button (fromBar true).
     * Returning true means the page handled it; false closes the page.
     */
    open fun onBackPressed(fromBar: Boolean): Boolean = false

    fun getQmuiTopBar(): QMUITopBar? = topBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingUtil.inflate(this, inflater, container) as VB
        val root = FrameLayout(inflater.context)
        if (enableTopBar()) {
            val column = LinearLayout(inflater.context)
            column.orientation = LinearLayout.VERTICAL
            val bar = QMUITopBar(inflater.context)
            bar.addLeftBackImageButton().setOnClickListener {
                if (!onBackPressed(true)) finish()
            }
            column.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            column.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            topBar = bar
        } else {
            root.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        rootLayout = root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topBar = null
        loadingView = null
        rootLayout = null
    }

    /**
     * Shows a loading spinner over the page until hideLoading; it does not block touches.
     */
    fun showLoading() {
        val root = rootLayout ?: return
        if (loadingView == null) {
            val progress = ProgressBar(root.context)
            root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            loadingView = progress
        }
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Closes the page by finishing the activity that hosts it.
     */
    fun finish() {
        activity?.finish()
    }
}
