package com.bririvik.elcake.module.mine

import android.app.Application
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

/**
 * 我的ViewModel
 */
class MineViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app)
