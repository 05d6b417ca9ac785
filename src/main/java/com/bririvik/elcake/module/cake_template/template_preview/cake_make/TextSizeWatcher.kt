/*
 * Keeps the preview text size, in sp, and a shared FloatRef in step with the size field.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue

import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding

import kotlin.jvm.internal.Ref

class TextSizeWatcher(private val binding: DialogCakeMakeBgAdornBinding, private val textSizeRef: Ref.FloatRef
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // An empty field sets both the preview size and the shared size to 0. Otherwise the text
        // is parsed as a float, so typing 20 gives a 20sp preview and a stored 20.
        if(binding.inputTextSize.text.toString() != ""){
            binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, binding.inputTextSize.text.toString().toFloat())
            textSizeRef.element = binding.inputTextSize.text.toString().toFloat()
        }else{
            binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0f)
            textSizeRef.element = 0f
        }
    }
}
