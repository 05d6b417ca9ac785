/*
 * Holds the cake-making screen's state and helpers that its dialogs call. The constructor reads
 * template_code from the Bundle once, and the LiveData flags start false until the screen sets
 * them; the record dialog sets hasRecording on confirm and uses parseChronometerSeconds to judge
 * clip length. captureView and saveBitmap can be chained to write a drawn view to a JPEG in app
 * storage.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Chronometer
import androidx.lifecycle.MutableLiveData
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CakeMakeViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) : MYBaseViewModel(app) {

    var viewModelAction: ViewModelAction? = null

    /**
     * Fragment传递的模板信息code
     */
    var templateCode = bundle.getInt("template_code")

    var hasRecording = MutableLiveData<Boolean>(false)

    // Set true once a paid (VIP) resource is put on the cake; saved with the cake as its VIP gate.
    var vipResourceUsed = MutableLiveData<Boolean>(false)

    var musicSelected = MutableLiveData<Boolean>(false)

    interface ViewModelAction {

    }

    /**
     * View转Bitmap
     */
    fun captureView(view: View): Bitmap {
        // Throws if the view has not been laid out yet, because createBitmap rejects a width or
        // height of 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 获得Chronometer的时间
     */
    fun parseChronometerSeconds(cmt: Chronometer): Int {
        val time = cmt.text.toString()
        var minuteten :Int = 0
        var minuteone :Int = 0
        var secondten :Int = 0
        var secondone :Int =0
        var hourten :Int = 0
        var hourone :Int = 0

        // Length 7 is read as H:MM:SS, so "1:02:03" gives 3600 + 120 + 3 = 3723; length 5 is
        // MM:SS, so "01:05" gives 65; any other length, such as a two-digit hour, gives 0.
        return if (time.length == 7) {
            val nums: List<String> = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            hourten = nums[0].toInt() * 3600
            minuteten = nums[1].toInt() * 60
            secondten = nums[2].toInt()

            hourten + minuteten + secondten

        } else if (time.length == 5) {

            val nums: List<String> = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            minuteone = nums[0].toInt() * 60
            secondone = nums[1].toInt()

            minuteone + secondone
        } else {
            0
        }
    }

    /**
     * 保存Bitmap图片到本地
     */
    fun saveBitmap(context: Context, bmp: Bitmap, fileName: String?): Boolean {
        // Only the Pictures folder itself is created; filesDir already exists for the app.
        val file = File(context.filesDir.toString() + "/Pictures/")
        if (!file.exists()) {
            file.mkdir()
        }
        val str = File(file, fileName).absolutePath
        return try {
            FileOutputStream(str).use { fOut ->
                val b = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                b
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
