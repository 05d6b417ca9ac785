/*
 * Lets a layout bind a String callback to an EditText, so the action runs with the whole text
 * after each edit.
 */
package com.rainy.databinding.editText

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

object EditTextViewDataBinding {
    private const val TAG = "EditTextViewDataBinding"

    @JvmStatic
    @BindingAdapter("android:addTextChangedListener")
    fun addChangedListener(editText: EditText, action: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged forwards anything; the other two callbacks are required by
            // TextWatcher and left empty.
            override fun afterTextChanged(editable: Editable?) {
                action(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
