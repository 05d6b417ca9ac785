// Stand-in for the StickerView fork's ImageSticker (bare package `sticker`): a sticker made from a captured image,
// such as the candle digits; drawn like a DrawableSticker.
package sticker

import android.graphics.drawable.Drawable

class ImageSticker(drawable: Drawable?) : DrawableSticker(drawable)
