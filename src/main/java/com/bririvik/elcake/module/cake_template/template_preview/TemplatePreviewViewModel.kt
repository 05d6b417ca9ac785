/*
 * Holds the preview's template code, read once from the Bundle that Koin injects; getInt returns 0
 * when "template_code" is missing, which selects the first template.
 */
package com.bririvik.elcake.module.cake_template.template_preview

import android.app.Application
import android.os.Bundle
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class TemplatePreviewViewModel(app: Application, private val mainApi: MainApi, bundle: Bundle) :
    MYBaseViewModel(app) {

    private var action: ViewModelAction? = null
    fun setViewModelAction(action: ViewModelAction) {
        this.action = action
    }

    var templateCode = bundle.getInt("template_code")

    interface ViewModelAction
}
