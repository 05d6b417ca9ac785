package dateutil

import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * 日期差：the span from [to] to [from] (positive when [from] is later), in whole days; the unit is a
 * java.util.Calendar field and the callers pass Calendar.DATE.
 */
object DateDiffUtils {

    @JvmStatic
    fun getTimeSpan(from: LunarCalendar, to: LunarCalendar, unit: Int): Long {
        val days = Solar.fromCalendar(from.toSolarCalendar())
            .subtract(Solar.fromCalendar(to.toSolarCalendar())).toLong()
        return when (unit) {
            Calendar.DATE -> days
            else -> throw IllegalArgumentException("unsupported unit $unit")
        }
    }
}
