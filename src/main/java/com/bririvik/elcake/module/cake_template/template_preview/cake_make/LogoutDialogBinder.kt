/*
 * Wires a confirm dialog's two buttons inside the given view: one only closes the dialog, the
 * other ends CakeMakeFragment's page and then closes it.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog
import android.view.View
import android.widget.Button
import com.bririvik.elcake.R

/**
 * 负责绑定确认对话框内按钮逻辑的工具类。
 */
class LogoutDialogBinder(private val fragment: CakeMakeFragment) {

    /**
     * tv_No only dismisses; tv_Yes leaves the page first. Both require a non-null dialog.
     */
    fun bindConfirmButtons(view: View, dialog: Dialog?) {
        view.findViewById<Button>(R.id.tv_No).setOnClickListener { dismissDialog(dialog, it) }
        view.findViewById<Button>(R.id.tv_Yes).setOnClickListener { logoutAndDismiss(fragment, dialog, it) }
    }

    private fun dismissDialog(dialog: Dialog?, view: View) {
        dialog!!.dismiss()
    }

    private fun logoutAndDismiss(fragment: CakeMakeFragment, dialog: Dialog?, view: View) {
        // finish runs before dismiss, so the page is already leaving when the dialog goes away.
        fragment.finish()
        dialog!!.dismiss()
    }

}
