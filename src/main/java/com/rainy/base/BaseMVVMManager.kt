/*
 * Initializes Utils and registers an action in BaseActManager that makes the status bar
 * translucent and hides the action bar, each as its flag allows.
 */
package com.rainy.base

import android.app.Application

import com.rainy.utils.Utils
import com.rainy.utils.top.isMainProcess
import util.StatusBarUtils

object BaseMVVMManager {

    fun init(application: Application, isTransparent: Boolean = true, isHideActionBar: Boolean = true) {
        // Non-main processes skip all setup.
        if (!isMainProcess(application)) {
            return
        }

        Utils.init(application)

        BaseActManager.actionsStart.add { activity ->
            if (isTransparent) {
                StatusBarUtils.setTranslucent(activity)
            }
            if (isHideActionBar) {
                //设置actionbar隐藏
                activity.supportActionBar?.hide()
            }
        }
    }

}
