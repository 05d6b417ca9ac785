/*
 * Applies layout attributes to View properties through static data binding adapters: visibility,
 * backgrounds from resources or colours, GradientDrawables with corners and strokes, outline
 * clipping and throttled clicks. A colour may arrive as a String parsed by Color.parseColor or as
 * an Int, and any other type is skipped. Plain extension functions add gradient backgrounds and
 * ViewPropertyAnimator fades. The height variants also resize layoutParams.height on each frame.
 */
package com.rainy.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.rainy.handler.ThrottleClickHandler
import com.rainy.ktx.dp2px

/**
 * 通用view 属性转换
 */
object ViewBindingAdapter {

    /**
     * 拓展View 通用visibility use int
     */
    @JvmStatic
    @BindingAdapter(value = ["gone"], requireAll = false)
    fun View.gone(isGone: Boolean) {
        // false gives VISIBLE, so this attribute can also show a view. Hiding removes the view
        // from layout, unlike visible below.
        visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * 拓展View 通用visibility use int
     */
    @JvmStatic
    @BindingAdapter(value = ["visible"])
    fun View.visible(isVisible: Boolean) {
        // Hiding keeps the view's layout space, because it uses INVISIBLE.
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置view背景
     */
    @BindingAdapter(value = ["bg_res"], requireAll = false)
    @JvmStatic
    fun View.setBgRes(@DrawableRes resId: Int) {
        setBackgroundResource(resId)
    }

    /**
     * 设置view背景
     */
    @BindingAdapter(value = ["bg_color"], requireAll = false)
    @JvmStatic
    fun View.setBgColor(color: Any) {
        when (color) {
            is String -> setBackgroundColor(Color.parseColor(color))
            is Int -> setBackgroundColor(color)
        }
    }

    /**
     * 拓展View onClick 主要实现，限制快速点击
     */
    @JvmStatic
    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    fun View.throttleClick(callback: View.OnClickListener, interval: Int?) {
        // interval is nullable and is passed on unchanged. ThrottleClickHandler replaces any click
        // listener set earlier.
        setOnClickListener(
            ThrottleClickHandler(
                interval,
                callback
            )
        )
    }

    /**
     * 拓展View stroke 实现
     *
     * Attributes missing from the layout arrive as type defaults from the generated binding code,
     * not as the Kotlin defaults here.
     */
    @BindingAdapter(value = ["stroke_bg_color", "stroke_radius", "stroke_width", "stroke_color"],
        requireAll = false)
    @JvmStatic
    fun View.stroke(bgColor: Any? = null, radius: Float, width: Int = 1, strokeColor: Any?) {
        val drawable = GradientDrawable()
        // radius is in dp and dp2px converts it, so a missing stroke_radius (0) gives square
        // corners.
        drawable.cornerRadius = radius.dp2px()
        // Without a bgColor the drawable gets no fill colour.
        bgColor?.apply {
            when (this) {
                is String -> {
                    drawable.setColor(Color.parseColor(this))
                }
                is Int -> {
                    drawable.setColor(this)
                }
            }
        }
        // A stroke is drawn only when strokeColor is a String or an Int.
        when (strokeColor) {
            is String -> drawable.setStroke(width.dp2px(), Color.parseColor(strokeColor))
            is Int -> drawable.setStroke(width.dp2px(), strokeColor)
        }
        // Every background adapter here assigns a new drawable, so on one view only the last one
        // applied remains.
        background = drawable
    }

    /**
     * 拓展Radius 圆角
     */
    @BindingAdapter(value = ["radius"])
    @JvmStatic
    fun View.radius(radius: Float) {
        // The outline is built from the view's size each time it is requested, so it follows the
        // view's current width and height.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.dp2px())
            }
        }
        // Without clipToOutline the rounded outline would shape only shadows, not the drawn
        // content.
        clipToOutline = true
    }

    /**
     * 拓展渐变色背景
     */
    fun View.setBgColors(
        vararg colors: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius: Float = 0f
    ) {
        val grad = GradientDrawable(orientation, colors)
        // Unlike the adapters, this radius is used as raw pixels and is not converted from dp.
        grad.cornerRadius = cornerRadius
        background = grad
    }

    /**
     * 拓展不同方向的圆角 Radius 圆角
     */
    @BindingAdapter(value = ["radius_color", "radius_tl", "radius_tr", "radius_bl", "radius_br"],
        requireAll = false)
    @JvmStatic
    fun View.radiusAll(
        color: Any?,
        tl: Float = 0f,
        tr: Float = 0f,
        bl: Float = 0f,
        br: Float = 0f
    ) {
        val grad = GradientDrawable()
        // GradientDrawable takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. That is why br comes before bl.
        grad.cornerRadii = floatArrayOf(
            tl.dp2px(),
            tl.dp2px(),
            tr.dp2px(),
            tr.dp2px(),
            br.dp2px(),
            br.dp2px(),
            bl.dp2px(),
            bl.dp2px()
        )
        when (color) {
            is Int -> {
                grad.setColor(color)
            }
            is String -> {
                grad.setColor(Color.parseColor(color))
            }
        }
        background = grad
    }

    /**
     * 透明度动画隐藏View
     */
    fun View.goneAlphaAnimation(duration: Long = 500L) {
        // The view's ViewPropertyAnimator is reused, so the update listener left by the height
        // animations is cleared here.
        animate().alpha(0f).setDuration(duration).setUpdateListener(null)
            .withEndAction {
                visibility = View.GONE
            }
            .start()
    }

    /**
     * 透明度动画隐藏View 高度反方向逐渐缩小
     *
     * 高度范围： [View.Height] -> 0
     */
    fun View.goneAlphaWithHeightAnimation(duration: Long = 500L) {
        //已经不显示直接返回
        if (visibility == View.GONE) return
        //否者先隐藏
        val height = height
        animate()
            .setDuration(duration)
            .alpha(0f)
            .setUpdateListener {
                val animatedValue = it.animatedValue as Float
                val layoutParams = layoutParams
                // The starting height is scaled by one minus the animated fraction. A 200px view
                // at fraction 0.25 becomes 150px, and at the end it reaches 0.
                layoutParams.height = (height * (1 - animatedValue)).toInt()
                setLayoutParams(layoutParams)
            }
            .withEndAction {
                visibility = View.GONE
            }
            .start()
    }

    /**
     * 透明度动画显示View 高度逐渐放大
     *
     * 高度范围： 0 -> [targetHeight]
     */
    fun View.visibleAlphaWithHeightAnimation(
        targetHeight: Int, duration: Long = 500L,
    ) {
        // Views that are INVISIBLE or GONE are animated, and a view that is already visible is
        // left as it is.
        if (visibility == View.VISIBLE) return
        //否则逐渐显示
        // alpha is set before alpha(1f) below, which takes its start value at that call.
        alpha = 0f
        animate()
            .setDuration(duration)
            .alpha(1f)
            .setUpdateListener {
                val animatedValue = it.animatedValue as Float
                val layoutParams = layoutParams
                // Height grows linearly with the fraction, so targetHeight 300 at fraction 0.5
                // gives 150.
                layoutParams.height = (animatedValue * targetHeight).toInt()
                setLayoutParams(layoutParams)
            }
            .withStartAction {
                // Visibility changes only when the animation actually starts, and alpha is reset
                // to 0 at the same moment.
                visibility = View.VISIBLE
                alpha = 0f
            }
            .start()
    }

    /**
     * 透明度动画隐藏View visibility -> INVISIBLE
     */
    fun View.invisibleAlphaAnimation(duration: Long = 500L) {
        // Same fade as goneAlphaAnimation, but the view keeps its layout space afterwards.
        animate().alpha(0f).setDuration(duration).setUpdateListener(null)
            .withEndAction {
                visibility = View.INVISIBLE
            }
            .start()
    }

    /**
     * 透明度动画显示View
     *
     * 透明正方向(0->1)
     */
    fun View.visibleAlphaAnimation(duration: Long = 500L) {
        // Alpha is reset to 0 without checking visibility, so an already visible view also fades
        // in from transparent.
        alpha = 0f
        animate().alpha(1f).setDuration(duration).setUpdateListener(null)
            .withStartAction {
                visibility = View.VISIBLE
            }
            .start()

    }

}
