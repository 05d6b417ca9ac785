package datepicker

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bririvik.elcake.R
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.util.SolarUtil
import java.util.Calendar
import kotlin.math.abs

/**
 * 公历/农历生日选择（layout dialog_glc）: the indicator switches the wheels between the solar and the
 * lunar calendar; "确定" stores the picked day in both calendars and cancels the dialog, so the
 * OnCancelListener reads the result. Until then every field is 0 (no selection).
 * lunarMonth is negative for a leap month (-4 = 闰四月).
 */
class DatePickerDialog(ctx: Context?) : Dialog(ctx!!, R.style.dialog) {

    var solarYear = 0
    var solarMonth = 0
    var solarDay = 0
    var lunarYear = 0
    var lunarMonth = 0
    var lunarDay = 0
    var isSolarCalendar = true

    private val indicatorView: RadioGroup
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    /** Whether the wheels show solar (true) or lunar (false) values. */
    private var showsSolar = true

    /** The months of the lunar year on the wheel, in order; negative = leap month. */
    private var lunarMonths: List<Int> = emptyList()

    init {
        setContentView(R.layout.dialog_glc)
        indicatorView = findViewById<RadioGroup>(R.id.indicator_view)!!
        val calendarView = findViewById<LinearLayout>(R.id.calendar_view)!!
        for (picker in listOf(yearPicker, monthPicker, dayPicker)) {
            picker.wrapSelectorWheel = false
            picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            calendarView.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // indicator_string_array: 0 = 公历, 1 = 农历
        context.resources.getStringArray(R.array.indicator_string_array).forEach { title ->
            indicatorView.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = title
            })
        }
        indicatorView.setOnCheckedChangeListener { group, checkedId ->
            val solar = group.indexOfChild(group.findViewById(checkedId)) == 0
            if (solar != showsSolar) switchCalendar(solar)
        }
        yearPicker.setOnValueChangedListener { _, _, _ -> refreshWheels() }
        monthPicker.setOnValueChangedListener { _, _, _ -> refreshWheels() }
        findViewById<View>(R.id.button_quit)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.button_get_data)!!.setOnClickListener { confirm() }
    }

    /**
     * Shows today's date on the solar wheels.
     */
    fun initData() {
        val today = Calendar.getInstance()
        showSolar(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        indicatorView.check(indicatorView.getChildAt(0).id)
    }

    private fun switchCalendar(solar: Boolean) {
        val picked = pickedLunar()
        if (solar) {
            val calendar = picked.toSolarCalendar()
            showSolar(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
        } else {
            showLunar(picked.lunarYear, if (picked.isLeap) -picked.lunarMonth else picked.lunarMonth, picked.lunarDay)
        }
    }

    /** Rebuilds the month and day wheels after the year or the month changed. */
    private fun refreshWheels() {
        if (showsSolar) {
            showSolar(yearPicker.value, monthPicker.value, dayPicker.value)
        } else {
            showLunar(yearPicker.value, lunarMonths[monthPicker.value], dayPicker.value)
        }
    }

    private fun showSolar(year: Int, month: Int, day: Int) {
        showsSolar = true
        setWheel(yearPicker, MIN_YEAR, MAX_YEAR, year) { "${it}年" }
        setWheel(monthPicker, 1, 12, month) { "${it}月" }
        setWheel(dayPicker, 1, SolarUtil.getDaysOfMonth(yearPicker.value, monthPicker.value), day) { "${it}日" }
    }

    private fun showLunar(year: Int, month: Int, day: Int) {
        showsSolar = false
        setWheel(yearPicker, MIN_YEAR, MAX_YEAR, year) { "${it}年" }
        val lunarYear = yearPicker.value
        lunarMonths = LunarYear.fromYear(lunarYear).monthsInYear.map { it.month }
        // A leap month missing in the new year falls back to the ordinary month of that number.
        val index = lunarMonths.indexOf(month).takeIf { it >= 0 } ?: lunarMonths.indexOf(abs(month))
        setWheel(monthPicker, 0, lunarMonths.size - 1, index) {
            Lunar.fromYmd(lunarYear, lunarMonths[it], 1).monthInChinese + "月"
        }
        val lunarMonth = lunarMonths[monthPicker.value]
        setWheel(dayPicker, 1, LunarMonth.fromYm(lunarYear, lunarMonth).dayCount, day) {
            Lunar.fromYmd(lunarYear, lunarMonth, it).dayInChinese
        }
    }

    private fun setWheel(picker: NumberPicker, min: Int, max: Int, value: Int, label: (Int) -> String) {
        picker.displayedValues = null
        picker.minValue = min
        picker.maxValue = max
        picker.displayedValues = Array(max - min + 1) { label(min + it) }
        picker.value = value.coerceIn(min, max)
    }

    /** The day on the wheels as a lunar date. */
    private fun pickedLunar(): LunarCalendar {
        return if (showsSolar) {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
            LunarCalendar(calendar)
        } else {
            val month = lunarMonths[monthPicker.value]
            LunarCalendar(yearPicker.value, abs(month), dayPicker.value, month < 0)
        }
    }

    private fun confirm() {
        val lunar = pickedLunar()
        val solar = lunar.toSolarCalendar()
        solarYear = solar[Calendar.YEAR]
        solarMonth = solar[Calendar.MONTH] + 1
        solarDay = solar[Calendar.DAY_OF_MONTH]
        lunarYear = lunar.lunarYear
        lunarMonth = if (lunar.isLeap) -lunar.lunarMonth else lunar.lunarMonth
        lunarDay = lunar.lunarDay
        isSolarCalendar = showsSolar
        cancel()
    }

    companion object {
        private const val MIN_YEAR = 1900
        private const val MAX_YEAR = 2100
    }
}
