/*
 * Acts as a no-argument function that resolves CakeMakeViewModel through Koin on each call, using
 * the stored qualifier and parameters.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 负责创建 [CakeMakeViewModel] 的实例工厂。
 */
class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // owner is called only inside the lambda, when Koin asks for the ViewModelStore owner.
        return fragment.getViewModel<CakeMakeViewModel>(
            qualifier,
            { owner().storeOwner },
            parameters = parameters
        )
    }
}
