package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 弹窗构建入口：commonDialog { setLayout(id) { view, dialog -> } }.show(fragment)，
 * bottomDialog<VB> { setLayoutId(id); setAction { binding, dialog -> } }.show(fragment)
 */
object CommonDialogUtils {

    fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)

    fun <VB : ViewDataBinding> bottomDialog(block: CommonBottomDialog<VB>.() -> Unit): CommonBottomDialog<VB> =
        CommonBottomDialog<VB>().apply(block)
}
