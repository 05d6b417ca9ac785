/*
 * Acts as a function that wraps the given fragment in a Koin ViewModelOwner on each call, matching
 * ViewModelCreator's owner argument.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * 为在 Fragment 中注入 [CakeMakeViewModel] 的委托工具类，提供 ViewModel 的所有者
 */
class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
