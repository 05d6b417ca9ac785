/*
 * Data binding adapters for SettingSwitch. Text, icon, visibility, colors and checked state go to
 * its binding, while background and height go to binding.cl. The switch itself gets a change
 * listener for user toggles only, plus tint lists for its thumb and track drawables. onChange
 * skips changes that were not pressed, so a checked value pushed by binding does not flow back
 * into the action.
 */
package com.rainy.ui.view

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

object SettingSwitchAdapter {

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun SettingSwitch.setTitle(title:String) = binding.setTitle(title)

    /** 标题*/
    @JvmStatic
    @BindingAdapter(value = ["title"])
    fun SettingSwitch.setTitle(@StringRes resId:Int){
        binding.setTitle(resources.getString(resId))
    }

    /** 图标*/
    @JvmStatic
    @BindingAdapter(value = ["icon"])
    fun SettingSwitch.setIcon(icon:Int) = binding.setIcon(icon)

    /** 图片是否显示，true 为不显示图标*/
    @JvmStatic
    @BindingAdapter(value = ["gone_image"])
    fun SettingSwitch.setGoneImage(value:Boolean) = binding.setGoneImage(value)

    /** 设置是否底部隐藏*/
    @JvmStatic
    @BindingAdapter(value = ["gone_line"])
    fun SettingSwitch.setGoneLine(value:Boolean) = binding.setIsGone(value)

    /** 标题颜色*/
    @JvmStatic
    @BindingAdapter(value = ["title_color"])
    fun SettingSwitch.setTitleColor(@ColorInt color:Int) = binding.setTitleColor(color)

    /** 分隔线颜色*/
    @JvmStatic
    @BindingAdapter(value = ["line_color"])
    fun SettingSwitch.setLineColor(@ColorInt color:Int) = binding.setLineColor(color)

    /** 设置switch状态*/
    @JvmStatic
    @BindingAdapter(value = ["checked"])
    fun SettingSwitch.setChecked(value:Boolean) = binding.setChecked(value)

    /** 背景颜色*/
    @JvmStatic
    @BindingAdapter(value = ["background_color"])
    fun SettingSwitch.setBgColor(@ColorInt color:Int) = binding.cl.setBackgroundColor(color)

    /** 背景资源*/
    @JvmStatic
    @BindingAdapter(value = ["background_res"])
    fun SettingSwitch.setBgRes(resId:Int) = binding.cl.setBackgroundResource(resId)

    /**
     * 监听switch状态变化，只有用户点击引起的变化才回调
     */
    @JvmStatic
    @BindingAdapter(value = ["onChange"])
    fun SettingSwitch.setChange(action: (Boolean) -> Unit) {
        // Replaces any earlier listener on settingSwitch. isPressed stays false for changes made
        // in code, such as setChecked from the checked attribute, so those return early and action
        // runs only for user toggles.
        binding.settingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // 代码设置状态时不触发
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            action(isChecked)
        }
    }

    /** 设置switch的thumb属性，一共两个，开和关*/
    @JvmStatic
    @BindingAdapter(value = ["thumb_color", "track_color"], requireAll = true)
    fun SettingSwitch.setThumbColor(@ColorInt checkedColor: Int = Color.parseColor("#FFFF6633"),
                                    @ColorInt uncheckedColor: Int = Color.parseColor("#FFf1f1f1")){
        // With requireAll, binding calls this only when both thumb_color and track_color are set
        // and passes both values, so the default colors only serve direct Kotlin calls.
        val checked = intArrayOf(android.R.attr.state_checked)
        val unchecked = IntArray(0)
        val colorArray = intArrayOf(checkedColor, uncheckedColor)
        // ColorStateList picks the first state set that matches. The empty set matches every
        // state, so it must stay last or checkedColor would never apply. A checked switch gets
        // checkedColor, and any other state gets uncheckedColor.
        val colorState = ColorStateList(arrayOf(checked, unchecked), colorArray)
        DrawableCompat.setTintList(binding.settingSwitch.thumbDrawable, colorState)
    }

    /** 设置switch的track属性，一共两个，开和关*/
    @JvmStatic
    @BindingAdapter(value = ["thumb_bg_color", "track_bg_color"], requireAll = true)
    fun SettingSwitch.setTrackColor(@ColorInt checkedColor:Int = Color.parseColor("#4DFF6633"),
                                    @ColorInt  uncheckedColor:Int = Color.parseColor("#4d2f2f2f")){
        // Uses the same state order as the thumb, applied to the track drawable. The
        // thumb_bg_color value becomes the checked track tint and track_bg_color the unchecked
        // one.
        val colorArray = intArrayOf(checkedColor,uncheckedColor)
        val checked = intArrayOf(android.R.attr.state_checked)
        val unchecked = IntArray(0)
        val colorState = ColorStateList(arrayOf(checked,unchecked),colorArray)
        DrawableCompat.setTintList(binding.settingSwitch.trackDrawable,colorState)
    }

    /** 高度*/
    @JvmStatic
    @BindingAdapter(value = ["height"])
    fun SettingSwitch.setHeight(value: Int) {
        binding.cl.layoutParams.height = dp2px(value)
    }

}
