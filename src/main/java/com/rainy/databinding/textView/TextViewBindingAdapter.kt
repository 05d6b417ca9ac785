/*
 * TextView helpers, three of them exposed to layouts as static data binding adapters. They append
 * a clickable, optionally coloured string, toggle uniform auto-size text, load a font from assets,
 * and accept a text colour given as a colour string or an Int.
 */
package com.rainy.databinding.textView

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {


    /**
     * 给textView追加一段字符串，[color] 设置追加文本颜色,[function] 支持点击事件回调
     */
    fun TextView.append(info: String, @ColorInt color: Int? = null, function: (() -> Unit)? = null) {
        val clickSpan = SpannableString(info)
        // The span covers the whole appended string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge from joining it.
        clickSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                function?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super.updateDrawState is not called, so with a null color the paint is left
                // unchanged.
                color?.apply {
                    ds.color = color //设置文本颜色
                    // 去掉下划线
                    ds.isUnderlineText = false
                }
            }
        }, 0, info.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 配置给TextView
        this.movementMethod = LinkMovementMethod.getInstance()
        // Taps reach the span's onClick only because LinkMovementMethod is set on the view just
        // before this.
        this.append(clickSpan)
    }

    /**
     * 设置textView 字体自动匹配大小
     */
    @BindingAdapter("auto_size")
    @JvmStatic
    fun TextView.setAutoSize(enabled: Boolean) {
        // Auto-size text is available only from API 26, so on older devices this attribute has no
        // effect.
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O) {
            setAutoSizeTextTypeWithDefaults(if (enabled) {
                TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM
            } else {
                TextView.AUTO_SIZE_TEXT_TYPE_NONE
            })
        }
    }


    /**
     * 设置textView 字体样式
     */
    @BindingAdapter("font")
    @JvmStatic
    fun TextView.setFont(path: String) {
        // path is relative to the app's assets folder.
        typeface = Typeface.createFromAsset(context.assets, path)
    }

    /**
     * 设置textView 字体颜色
     */
    @BindingAdapter("android:textColor")
    @JvmStatic
    fun TextView.setTextColor(color: Any) {
        // A String goes through Color.parseColor, which throws IllegalArgumentException for text
        // it cannot parse, and other types are ignored. Inside the when, setTextColor(Int)
        // resolves to the TextView member rather than this extension, because members take
        // precedence.
        when (color) {
            is String -> setTextColor(Color.parseColor(color))
            is Int -> setTextColor(color)
        }
    }

}
