package com.bririvik.elcake.module.home

import android.app.Application
import com.bririvik.elcake.module.base.MYBaseViewModel

/**
 * 首页Tab ViewModel
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
