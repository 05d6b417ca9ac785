/*
 * Plain-value form of a birthday record, with the same fields as the LiveData version plus time
 * and topTime; it extends LitePalSupport for storage through LitePal. Strings default to empty,
 * numbers to zero and isSolarCalendar to true, so an instance from the no-arg constructor has no
 * null fields.
 */
package com.bririvik.elcake.data.bean

import org.litepal.crud.LitePalSupport

class BirthdayLitePalDataBean : LitePalSupport {

    var profilePhotoUrl = ""//生日主人头像本地地址
    var name = ""   //姓名
    var sex = ""   //性别
    var birthdayDate = ""   //生日日期
    var comment = ""  //备注
    var mSolarCalendarYear = 0
    var mSolarCalendarMonth = 0
    var mSolarCalendarDay = 0
    var mLunarCalendarYear = 0
    var mLunarCalendarMonth = 0
    var mLunarCalendarDay = 0
    var chineseZodiac = ""
    var constellation = ""
    /**
     * Defaults to true, so a record built with the no-arg constructor counts as solar until set
     * otherwise.
     */
    var isSolarCalendar = true
    var time =0L //创建时间
    var topTime =0L //置顶时间

    constructor()

    /**
     * Same parameter order as the LiveData version, with time and topTime appended last. Because
     * isSolarCalendar precedes chineseZodiac and constellation, positional callers must follow
     * this order rather than the property order.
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
        constellation: String,
        time: Long,
        topTime: Long
    ) {
        this.profilePhotoUrl = profilePhotoUrl
        this.name = name
        this.sex = sex
        this.birthdayDate = birthdayDate
        this.comment = comment
        this.mSolarCalendarYear = mSolarCalendarYear
        this.mSolarCalendarMonth = mSolarCalendarMonth
        this.mSolarCalendarDay = mSolarCalendarDay
        this.mLunarCalendarYear = mLunarCalendarYear
        this.mLunarCalendarMonth = mLunarCalendarMonth
        this.mLunarCalendarDay = mLunarCalendarDay
        this.isSolarCalendar = isSolarCalendar
        this.chineseZodiac = chineseZodiac
        this.constellation = constellation
        this.time = time
        this.topTime = topTime
    }

    /**
     * String fields are wrapped in single quotes, so an empty value shows as '' and stays visible
     * in logs.
     */
    override fun toString(): String {
        return "BirthdayLitePalDataBean(" +
                "profilePhotoUrl='$profilePhotoUrl', " +
                "name='$name', " +
                "sex='$sex', " +
                "birthdayDate='$birthdayDate', " +
                "comment='$comment', " +
                "mSolarCalendarYear=$mSolarCalendarYear, " +
                "mSolarCalendarMonth=$mSolarCalendarMonth, " +
                "mSolarCalendarDay=$mSolarCalendarDay, " +
                "mLunarCalendarYear=$mLunarCalendarYear, " +
                "mLunarCalendarMonth=$mLunarCalendarMonth, " +
                "mLunarCalendarDay=$mLunarCalendarDay, " +
                "chineseZodiac='$chineseZodiac', " +
                "constellation='$constellation', " +
                "isSolarCalendar=$isSolarCalendar, " +
                "time=$time, " +
                "topTime=$topTime)"
    }
}
