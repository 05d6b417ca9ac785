/*
 * Binds a yes/no dialog. No only dismisses it, while Yes dismisses it and then calls the
 * fragment's finish.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog
import android.view.View
import android.widget.Button

import com.bririvik.elcake.R

/**
 * 弹窗绑定器
 */
class ConfirmDialogBinder(private val fragment: CakeMakeFragment) : (View, Dialog?) -> Unit {

    /**
     * The buttons are found by id in the given view, and dialog must be non-null when either is
     * tapped.
     */
    override fun invoke(view: View, dialog: Dialog?) {
        view.findViewById<Button>(R.id.tv_No).setOnClickListener {
            dialog!!.dismiss()
        }
        // Only Yes leaves the page. Both buttons dismiss the dialog first.
        view.findViewById<Button>(R.id.tv_Yes).setOnClickListener {
            dialog!!.dismiss()
            fragment.finish()
        }
    }
}
