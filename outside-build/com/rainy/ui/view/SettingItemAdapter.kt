/*
 * Data binding adapters for SettingItem attributes. Text, icon, visibility flags and colors go to
 * its binding setters, while background and height go to binding.cl. Text attributes have a String
 * overload and a string resource overload, chosen by the bound value's type. Height is given in
 * dp.
 */
package com.rainy.ui.view

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

object SettingItemAdapter {

    /** 内容信息*/
    @JvmStatic
    @BindingAdapter(value = ["detail"])
    fun SettingItem.setDetail(detail:String) = binding.setDetail(detail)

    /** 内容信息*/
    @JvmStatic
    @BindingAdapter(value = ["detail"])
    fun SettingItem.setDetail(@StringRes resId:Int){
        // Looks up the text before it reaches the binding. An id with no string resource makes
        // getString throw Resources.NotFoundException.
        binding.setDetail(resources.getString(resId))
    }

    /** 图标*/
    @JvmStatic
    @BindingAdapter(value = ["icon"])
    fun SettingItem.setIcon(icon:Int) = binding.setIcon(icon)

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun SettingItem.setTitle(title:String) = binding.setTitle(title)

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun SettingItem.setTitle(@StringRes resId:Int){
        binding.setTitle(resources.getString(resId))
    }

    /** 设置是否底部隐藏*/
    @JvmStatic
    @BindingAdapter(value = ["gone_line"])
    fun SettingItem.setGoneLine(value:Boolean) = binding.setIsGone(value)

    /** true 为不显示图标*/
    @JvmStatic
    @BindingAdapter(value = ["gone_image"])
    fun SettingItem.setGoneImage(value:Boolean) = binding.setGoneImage(value)

    /** 隐藏右边箭头*/
    @JvmStatic
    @BindingAdapter(value = ["gone_right"])
    fun SettingItem.setGoneRight(value:Boolean) = binding.setGoneRight(value)

    /** 标题颜色*/
    @JvmStatic
    @BindingAdapter(value = ["title_color"])
    fun SettingItem.setTitleColor(@ColorInt color:Int) = binding.setTitleColor(color)

    /** 副标题颜色*/
    @JvmStatic
    @BindingAdapter(value = ["desc_color"])
    fun SettingItem.setDescColor(@ColorInt color:Int) = binding.setDescColor(color)

    /** 分隔线颜色*/
    @JvmStatic
    @BindingAdapter(value = ["line_color"])
    fun SettingItem.setLineColor(@ColorInt color:Int) = binding.setLineColor(color)

    /** 背景颜色*/
    @JvmStatic
    @BindingAdapter(value = ["background_color"])
    fun SettingItem.setBgColor(color:Any) {
        // The other color attributes take only an Int, but this one also takes a hex String, which
        // Color.parseColor parses. Values of any other type leave the background unchanged.
        if (color is String) binding.cl.setBackgroundColor(Color.parseColor(color))
        else if (color is Int) binding.cl.setBackgroundColor(color)
    }

    /** 背景资源*/
    @JvmStatic
    @BindingAdapter(value = ["background_res"])
    fun SettingItem.setBgRes(resId:Int) = binding.cl.setBackgroundResource(resId)

    /** 高度*/
    @JvmStatic
    @BindingAdapter(value = ["height"])
    fun SettingItem.setHeight(value: Int) {
        // dp2px multiplies by the system display density and rounds. For example, 48 at density
        // 2.75 gives 132.5 after the +0.5 and truncates to 132 pixels.
        binding.cl.layoutParams.height = dp2px(value)
    }

}
