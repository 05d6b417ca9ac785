package com.bririvik.elcake

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.FileHexCodec
import app.binding.ImageUtils
import app.binding.LunarDateFormatter
import com.bririvik.elcake.data.adapter.autoLoginAndAutoVip
import com.bririvik.elcake.data.adapter.bindTextPaintFlags
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import datepicker.DatePickerDialog
import dateutil.DateDiffUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import picker.PhotoPicker
import com.rainy.mvvm.launcher.bean.PictureRequest
import java.io.File
import java.util.Calendar

// Temporary (DOMAIN helper checking, deleted after use)
@RunWith(RobolectricTestRunner::class)
class ZzDomainTmp {
    @After fun tearDown() { stopKoin() }

    @Test fun all() {
        val f = LunarDateFormatter()
        assertEquals("2023年闰二月初一", f.formatSolarDate(2023, 3, 22))
        assertEquals("龙", f.zodiac(2000))
        assertEquals("摩羯座", f.constellation(12, 25))
        val c1 = Calendar.getInstance().apply { set(2024, 1, 10, 23, 0) }
        val c2 = Calendar.getInstance().apply { set(2024, 2, 1, 1, 0) }
        assertEquals(20L, DateDiffUtils.getTimeSpan(LunarCalendar(c2), LunarCalendar(c1), 5))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHexCodec.encode(File.createTempFile("abc", ".b").apply { writeText("abc") }))

        val cd = Countdown("p", "n", "女", "d", "c", 2000, 1, 2, 1999, -12, 26, false, "龙", "摩羯座", 5L, 0L)
        val parcel = Parcel.obtain(); parcel.writeParcelable(cd, 0); parcel.setDataPosition(0)
        assertEquals(cd, parcel.readParcelable<Countdown>(Countdown::class.java.classLoader))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tv = TextView(activity); tv.bindTextPaintFlags(16); assertEquals(16, tv.paintFlags and 16)

        val dialog = DatePickerDialog(activity)
        dialog.show()
        var got = ""
        dialog.setOnCancelListener { got = "${dialog.solarYear}-${dialog.solarMonth}-${dialog.solarDay} ${dialog.lunarYear}-${dialog.lunarMonth}-${dialog.lunarDay} ${dialog.isSolarCalendar}" }
        dialog.initData()
        val rg = dialog.findViewById<RadioGroup>(R.id.indicator_view)!!
        println("radios: " + (0 until rg.childCount).map { (rg.getChildAt(it) as TextView).text })
        rg.check(rg.getChildAt(1).id)
        val cv = dialog.findViewById<LinearLayout>(R.id.calendar_view)!!
        val pickers = (0 until cv.childCount).map { cv.getChildAt(it) as NumberPicker }
        println("lunar wheels: " + pickers.map { it.displayedValues[it.value - it.minValue] })
        val m = DatePickerDialog::class.java.getDeclaredMethod("showLunar", Int::class.java, Int::class.java, Int::class.java)
        m.isAccessible = true; m.invoke(dialog, 2023, -2, 1)
        println("lunar 2023 months: " + pickers[1].displayedValues.toList())
        dialog.findViewById<TextView>(R.id.button_get_data)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("2023-3-22 2023--2-1 false", got)
        rg.check(rg.getChildAt(0).id)
        println("solar wheels: " + pickers.map { it.displayedValues[it.value - it.minValue] })

        // gate
        var res: Boolean? = null
        val login = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activity.activityResultRegistry)
        val vip = AhzyVipFragment.VipResultLauncherLifecycleObserver(activity.activityResultRegistry)
        AhzyLib.signInForTest(true)
        activity.autoLoginAndAutoVip(login, vip, false) { res = it }
        assertEquals(true, res)
        res = null
        activity.autoLoginAndAutoVip(login, vip, true) { res = it }
        println("vip gate unpaid: res=$res next=" + shadowOf(activity).peekNextStartedActivity())
        AhzyLib.setVipForTest(true)
        res = null
        activity.autoLoginAndAutoVip(login, vip, true) { res = it }
        assertEquals(true, res)

        // photo picker
        var path: String? = null
        PhotoPicker().pick(activity, PictureRequest(true, 1, true, true, true, true)) { path = it[0] }
        val started = shadowOf(activity).nextStartedActivityForResult
        println("picker intent: " + started.intent)
        val src = File(activity.cacheDir, "x.png")
        val bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        src.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(src)))
        println("picked: $path")
        println("decoded: " + ImageUtils.openImage(path!!).width)
    }
}
