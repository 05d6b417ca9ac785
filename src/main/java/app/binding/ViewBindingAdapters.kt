/*
 * Data-binding adapters that let layout XML set view state: a text view's typeface from an asset
 * path, a layout's background from a numeric flag, an image from a path or a resource, a text
 * color from a string, and a countdown text to the next birthday. Each adapter is an extension
 * function in one object, marked @JvmStatic so the generated binding code can call it as a static
 * method. Each one writes straight into the view it extends and keeps no state between calls. The
 * birthday adapter needs all five of its attributes bound, and isChineseCalendar picks its lunar
 * or solar branch.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bririvik.elcake.R
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import dateutil.DateDiffUtils

object ViewBindingAdapters {
    @BindingAdapter("font")
    @JvmStatic
    fun TextView.bindFont(path: String) {
        // An empty path resets to the default typeface instead of loading an asset, so binding an
        // empty string clears a font set earlier.
        if (TextUtils.isEmpty(path)) {
            resetTypeface()
            return
        }
        typeface = Typeface.createFromAsset(context.assets, path)
    }

    /**
     * This is not a binding adapter; it can also be called directly to undo bindFont.
     */
    fun TextView.resetTypeface() {
        typeface = Typeface.DEFAULT
    }

    @BindingAdapter("android:setBackgroundTop")
    @JvmStatic
    fun LinearLayout.bindBackgroundTop(top: Long) {
        // Only exactly zero selects the second background; every other value, negative ones
        // included, selects the first.
        if (top == 0L) {
            setBackgroundResource(R.drawable.count_down_data_img_bg_2)
        } else {
            setBackgroundResource(R.drawable.count_down_data_img_bg_1)
        }
    }

    /**
     * 打开指定路径的图片 然后直接显示到了 View 中
     */
    @BindingAdapter("android:bitmapQMUIUrl")
    @JvmStatic
    fun QMUIRadiusImageView.bindBitmapUrl(bitmapQMUIUrl: String) {
        // An empty path leaves the current image unchanged; any other string goes to
        // ImageUtils.openImage and the result is shown.
        if (bitmapQMUIUrl != "") {
            val bitmap: Bitmap = ImageUtils.openImage(bitmapQMUIUrl)
            setImageBitmap(bitmap)
        }
    }

    /**
     * 根据传递参数 显示距离某个生日还有多少天
     */

    @BindingAdapter("android:howManyDayBirthday",
        "android:isChineseCalendar",
        "android:MLunarCalendarYear",
        "android:MLunarCalendarMonth",
        "android:MLunarCalendarDay",
        requireAll = true)
    /**
     * Writes either a day count with the text meaning days until the birthday, or the text meaning
     * the birthday is today. The lunar branch reads only lunarMonth and lunarDay and uses the
     * current lunar year instead of lunarYear. The solar branch reads only the yyyy-MM-dd string
     * and replaces its year with the current one.
     */
    @JvmStatic
    fun TextView.bindDaysToBirthday(
        howManyDayBirthday: String,
        isChineseCalendar: Boolean,
        lunarYear: Int,
        lunarMonth: Int,
        lunarDay: Int) {

        if (isChineseCalendar) {
            try {
                val mLunarCalendarCurrent = LunarCalendar(Calendar.getInstance())
                var lunarCalendar: LunarCalendar?
                // 月份为负数时取其绝对值，并以 true 构造
                if (lunarMonth < 0) {
                    lunarCalendar = LunarCalendar(mLunarCalendarCurrent.lunarYear, lunarMonth * -1, lunarDay, true)
                } else {
                    lunarCalendar = LunarCalendar(mLunarCalendarCurrent.lunarYear, lunarMonth, lunarDay, false)
                }
                val timeSpan = DateDiffUtils.getTimeSpan(lunarCalendar,mLunarCalendarCurrent,Calendar.DATE)
                val timeSpanNextYear:Long
                // A non-negative span is the distance to this lunar year's birthday and is used as
                // it is.
                if(timeSpan>=0){
                    timeSpanNextYear = timeSpan

                }else{
                    // A negative span is measured again against the same month and day
                    // in the following lunar year.
                    if (lunarMonth < 0) {
                        lunarCalendar = LunarCalendar(mLunarCalendarCurrent.lunarYear+1, lunarMonth * -1, lunarDay, true)
                    } else {
                        lunarCalendar = LunarCalendar(mLunarCalendarCurrent.lunarYear+1, lunarMonth, lunarDay, false)
                    }
                    timeSpanNextYear = DateDiffUtils.getTimeSpan(lunarCalendar,mLunarCalendarCurrent,Calendar.DATE)

                }
                // A zero span from either lunar year is shown as today.
                if (timeSpanNextYear != 0L) {
                    this.setText("$timeSpanNextYear" + "天\n后过生日")
                } else {
                    this.setText("今天\n过生日")
                }
            } catch (e: ParseException) {
                // A ParseException falls back to the today text instead of leaving the view's
                // earlier text in place.
                e.printStackTrace()
                this.setText("今天\n过生日")
            }
        } else {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val mCalendarCurrent = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                calendar.time = simpleDateFormat.parse(howManyDayBirthday)
                // With the year forced to the current one, a birthday still ahead counts the
                // day-of-year difference: today is day 300 and the birthday day 310, giving 10. A
                // birthday already passed moves to next year and counts its day of year plus the
                // days left in this year: a birthday on day 10 in a 365-day year gives 10 + (365 -
                // 300) = 75.
                calendar[Calendar.YEAR] = mCalendarCurrent[Calendar.YEAR]
                //今年生日的天数：calendar.get(Calendar.DAY_OF_YEAR)
                //再加明年1月1日之前的天数：mCalendarCurrent.getActualMaximum(Calendar.DAY_OF_YEAR)-mCalendarCurrent.get(Calendar.DAY_OF_YEAR)
                val days = if (calendar[Calendar.DAY_OF_YEAR] < mCalendarCurrent[Calendar.DAY_OF_YEAR]) calendar.apply { add(Calendar.YEAR, 1) }[Calendar.DAY_OF_YEAR] + (mCalendarCurrent.getActualMaximum(
                    Calendar.DAY_OF_YEAR) - mCalendarCurrent[Calendar.DAY_OF_YEAR]) else calendar[Calendar.DAY_OF_YEAR] - mCalendarCurrent[Calendar.DAY_OF_YEAR]
                if (days != 0) {
                    this.setText("" + days + "天\n后过生日")
                } else {
                    this.setText("今天\n过生日")
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                this.setText("今天\n过生日")
            }
        }
    }
    @BindingAdapter("android:setTextViewColor")
    @JvmStatic
    fun TextView.bindTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // bound value must be a valid color string such as #RRGGBB.
        setTextColor(Color.parseColor(color))
    }


    /**
     * 设置控件背景资源
     */
    @BindingAdapter("android:setBackgroundResource")
    @JvmStatic
    fun QMUIRoundLinearLayout.bindBackgroundResource(resid: Int) {
        // The id is applied as given; a value of 0 removes the background, as
        // setBackgroundResource does.
        setBackgroundResource(resid)
    }

    /**
     * 设置控件RES
     */
    @BindingAdapter("android:setSrc")
    @JvmStatic
    fun QMUIRadiusImageView.bindSrc(resid: Int) {
        setImageResource(resid)
    }

}
