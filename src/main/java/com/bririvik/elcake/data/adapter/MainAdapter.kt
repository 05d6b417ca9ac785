package com.bririvik.elcake.data.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Adds paint flags to a text, e.g. 16 (Paint.STRIKE_THRU_TEXT_FLAG) strikes the original price.
 */
@BindingAdapter("paintFlags")
fun TextView.bindTextPaintFlags(flags: Int) {
    paintFlags = paintFlags or flags
}
