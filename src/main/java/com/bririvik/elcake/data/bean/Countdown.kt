package com.bririvik.elcake.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One saved birthday as the list and the detail page show it (a copy of BirthdayLitePalDataBean).
 * A negative mLunarCalendarMonth is a leap month.
 */
@Parcelize
data class Countdown(
    var profilePhotoUrl: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var birthdayDate: String? = null,
    var comment: String? = null,
    var mSolarCalendarYear: Int? = null,
    var mSolarCalendarMonth: Int? = null,
    var mSolarCalendarDay: Int? = null,
    var mLunarCalendarYear: Int? = null,
    var mLunarCalendarMonth: Int? = null,
    var mLunarCalendarDay: Int? = null,
    var isSolarCalendar: Boolean? = null,
    var chineseZodiac: String? = null,
    var constellation: String? = null,
    var time: Long? = null,
    var topTime: Long? = null
) : Parcelable
