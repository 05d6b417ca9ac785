package com.bririvik.elcake.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * 列表的ViewModel基类
 *
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
