/*
 * Data binding adapters that turn XML attributes on ActionBar into calls on its binding, its back
 * button listener and its layout height. The title and color attributes accept more than one value
 * type, and an overload or a runtime type check picks the path.
 */
package com.rainy.ui.view

import android.graphics.Color
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.rainy.ui_view.R

object ActionBarAdapter {

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun ActionBar.setTitle(title: String) = binding.setTitle(title)

    /** 标题颜色*/
    @JvmStatic
    @BindingAdapter(value = ["title_color"])
    fun ActionBar.setTitleColor(color: Any) {
        // An Int is used as a color unchanged. A String such as "#333333" goes through
        // Color.parseColor, which throws on text it cannot parse. Any other type is ignored.
        if (color is Int) binding.setTitleColor(color)
        else if (color is String) binding.setTitleColor(Color.parseColor(color))
    }

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun ActionBar.setTitle(@StringRes resId: Int) {
        binding.setTitle(resources.getString(resId))
    }

    /** 返回图标*/
    @JvmStatic
    @BindingAdapter(value = ["icon"])
    fun ActionBar.setIcon(icon: Int) = binding.setIcon(icon)

    /** true 时标题和返回图标为白色，否则为深色*/
    @JvmStatic
    @BindingAdapter(value = ["isDark"])
    fun ActionBar.isDark(dark:Boolean) {
        // Sets the title color and the back icon together, through the same binding setters that
        // title_color and icon use.
        if(dark) {
            binding.setTitleColor(Color.WHITE)
            binding.setIcon(R.mipmap.view_action_white)
        }else {
            binding.setTitleColor(Color.parseColor("#333333"))
            binding.setIcon(R.mipmap.view_action_back)
        }
    }

    /** 返回点击事件*/
    @JvmStatic
    @BindingAdapter(value = ["back"])
    fun ActionBar.setBack(action: () -> Unit){
        binding.viewActionBarImgBack.setOnClickListener { action() }
    }

    /** 高度*/
    @JvmStatic
    @BindingAdapter(value = ["height"])
    fun ActionBar.setHeight(value: Int) {
        binding.cl.layoutParams.height = dp2px(value)
    }

}
