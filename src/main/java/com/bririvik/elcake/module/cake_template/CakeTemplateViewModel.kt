/*
 * Backs the template list screen, holding a MainApi and the fragment registered through
 * ViewModelAction, an interface that declares no callbacks yet.
 */
package com.bririvik.elcake.module.cake_template

import android.app.Application
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class CakeTemplateViewModel(app: Application, private val mainApi: MainApi) : MYBaseViewModel(app) {

    /**
     * Stays null until the fragment calls setViewModelAction.
     */
    private var action: ViewModelAction? = null
    fun setViewModelAction(action: ViewModelAction) {
        this.action = action
    }

    interface ViewModelAction {

    }
}
