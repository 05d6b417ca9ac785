/*
 * Observable form of a birthday record: each field is a MutableLiveData, so observers can react as
 * values change. The no-arg constructor leaves every field without a value, while the full
 * constructor fills each one. toString reads the current values for logging. It extends
 * LitePalSupport, LitePal's model base class.
 */
package com.bririvik.elcake.data.bean

import androidx.lifecycle.MutableLiveData
import org.litepal.crud.LitePalSupport

class BirthdayDataBean : LitePalSupport {

    var profilePhotoUrl = MutableLiveData<String>() //生日主人头像本地地址
    var name = MutableLiveData<String>()   //姓名
    var sex = MutableLiveData<String>()   //性别
    var birthdayDate = MutableLiveData<String>()   //生日日期
    var comment = MutableLiveData<String>()  //备注
    var mSolarCalendarYear = MutableLiveData<Int>()
    var mSolarCalendarMonth = MutableLiveData<Int>()
    var mSolarCalendarDay = MutableLiveData<Int>()
    var mLunarCalendarYear = MutableLiveData<Int>()
    var mLunarCalendarMonth = MutableLiveData<Int>()
    var mLunarCalendarDay = MutableLiveData<Int>()
    var chineseZodiac = MutableLiveData<String>()
    var constellation = MutableLiveData<String>()
    var isSolarCalendar = MutableLiveData<Boolean>()

    constructor()

    /**
     * Positional callers must follow this parameter order. Here isSolarCalendar comes before
     * chineseZodiac and constellation, unlike the property order above.
     */
    constructor(
        profilePhotoUrl: String,
        name: String,
        sex: String,
        birthdayDate: String,
        comment: String,
        mSolarCalendarYear: Int,
        mSolarCalendarMonth: Int,
        mSolarCalendarDay: Int,
        mLunarCalendarYear: Int,
        mLunarCalendarMonth: Int,
        mLunarCalendarDay: Int,
        isSolarCalendar: Boolean,
        chineseZodiac: String,
        constellation: String
    ) {
        // Assigning through value uses LiveData.setValue, which throws unless called on the main
        // thread, so this constructor must run there.
        this.profilePhotoUrl.value = profilePhotoUrl
        this.name.value = name
        this.sex.value = sex
        this.birthdayDate.value = birthdayDate
        this.comment.value = comment
        this.mSolarCalendarYear.value = mSolarCalendarYear
        this.mSolarCalendarMonth.value = mSolarCalendarMonth
        this.mSolarCalendarDay.value = mSolarCalendarDay
        this.mLunarCalendarYear.value = mLunarCalendarYear
        this.mLunarCalendarMonth.value = mLunarCalendarMonth
        this.mLunarCalendarDay.value = mLunarCalendarDay
        this.isSolarCalendar.value = isSolarCalendar
        this.chineseZodiac.value = chineseZodiac
        this.constellation.value = constellation

    }

    /**
     * Fields never given a value print as null. For the Int and Boolean fields, Kotlin's nullable
     * toString turns a missing value into the text null rather than throwing.
     */
    override fun toString(): String {
        return "BirthdayDataBean(\n" +
                "profilePhotoUrl=${profilePhotoUrl.value}, \n" +
                "name=${name.value}, \n" +
                "sex=${sex.value}, " +
                "birthdayDate=${birthdayDate.value}, \n" +
                "comment=${comment.value}, \n" +
                "mSolarCalendarYear=${mSolarCalendarYear.value.toString()}, \n" +
                "mSolarCalendarMonth=${mSolarCalendarMonth.value.toString()}, \n" +
                "mSolarCalendarDay=${mSolarCalendarDay.value.toString()}, \n" +
                "mLunarCalendarYear=${mLunarCalendarYear.value.toString()}, \n" +
                "mLunarCalendarMonth=${mLunarCalendarMonth.value.toString()}, \n" +
                "mLunarCalendarDay=${mLunarCalendarDay.value.toString()}, \n" +
                "chineseZodiac=${chineseZodiac.value}, \n" +
                "constellation=${constellation.value}, \n" +
                "isSolarCalendar=${isSolarCalendar.value.toString()})"
    }


}
