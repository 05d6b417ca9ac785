/*
 * Decodes a local image file into a Bitmap, so callers always get a non-null result.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileNotFoundException

object ImageUtils {

    /**
     * 打开本地图片：decodes the image file at [path].
     */
    @JvmStatic
    fun openImage(path: String): Bitmap {
        // A null from decodeFile, for a missing or undecodable file, becomes
        // FileNotFoundException.
        return BitmapFactory.decodeFile(path) ?: throw FileNotFoundException("cannot decode image $path")
    }
}
