// Stand-in for the customised StickerView library (com.xiaopo.flying.sticker.StickerView): a FrameLayout that draws
// the stickers added to it on top of its children and lets the user drag a sticker with one finger or zoom and turn
// it with two. It keeps each sticker's position, zoom, angle and the cake data the app attaches to it.
package com.xiaopo.flying.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stickerList = ArrayList<Sticker>()

    /** Stickers in drawing order (the last one is on top). */
    val stickers: List<Sticker>
        get() = stickerList

    /** The sticker being moved (shown with a border while the view is not locked). */
    var currentSticker: Sticker? = null
        private set

    private var locked = false
    private var motionStickersHidden = false

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.WHITE
    }

    // touch state
    private var lastX = 0f
    private var lastY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startStickerAngle = 0f

    init {
        setWillNotDraw(false)
    }

    /**
     * Adds a sticker with the cake data it carries. position is the library's placement flag (1 = centre; the app
     * also passes 0): the sticker is placed at the view's centre, zoomed to fit half the view.
     */
    fun addSticker(
        sticker: Sticker,
        position: Int,
        picName: String,
        isBlessing: Boolean,
        blessingText: String,
        blessingTextColor: String,
        blessingTextSize: Float,
        isBlessingTextBold: Boolean,
        isBlessingTextItalic: Boolean,
        isCandle: Boolean,
        age: Int,
        isMotion: Boolean
    ): StickerView {
        sticker.picName = picName
        sticker.isBlessing = isBlessing
        sticker.blessingText = blessingText
        sticker.blessingTextColor = blessingTextColor
        sticker.blessingTextSize = blessingTextSize
        sticker.isBlessingTextBold = isBlessingTextBold
        sticker.isBlessingTextItalic = isBlessingTextItalic
        sticker.isCandle = isCandle
        sticker.age = age
        sticker.isMotion = isMotion
        sticker.centerX = width / 2f
        sticker.centerY = height / 2f
        sticker.currentScale = if (width > 0 && height > 0) {
            min(width.toFloat() / sticker.width, height.toFloat() / sticker.height) / 2f
        } else 1f
        // An animated drawable redraws this view on each frame; it is shown here, so it runs (a drawable not made
        // visible by its host, such as a LottieDrawable, holds its animation back).
        (sticker as? DrawableSticker)?.drawable?.let { it.callback = this; it.setVisible(true, false) }
        stickerList.add(sticker)
        currentSticker = sticker
        invalidate()
        return this
    }

    /** Adds a plain picture sticker. */
    fun addSticker(sticker: Sticker, picName: String): StickerView =
        addSticker(sticker, 1, picName, false, "", "", 0f, false, false, false, 0, false)

    /** A locked view ignores touches and draws no selection border (used while capturing the cake image). */
    fun setLocked(locked: Boolean) {
        this.locked = locked
        invalidate()
    }

    fun isLocked(): Boolean = locked

    /** Stops drawing the animated (motion) stickers, e.g. for an image over which the animations are played. */
    fun hideMotionStickers() {
        motionStickersHidden = true
        invalidate()
    }

    /** Draws the motion stickers again. */
    fun showMotionStickers() {
        motionStickersHidden = false
        invalidate()
    }

    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || stickerList.any { (it as? DrawableSticker)?.drawable === who }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickerList) {
            if (sticker.isMotion && motionStickersHidden) continue
            canvas.save()
            canvas.translate(sticker.centerX, sticker.centerY)
            canvas.rotate(sticker.currentAngle)
            canvas.scale(if (sticker.isFlippedHorizontally) -sticker.currentScale else sticker.currentScale, sticker.currentScale)
            canvas.translate(-sticker.width / 2f, -sticker.height / 2f)
            sticker.draw(canvas)
            if (!locked && sticker === currentSticker) {
                canvas.drawRect(0f, 0f, sticker.width.toFloat(), sticker.height.toFloat(), borderPaint)
            }
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentSticker = stickerList.lastOrNull {
                    !(it.isMotion && motionStickersHidden) && it.contains(event.x, event.y)
                }
                lastX = event.x
                lastY = event.y
                invalidate()
                if (currentSticker == null) return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val sticker = currentSticker
                if (sticker != null && event.pointerCount >= 2) {
                    startDistance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                    startAngle = angleOf(event)
                    startScale = sticker.currentScale
                    startStickerAngle = sticker.currentAngle
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = currentSticker ?: return super.onTouchEvent(event)
                if (event.pointerCount >= 2 && startDistance > 0f) {
                    val distance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                    sticker.currentScale = startScale * distance / startDistance
                    sticker.currentAngle = startStickerAngle + angleOf(event) - startAngle
                } else {
                    sticker.centerX += event.x - lastX
                    sticker.centerY += event.y - lastY
                }
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                startDistance = 0f
                // Continue dragging with the finger that stays.
                val stay = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stay)
                lastY = event.getY(stay)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startDistance = 0f
        }
        return true
    }

    private fun angleOf(event: MotionEvent): Float =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
}
