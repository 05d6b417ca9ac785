/*
 * Data-binding adapters, static via @JvmStatic, that set images, backgrounds, typefaces and text
 * colours on views, plus a days-until-birthday countdown for a TextView. The countdown uses either
 * a lunar month and day, tried in the current lunar year and then the next, or a yyyy-MM-dd solar
 * date compared by day-of-year. Adapters share no state.
 */
package com.bririvik.elcake.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.binding.ImageUtils

import com.bririvik.elcake.R
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import dateutil.DateDiffUtils

import kotlin.jvm.JvmStatic

object HgUtil2 {
    @JvmStatic
    @BindingAdapter("android:setSrc")
    fun setSrc(view: QMUIRadiusImageView, resId: Int) {

        view.setImageResource(resId)

    }

    @JvmStatic
    @BindingAdapter("android:setBackgroundResource")
    fun setBackgroundResource(layout: QMUIRoundLinearLayout, resId: Int) {

        layout.setBackgroundResource(resId)

    }


    @JvmStatic
    @BindingAdapter("android:bitmapQMUIUrl")
    fun setBitmap(view: QMUIRadiusImageView, bitmapQMUIUrl: String) {

        // An empty string leaves the current image in place, and ImageUtils is only called for a
        // non-empty path.
        if (bitmapQMUIUrl != "") {
            val bitmap = ImageUtils.openImage(bitmapQMUIUrl)
            view.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter("android:setBackgroundTop")
    fun setBackgroundTop(layout: LinearLayout, value: Long) {

        // Zero selects the count_down_data_img_bg_2 drawable, and any other value selects bg_1.
        if (value == 0L) {
            layout.setBackgroundResource(R.drawable.count_down_data_img_bg_2)
        } else {
            layout.setBackgroundResource(R.drawable.count_down_data_img_bg_1)
        }

    }

    @JvmStatic
    @BindingAdapter("font")
    fun setFont(view: TextView, path: String) {
        // An empty path falls back to Typeface.DEFAULT; otherwise the path is read as a font file
        // under the app's assets.
        if (TextUtils.isEmpty(path)) {
            setDefFont(view)
            return
        }
        val typeface: Typeface = Typeface.createFromAsset(view.getContext().getAssets(), path)
        view.setTypeface(typeface)
    }

    fun setDefFont(view: TextView) {
        val typeface: Typeface = Typeface.DEFAULT
        view.setTypeface(typeface)
    }

    @JvmStatic
    @BindingAdapter("android:setTextViewColor")
    fun setTextViewColor(view: TextView, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading # that is not a known colour name.
        view.setTextColor(Color.parseColor(color))
    }


    @JvmStatic
    @BindingAdapter(
        "android:howManyDayBirthday",
        "android:isChineseCalendar",
        "android:MLunarCalendarYear",
        "android:MLunarCalendarMonth",
        "android:MLunarCalendarDay"
    )
    fun howManyDayBirthday(
        view: TextView,
        howManyDayBirthday: String,
        isChineseCalendar: Boolean,
        lunarYear: Int,
        lunarMonth: Int,
        lunarDay: Int
    ) {

        // Default text, kept when the computed difference is 0 or when a ParseException leaves the
        // difference at its initial 0.
        var birthdayText = "今天\n过生日"

        // When isChineseCalendar is true, the lunarMonth and lunarDay arguments are used and
        // howManyDayBirthday is ignored.
        if (isChineseCalendar) {
            // 今年的生日
            var lunarDiff: Long = 0L
            try {
                //获取当前的公历时间
                val lunarCalendar: LunarCalendar = LunarCalendar(Calendar.getInstance())
//解析：公历对应农历的时间
                val birthday: LunarCalendar = if (lunarMonth < 0) {
                    //若为闰月，需要传入参数isLeapM为true
                    LunarCalendar(lunarCalendar.lunarYear, lunarMonth * -1, lunarDay, true)
                } else {
                    // A negative lunarMonth selects a leap month, so month -4 is built as month 4
                    // with the leap flag set.
                    LunarCalendar(lunarCalendar.lunarYear, lunarMonth, lunarDay, false)
                }
                // 计算与今年的时间差，如果不大于0，就是计算明年的时间差
                lunarDiff = if (DateDiffUtils.getTimeSpan(birthday, lunarCalendar, Calendar.DATE) > 0) {
                    DateDiffUtils.getTimeSpan(birthday, lunarCalendar, Calendar.DATE)
                } else {
                    // The next-year birthday keeps the same leap choice and is rebuilt from the
                    // current lunar year plus one.
                    if (lunarMonth < 0) {
                        DateDiffUtils.getTimeSpan(

                            LunarCalendar(
                                lunarCalendar.getLunarYear() + 1,
                                lunarMonth * -1,
                                lunarDay,
                                true
                            ),
                            lunarCalendar,
                            Calendar.DATE
                        )
                    } else {
                        DateDiffUtils.getTimeSpan(
                            LunarCalendar(
                                lunarCalendar.getLunarYear() + 1,
                                lunarMonth,
                                lunarDay,
                                false
                            ),
                            lunarCalendar,
                            Calendar.DATE
                        )
                    }
                }


            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
            // Example: a span of 12 days shows 12天, then a line break, then 后过生日.
            if (lunarDiff!=0L){
                birthdayText ="${lunarDiff}天\n后过生日"
            }
        } else {

            // 公历生日
            // 距离生日的天数
            var days = 0
            try {
                //创建时间格式化对象
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

                //获取系统当前时间
                var instance = Calendar.getInstance()

                // 今年的生日
                var root: Calendar = Calendar.getInstance()
                // A string that does not match yyyy-MM-dd throws ParseException, so days stays 0
                // and the default today text is shown.
                root.setTime(simpleDateFormat.parse(howManyDayBirthday));
                // Only the year is replaced, so the birth month and day are compared by
                // day-of-year within the current year.
                root[Calendar.YEAR] = instance.get(Calendar.YEAR)

                // 与系统当前时间进行相减法算出差值

// 今年出生的时间 - 现在的时间
                if (root[Calendar.DAY_OF_YEAR] < instance[Calendar.DAY_OF_YEAR]) {
                    // 今年已过，计算到明年生日的天数
                    val maxDay = instance.getActualMaximum(Calendar.DAY_OF_YEAR)
                    // Example in a 365-day year: today is day 300 and the birthday is day 10,
                    // giving 365 - 300 + 10 = 75 days.
                    val today = instance[Calendar.DAY_OF_YEAR]
                    days = maxDay - today + root[Calendar.DAY_OF_YEAR]
                } else {
                    // For a birthday later this year, day 305 with today at day 300 gives 5, and
                    // the same day gives 0.
                    days = root[Calendar.DAY_OF_YEAR] - instance[Calendar.DAY_OF_YEAR]
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (days!=0){
                birthdayText ="${days}天\n后过生日"
            }

        }


        view.text = birthdayText


    }



}
