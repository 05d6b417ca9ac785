package com.bririvik.elcake.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * ViewModel基类
 *
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
