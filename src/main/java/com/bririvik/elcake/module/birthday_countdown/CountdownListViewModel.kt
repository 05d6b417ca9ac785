/*
 * Builds the countdown list by reading every BirthdayLitePalDataBean row and copying its fields
 * one to one into a Countdown. The rows are returned ordered by their time field, largest first.
 */
package com.bririvik.elcake.module.birthday_countdown

import android.app.Application
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseListViewModel
import org.litepal.LitePal

class CountdownListViewModel(val app: Application, val mainApi: MainApi) : MYBaseListViewModel<Countdown>(app) {
    override suspend fun loadList(): List<Countdown> {

        val mutableList = mutableListOf<Countdown>()
        val findAll = LitePal.findAll(BirthdayLitePalDataBean::class.java)

        findAll.forEach {
            val countdown = Countdown(
                it.profilePhotoUrl,
                it.name,
                it.sex,
                it.birthdayDate,
                it.comment,
                it.mSolarCalendarYear,
                it.mSolarCalendarMonth,
                it.mSolarCalendarDay,
                it.mLunarCalendarYear,
                it.mLunarCalendarMonth,
                it.mLunarCalendarDay,
                it.isSolarCalendar,
                it.chineseZodiac,
                it.constellation,
                it.time,
                it.topTime)
            mutableList.add(countdown)
        }

        // Sorting ascends and reversed flips it. For example, times 1000, 5000 and 3000 become
        // 5000, 3000, 1000. Rows with equal times come out in the opposite of their stable-sort
        // order.
        return mutableList.sortedWith(TimeComparator()).reversed()
    }

    class TimeComparator : Comparator<Countdown> {

        override fun compare(o1: Countdown, o2: Countdown): Int {
            // compareValues orders by time in ascending order.
            return compareValues(o1.time, o2.time)
        }
    }
}
