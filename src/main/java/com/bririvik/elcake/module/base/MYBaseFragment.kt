/*
 * Base fragment that makes the host activity's status bar translucent once the activity exists and
 * tracks visibility for PageStateOwner. The state is BACKGROUND at first and after onPause, and
 * FOREGROUND after onResume.
 */
package com.bririvik.elcake.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateOwner
import util.StatusBarUtils

/**
 * 普通的Fragment基类
 *
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel>:
    BaseVMFragment<VB, VM>(),PageStateOwner {

    @JvmField
    var pageState: PageState = PageState.BACKGROUND
    override fun currentPageState(): PageState = pageState

    /**
     * This runs after the host activity's onCreate, so the activity window exists when the status
     * bar is changed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(this.activity)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
