// Stand-in for the sticker model of the customised StickerView library (com.xiaopo.flying.sticker fork). A sticker is
// drawn by StickerView at a centre point, scale and angle that the user changes by dragging, and it keeps what the cake
// maker saves about it.
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.PointF
import kotlin.math.cos
import kotlin.math.sin

abstract class Sticker {

    /** Centre of the sticker in StickerView coordinates. */
    var centerX = 0f
    var centerY = 0f

    /** Current zoom and rotation (degrees) applied to the sticker's own width and height. */
    var currentScale = 1f
    var currentAngle = 0f

    /** Drawn mirrored left to right. */
    var isFlippedHorizontally = false

    /** Name of the picture or animation the sticker shows (a drawable name, a Lottie file, a candle count). */
    var picName: String = ""

    /** Blessing text sticker and its text settings. */
    var isBlessing = false
    var blessingText: String = ""
    var blessingTextColor: String = ""
    var blessingTextSize = 0f
    var isBlessingTextBold = false
    var isBlessingTextItalic = false

    /** Candle sticker and the age its digits show. */
    var isCandle = false
    var age = 0

    /** Animated effect (Lottie) sticker. */
    var isMotion = false

    /** Unscaled size of the sticker's picture. */
    abstract val width: Int
    abstract val height: Int

    /** Draws the picture at (0, 0, width, height). */
    abstract fun draw(canvas: Canvas)

    /** Centre point mapped into StickerView coordinates. */
    fun getMappedCenterPoint(): PointF = PointF(centerX, centerY)

    /**
     * Whether the view point (x, y) falls on the sticker, after undoing its rotation and zoom.
     */
    fun contains(x: Float, y: Float): Boolean {
        val radians = Math.toRadians(-currentAngle.toDouble())
        val dx = x - centerX
        val dy = y - centerY
        val localX = (dx * cos(radians) - dy * sin(radians)).toFloat() / currentScale
        val localY = (dx * sin(radians) + dy * cos(radians)).toFloat() / currentScale
        return localX >= -width / 2f && localX <= width / 2f && localY >= -height / 2f && localY <= height / 2f
    }
}
