package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * ViewModel基类：持有 Application，页面的 ViewModel 都从这里派生
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app)
