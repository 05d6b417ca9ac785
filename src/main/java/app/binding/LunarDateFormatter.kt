package app.binding

import com.nlf.calendar.Solar

/**
 * Texts for a birthday: the lunar date of a solar date, the Chinese zodiac animal and the
 * constellation (星座).
 */
class LunarDateFormatter {

    /**
     * 公历日期的农历文字, e.g. 2023, 3, 22 gives "2023年闰二月初一".
     */
    fun formatSolarDate(year: Int, month: Int, day: Int): String {
        val lunar = Solar.fromYmd(year, month, day).lunar
        return "${lunar.year}年${lunar.monthInChinese}月${lunar.dayInChinese}"
    }

    /**
     * 生肖 of a year, counted from the year number alone: 2000 gives "龙".
     */
    fun zodiac(year: Int): String {
        return ZODIAC[(year - 4).mod(12)]
    }

    /**
     * 星座 of a month and day, e.g. 12, 25 gives "摩羯座".
     */
    fun constellation(month: Int, day: Int): String {
        // 2000 is a leap year, so 2月29日 is accepted too.
        return Solar.fromYmd(2000, month, day).xingZuo + "座"
    }

    companion object {
        private val ZODIAC = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    }
}
