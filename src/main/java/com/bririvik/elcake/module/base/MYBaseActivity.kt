/*
 * Base activity that makes its window full-screen and translucent on creation and reports whether
 * it is visible through PageStateOwner. The state starts as BACKGROUND, becomes FOREGROUND in
 * onResume and goes back to BACKGROUND in onPause, so currentPageState returns FOREGROUND only
 * between those two callbacks.
 */
package com.bririvik.elcake.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateOwner
import util.StatusBarUtils

/**
 * Activity基类
 *
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(),
    PageStateOwner {

    @JvmField
    var pageState: PageState = PageState.BACKGROUND
    override fun currentPageState(): PageState = pageState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置全屏
        StatusBarUtils.setFullScreen(this)
        //设置沉浸式
        StatusBarUtils.setTranslucent(this)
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
