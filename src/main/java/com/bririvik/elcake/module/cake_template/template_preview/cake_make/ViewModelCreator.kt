package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kc.b_2
import org.koin.android.viewmodel.ext.android.getViewModel
import wc.a

/**
 * 负责创建 [CakeMakeViewModel] 的实例工厂。
 */
class ViewModelCreator(
    private val thisViewModel: Fragment,
    private val qualifier: a?,
    private val owner: () -> b_2,
    private val parameters: (() -> Any)?
) : () -> ViewModel {
    /**
     * Resolves CakeMakeViewModel through Koin for the supplied owner. The qualifier and parameters
     * pass through unchanged and may be null.
     */
    override fun invoke(): ViewModel {
        return thisViewModel.getViewModel(
            qualifier,
            owner,
            CakeMakeViewModel::class,
            parameters
        )
    }
}
