/*
 * Base dialog fragment that builds a transparent dialog, which by default cannot be cancelled. It
 * inflates the subclass binding in onCreateView and then calls initView. The fragment is its own
 * main-thread coroutine scope, and that scope is cancelled in onDetach.
 */
package com.bririvik.elcake.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.ViewBindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * DialogFragment基类
 *
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * coroutineContext delegates to this scope, so the cancel() in onDetach also stops jobs
     * launched on the fragment itself.
     */
    @JvmField
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    open fun allowsCancel(): Boolean {
        return false
    }

    open fun allowsTouchOutsideCancel(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        // With both allows methods returning false, back and outside taps do nothing. The key
        // listener below also consumes every key while touch-outside cancel is off, so back stays
        // blocked even if a subclass allows cancel.
        dialog.setCancelable(allowsCancel())
        dialog.setCanceledOnTouchOutside(allowsTouchOutsideCancel())
        // 返回true，代表消费掉当前按键事件
        dialog.setOnKeyListener { _, _, _ ->
            !allowsTouchOutsideCancel()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mViewBinding = ViewBindingUtil.inflate(this, inflater, container) as VB

        // initView runs after the binding is assigned, so it may use mViewBinding.
        initView()

        return mViewBinding.root
    }

    abstract fun initView()

    override fun onDetach() {
        super.onDetach()
        cancel()
    }

    /**
     * Nothing in this class calls this; a subclass passes its dialog here to hide the status and
     * navigation bars. Sticky immersive mode lets the bars reappear briefly on a swipe, and a null
     * window throws.
     */
    fun makeFullScreen(dialog: Dialog) {
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    companion object {

        /**
         * 无需实例化，拿到class直接传递过去即可显示
         */
        fun show(fragmentManager: FragmentManager, clazz: Class<out DialogFragment>) {
            // The fragment is built through the manager's FragmentFactory, so with the default
            // factory the class needs a no-argument constructor. The class name is also used as
            // the tag.
            val dialog = fragmentManager.fragmentFactory.instantiate(
                clazz.classLoader,
                clazz.name
            ) as DialogFragment
            dialog.show(fragmentManager.beginTransaction(), clazz.name)
        }
    }
}
