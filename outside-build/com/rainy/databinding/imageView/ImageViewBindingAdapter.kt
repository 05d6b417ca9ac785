/*
 * Binds ImageView attributes from layouts: a Bitmap or drawable resource for android:src, and
 * Glide loads for load_url, load_circle or load_rounded. Each Glide adapter builds one
 * RequestOptions that carries the optional error and placeholder drawables. It then issues a main
 * request whose thumbnail is a second request for the placeholder, so the placeholder shows in the
 * view until the main image arrives. Every adapter sets requireAll = false, so data binding calls
 * it when any of its attributes is present and passes null for an absent placeholder or error, not
 * the Kotlin defaults.
 */
package com.rainy.databinding.imageView

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rainy.ktx.dp2px

object ImageViewBindingAdapter {
    private const val TAG = "ImageViewBindingAdapter"

    /**
     * Shares android:src with setSrc; data binding picks between them by the type of the bound
     * expression, Bitmap here and Int there.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setBitmap(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter(value = ["load_url", "load_placeholder", "load_error"], requireAll = false)
    fun loadUrl(view: ImageView, url: String, @RawRes placeholder: Int? = null, @RawRes error: Int? = null) {
        // The error and placeholder are set on this one options object, and each only when its
        // attribute is bound.
        val options = RequestOptions()
                .apply {
                    if (error != null) {
                        error(error)
                    }
                    if (placeholder != null) {
                        placeholder(placeholder)
                    }
                }
        // The placeholder is also shown as a thumbnail while the real image loads
        val thumbnailRequest = Glide.with(view)
                .load(placeholder)
        // Glide.with(view) ties the load to the view's lifecycle, and into(view) replaces any
        // earlier request on the same view, so rebinding with a new url drops the older load.
        Glide.with(view)
                .load(url)
                .apply(options)
                .thumbnail(thumbnailRequest)
                .into(view)
    }

    /**
     * url is Any?, so the attribute accepts any model Glide can load, such as a String or a
     * resource id.
     */
    @JvmStatic
    @BindingAdapter(value = ["load_circle", "load_placeholder", "load_error"], requireAll = false)
    fun loadCircleImage(view: ImageView, url: Any?, @RawRes placeholder: Int? = null, @RawRes error: Int? = null) {
        // The final image is circle-cropped, and the thumbnail gets its own circleCrop so the
        // placeholder matches that shape.
        // A new options object, not the shared circleCropTransform() one, whose calls return
        // copies, so the error and placeholder set below stay on it.
        val options = RequestOptions().circleCrop().apply {
            if (error != null) {
                error(error)
            }
            if (placeholder != null) {
                placeholder(placeholder)
            }
        }
        val thumbnailRequest = Glide.with(view).load(placeholder).apply(RequestOptions().circleCrop())
        Glide.with(view).load(url)
                .apply(options)
                .thumbnail(thumbnailRequest)
                .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["load_rounded", "rounding_radius", "load_placeholder", "load_error"], requireAll = false)
    fun loadRoundedCorners(
            view: ImageView,
            res: Any,
            @DimenRes radius: Int,
            @DrawableRes placeholder: Int? = null,
            @DrawableRes error: Int? = null
    ) {
        val options = RequestOptions.bitmapTransform(RoundedCorners(radius.dp2px()))
                .apply {
                    if (error != null) {
                        error(error)
                    }
                    if (placeholder != null) {
                        placeholder(placeholder)
                    }
                }
        // The thumbnail reuses the full options, so the placeholder is rounded with the same
        // radius as the final image.
        val thumbnailRequest = Glide.with(view).load(placeholder).apply(options)
        Glide.with(view)
                .load(res)
                .apply(options)
                .thumbnail(thumbnailRequest)
                .into(view)
    }
}
