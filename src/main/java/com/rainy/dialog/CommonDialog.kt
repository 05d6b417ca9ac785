/*
 * Shows a centred dialog built from any layout resource. setLayout stores the layout id and a
 * setup callback, and show adds the dialog to the owner fragment's child fragment manager.
 * onCreateView inflates the layout inside a wrapping frame, and onViewCreated passes the inflated
 * view and the dialog to the callback. onStart then clears the window background and sizes the
 * window to its content. Both setup values live only in fields of this instance, not in fragment
 * arguments, so setLayout must run before show.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * 通用居中弹窗：setLayout(layoutId) { view, dialog -> } 给出布局和初始化代码，show(fragment) 显示
 */
class CommonDialog : DialogFragment() {

    private var layoutId = 0
    private var onLayout: ((View, Dialog?) -> Unit)? = null
    private var contentView: View? = null

    fun setLayout(layoutId: Int, onLayout: (view: View, dialog: Dialog?) -> Unit): CommonDialog {
        this.layoutId = layoutId
        this.onLayout = onLayout
        return this
    }

    fun show(owner: Fragment) {
        // The tag is the class name, so every CommonDialog in the owner's manager shares one tag.
        show(owner.childFragmentManager, javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The frame keeps the layout root's own size and margins.
        val frame = FrameLayout(inflater.context)
        // The frame is passed only so the root's layout attributes become FrameLayout params. The
        // view is added on the next line.
        contentView = inflater.inflate(layoutId, frame, false)
        frame.addView(contentView)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always runs before this and sets contentView, so the non-null assertion
        // holds.
        onLayout?.invoke(contentView!!, dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. A transparent background lets the layout's own shape show,
        // and WRAP_CONTENT keeps the window to the layout's size.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
