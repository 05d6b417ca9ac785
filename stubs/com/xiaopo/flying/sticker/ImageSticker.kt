// Stand-in for the StickerView fork's ImageSticker: a sticker made from a captured image, such as the candle digits;
// drawn like a DrawableSticker.
package com.xiaopo.flying.sticker

import android.graphics.drawable.Drawable

class ImageSticker(drawable: Drawable?) : DrawableSticker(drawable)
