package com.bririvik.elcake

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.binding.ViewBindingAdapters
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import androidx.fragment.app.Fragment
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.temporal.ChronoUnit.DAYS

class BirthdayRulesTest : CountdownPages() {

    /** The number after a label on the detail page ("距离" next age, "年龄" age). */
    private fun after(page: View, label: String, step: Int = 1) = texts(page).let { it[it.indexOf(label) + step] }

    /**
     * Solar birthdays today, tomorrow and yesterday (whose next one is in the coming year, across the year end): the
     * list row and the detail page each count the days left, and the detail gives the age and the age to come.
     */
    @Test
    fun solarDaysLeftAndNextAgeAcrossTheYearEnd() {
        val borns = listOf(today, today.plusDays(1), today.minusDays(1)).map { it.withYear(2000) }
        borns.forEachIndexed { i, born -> saved("生日$i", born, 3000L - i) }
        startHome()
        borns.forEachIndexed { i, born ->
            val next = nextBirthday(born)
            assertEquals(daysText(DAYS.between(today, next)), texts(rows()[i])[2])
            val page = openDetail(i).page<Fragment>().requireView()
            assertEquals(listOf("${next.year - 2000}", "${DAYS.between(today, next)}", "${today.year - 2000}岁"),
                listOf(after(page, "距离"), after(page, "距离", 3), after(page, "年龄")))
        }
    }

    /**
     * A lunar birthday in a leap month (2020 闰四月初一), picked on the lunar wheels: it is stored with a negative
     * month, and in years without that leap month it falls on the ordinary month of the same number.
     */
    @Test
    fun lunarLeapMonthBirthdayIsPickedAndCounted() {
        startHome()
        val add = openAdd()
        val page = add.page<Fragment>().requireView()
        page.all(EditText::class.java)[0].setText("小闰")
        pickPhoto(add)
        val picker = pickDate(page, 2020, 5, 23)
        picker.window!!.decorView.all(RadioButton::class.java).single { it.text == "农历" }.performClick()
        tap(picker.window!!.decorView, "确定")
        assertEquals("2020年闰四月初一", texts(page)[texts(page).indexOf("生日") + 1])
        tap(page, "保存")
        val row = stored().single()
        assertEquals(listOf(false, 2020, -4, 1, 2020, 5, 23), listOf(row.isSolarCalendar, row.mLunarCalendarYear,
            row.mLunarCalendarMonth, row.mLunarCalendarDay, row.mSolarCalendarYear, row.mSolarCalendarMonth, row.mSolarCalendarDay))

        val lunarYear = Solar.fromYmd(today.year, today.monthValue, today.dayOfMonth).lunar.year
        val next = (lunarYear..lunarYear + 1).map { y ->
            val solar = Lunar.fromYmd(y, if (LunarYear.fromYear(y).leapMonth == 4) -4 else 4, 1).solar
            y to LocalDate.of(solar.year, solar.month, solar.day)
        }.first { !it.second.isBefore(today) }
        backHome()
        assertEquals(daysText(DAYS.between(today, next.second)), texts(rows().single())[2])
        val detail = openDetail(0).page<Fragment>().requireView()
        assertEquals(listOf("${next.first - 2020}", "${DAYS.between(today, next.second)}", "${lunarYear - 2020}岁", "2020年闰四月初一"),
            listOf(after(detail, "距离"), after(detail, "距离", 3), after(detail, "年龄"), after(detail, "农历生日")))
    }

    /** A lunar birthday falling today is not yet passed: zero days, at this year's age, on the list and the detail page. */
    @Test
    fun lunarBirthdayTodayIsNotPassed() {
        val lunar = Solar.fromYmd(today.year, today.monthValue, today.dayOfMonth).lunar
        BirthdayLitePalDataBean(photo("小农"), "小农", "男", "2000年1月1日", "", 2000, 1, 1, lunar.year - 20, lunar.month, lunar.day,
            false, "龙", "摩羯座", 1L, 0L).save()
        startHome()
        assertEquals(daysText(0), texts(rows().single())[2])
        val page = openDetail(0).page<Fragment>().requireView()
        assertEquals(listOf("20", "0", "20岁"), listOf(after(page, "距离"), after(page, "距离", 3), after(page, "年龄")))
    }

    /** The list's day count follows the lunar flag: set, it counts the lunar month and day; clear, the date text. */
    @Test
    fun dayCountFollowsTheLunarFlag() {
        val born = today.plusDays(10).withYear(2000)
        val lunar = today.plusDays(20).let { Solar.fromYmd(it.year, it.monthValue, it.dayOfMonth).lunar }
        val view = TextView(app)
        with(ViewBindingAdapters) {
            view.bindDaysToBirthday(born.toString(), false, lunar.year, lunar.month, lunar.day)
            assertEquals(daysText(DAYS.between(today, nextBirthday(born))), view.text.toString())
            view.bindDaysToBirthday(born.toString(), true, lunar.year, lunar.month, lunar.day)
            assertEquals(daysText(20), view.text.toString())
        }
    }

    /** Two birthdays with one name: the long-press dialog pins the row pressed, not the other. */
    @Test
    fun longPressActsOnThePressedRowWhenNamesRepeat() {
        saved("小明", LocalDate.of(1990, 6, 1), 1000, photo = photo("older"))
        saved("小明", LocalDate.of(2012, 9, 9), 2000, photo = photo("newer"))
        startHome()
        longPress(0)
        tap(dialog(), "置顶")
        val (older, newer) = stored().sortedBy { it.mSolarCalendarYear }
        assertEquals(listOf(1000L, 0L, 2000L), listOf(older.time, older.topTime, newer.topTime))
        assertEquals("2012年9月9日", texts(rows()[0])[1])
    }
}
