/*
 * Mirrors the blessing input into the preview text after every edit, reading inputText rather than
 * the Editable passed in. The other two callbacks do nothing.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.text.Editable
import android.text.TextWatcher

import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding

class PreviewTextWatcher(private val binding: DialogCakeMakeBgAdornBinding,) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.previewText.text = binding.inputText.text
    }
}
