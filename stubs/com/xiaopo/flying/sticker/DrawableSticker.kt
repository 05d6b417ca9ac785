// Stand-in for the StickerView library's DrawableSticker: a sticker that shows a Drawable (a picture, a captured
// bitmap, or an animated Lottie drawable).
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

open class DrawableSticker(val drawable: Drawable?) : Sticker() {

    override val width: Int
        get() = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: DEFAULT_SIZE

    override val height: Int
        get() = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: DEFAULT_SIZE

    override fun draw(canvas: Canvas) {
        val d = drawable ?: return
        d.setBounds(0, 0, width, height)
        d.draw(canvas)
    }

    companion object {
        /** Size used for a drawable without an intrinsic size. */
        const val DEFAULT_SIZE = 200
    }
}
