/*
 * Shows a bottom sheet dialog from a data-binding layout. The setters store the layout id, a setup
 * action, whether an outside touch cancels, and the dim amount. show adds the dialog to the owner
 * fragment's child fragment manager. onCreateView inflates the layout with DataBindingUtil, and
 * onViewCreated hands the binding and the dialog to the action. onStart applies the stored
 * settings to the window. The values are read only in these lifecycle calls, so set them before
 * show.
 */
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * 底部弹窗：布局 setLayoutId 用数据绑定创建，setAction { binding, dialog -> } 初始化，
 * 宽度铺满、贴底显示
 */
class CommonBottomDialog<VB : ViewDataBinding> : DialogFragment() {

    /**
     * By default, a touch outside the dialog dismisses it.
     */
    private var canceledOnTouchOutside = true
    /**
     * Dim behind the window, from 0 (none) to 1 (fully dark). The default is half.
     */
    private var dimAmount = 0.5f
    private var layoutId = 0
    private var action: ((VB, Dialog?) -> Unit)? = null

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setAction(action: (binding: VB, dialog: Dialog?) -> Unit) {
        this.action = action
    }

    fun show(owner: Fragment) {
        show(owner.childFragmentManager, javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding class comes from the layout, so the layout must match VB. Because VB is
        // erased, a mismatch fails only where the action uses the binding.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is set, so the action can read and fill its views.
        action?.invoke(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dim amount set here replaces the theme's value.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width at content height. Together with BOTTOM gravity, this pins the sheet to
            // the screen's lower edge.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setDimAmount(dimAmount)
        }
    }
}
