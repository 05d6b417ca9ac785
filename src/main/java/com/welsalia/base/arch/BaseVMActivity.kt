/*
 * Base activity that inflates its binding with ViewBindingUtil, passing this instance, and makes
 * the binding's root the content view. Subclasses supply the view model.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

/**
 * Activity基类：按泛型参数创建 binding 并设为内容
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is ready only after this onCreate runs, so subclasses must call super first.
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingUtil.inflate(this, layoutInflater, null) as VB
        setContentView(binding.root)
    }
}
