/*
 * List fragment base whose only addition is a translucent status bar on the host activity once it
 * is created. The list handling and view model come from BaseListFragment.
 */
package com.bririvik.elcake.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import util.StatusBarUtils

/**
 * 列表的Fragment基类
 *
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(this.activity)
    }
}
