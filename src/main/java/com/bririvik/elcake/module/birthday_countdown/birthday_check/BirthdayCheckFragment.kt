/*
 * Shows one saved birthday by computing age, days until the next birthday and the next age from
 * the Countdown held by BirthdayCheckViewModel, and writing them with solar and lunar date text
 * into that view model's LiveData for the bound layout. launch passes the Countdown as an extra,
 * Koin hands the fragment arguments to the view model, and onActivityCreated fills every value
 * once. Age must be set before daysUntil runs, because daysUntil derives nextAge from it.
 */
package com.bririvik.elcake.module.birthday_countdown.birthday_check

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welsalia.base.util.ActivityUtils
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.FragmentBirthdayCheckBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.rainy.dialog.CommonDialogUtils.commonDialog

import dateutil.DateDiffUtils
import app.binding.LunarDateFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import util.StatusBarUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthdayCheckFragment: MYBaseFragment<FragmentBirthdayCheckBinding, BirthdayCheckViewModel>(),
    BirthdayCheckViewModel.ViewModelAction {
    companion object {
        /**
         * Stores the Countdown under "countdown_data", the key BirthdayCheckViewModel reads back
         * from the arguments Bundle.
         */
        fun launch(any: Any, countdown: Countdown) {
            ActivityUtils.from(any).putExtra("countdown_data", countdown).startFragment(BirthdayCheckFragment::class.java)
        }
    }
    override fun enableTopBar(): Boolean {
        return false
    }
    /**
     * Koin passes the fragment arguments in as the view model's Bundle parameter.
     */
    override val viewModel: BirthdayCheckViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(activity)

        viewModel.setViewModelAction(this)
        binding.setViewModel(viewModel)
        binding.setPage(this)
        binding.lifecycleOwner = this

        getQmuiTopBar()?.setTitle("")

        // 设置年龄

        viewModel.age.value = if (viewModel.countdown?.isSolarCalendar==true) {
            // Solar age is simply the current year minus the birth year, so the birthday counts as
            // already passed: born 1990 and viewed in 2024 gives 34 all year.
            val calendar = Calendar.getInstance()
            calendar.get(Calendar.YEAR) - viewModel.countdown!!.mSolarCalendarYear!!
        } else {
            val calendar = Calendar.getInstance()
            // Lunar age is today's lunar year minus the stored lunar birth year.
            val lunarCalendar = LunarCalendar(calendar)
            lunarCalendar.getLunarYear() - viewModel.countdown!!.mLunarCalendarYear!!
        }

        // Runs after age is set because it reads age.value!!. The string has no zero padding, e.g.
        // "1990-3-7", and SimpleDateFormat still parses it against yyyy-MM-dd because hyphens
        // separate the fields.
        viewModel.daysUntil.value = daysUntil("${viewModel.countdown!!.mSolarCalendarYear!!}-${viewModel.countdown!!.mSolarCalendarMonth!!}-${viewModel.countdown!!.mSolarCalendarDay!!}")
        viewModel.solarDateText.value = "${viewModel.countdown!!.mSolarCalendarYear}年${viewModel.countdown!!.mSolarCalendarMonth}月${viewModel.countdown!!.mSolarCalendarDay}日"
        // The lunar text always comes from the stored solar date, even for an entry saved as
        // lunar.
        viewModel.lunarDateText.value = LunarDateFormatter().formatSolarDate(
            viewModel.countdown!!.mSolarCalendarYear!!,
            viewModel.countdown!!.mSolarCalendarMonth!!,
            viewModel.countdown!!.mSolarCalendarDay!!
        )
        // Any value other than "男", including null, shows the woman image.
        if (viewModel.countdown!!.sex == "男") {
            binding.setSex.setImageResource(R.drawable.man_img)
        } else {
            binding.setSex.setImageResource(R.drawable.woman_img)
        }
    }

    /**
     * Returns the days to the next birthday (0 when it is today) and also sets viewModel.nextAge.
     * On a ParseException it returns 0 and leaves nextAge unchanged.
     */
    fun daysUntil(solarBirthday: String): Int {
        // 距离生日天数
        var daysuntil = 0
        if (viewModel.countdown?.isSolarCalendar == true){
            //以下为时间计算
            var sdf: DateFormat
            sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                //当前时间
                val nowDate = Calendar.getInstance()
                //生日
                val birthday = Calendar.getInstance()
                birthday.time = sdf.parse(solarBirthday)
                // Moving the birth date into the current year lets the two dates be compared by
                // day of year.
                birthday[Calendar.YEAR] = nowDate[Calendar.YEAR]
                //今年生日已过，按明年计算
                if (birthday[Calendar.DAY_OF_YEAR] < nowDate[Calendar.DAY_OF_YEAR]) {
                    //计算距离年龄
                    viewModel.nextAge.value = viewModel.age.value!!+1;
                    //计算距离生日天数
                    birthday.add(Calendar.YEAR, 1) //明年生日按明年的第几天算（闰年不差一天）
                    // This adds the days left this year to the birthday's day of year next year.
                    // If today is day 300 of a 365-day year and the birthday is day 10, the result
                    // is 365 - 300 + 10 = 75. The day of year is read after the year is advanced,
                    // so a date after February lands one day later when next year is a leap year.
                    daysuntil = nowDate.getActualMaximum(Calendar.DAY_OF_YEAR) -
                            nowDate[Calendar.DAY_OF_YEAR] + birthday[Calendar.DAY_OF_YEAR];
                } else {
                    // A birthday that is today or later this year keeps nextAge equal to age.
                    viewModel.nextAge.value = viewModel.age.value
                    //计算距离生日天数
                    daysuntil = birthday[Calendar.DAY_OF_YEAR] -
                            nowDate[Calendar.DAY_OF_YEAR]
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }else{
            //以下为时间计算
            try {
                val nowDate = Calendar.getInstance()  //当前时间
                val lunarCalendar = LunarCalendar(nowDate);
                // The birthday is rebuilt in the current lunar year. A negative stored month is
                // made positive and passed with true to mark a leap month.
                val birthday:LunarCalendar
                //生日，负数月份表示闰月
                if (viewModel.countdown!!.mLunarCalendarMonth!!<0) {
                    birthday = LunarCalendar(lunarCalendar.getLunarYear(),
                        viewModel.countdown!!.mLunarCalendarMonth!! * -1,
                        viewModel.countdown!!.mLunarCalendarDay!!, true)
                }else{
                    birthday = LunarCalendar(lunarCalendar.getLunarYear(),
                        viewModel.countdown!!.mLunarCalendarMonth!!,
                        viewModel.countdown!!.mLunarCalendarDay!!, false)
                }
                //当生日日期-当前时间日期>=0 计算出生日年份
                val timeSpan = DateDiffUtils.getTimeSpan(birthday,lunarCalendar,Calendar.DATE)
                // As the inline note says, a non-negative span means this year's lunar birthday is
                // today or still ahead.
                if (timeSpan>=0) {
                    //计算距离年龄
                    daysuntil = timeSpan.toInt()
                    viewModel.nextAge.value = viewModel.age.value!!
                } else {
                    viewModel.nextAge.value = viewModel.age.value!!+1;
                    //计算距离生日天数
                    val nextBirthday: LunarCalendar
                    // Once this year's lunar birthday has passed, the count targets the same lunar
                    // date in the next lunar year.
                    if (viewModel.countdown!!.mLunarCalendarMonth!!<0) {
                        nextBirthday = LunarCalendar(lunarCalendar.getLunarYear()+1,
                            viewModel.countdown!!.mLunarCalendarMonth!! * -1,
                            viewModel.countdown!!.mLunarCalendarDay!!, true)
                    }else{
                        nextBirthday = LunarCalendar(lunarCalendar.getLunarYear()+1,
                            viewModel.countdown!!.mLunarCalendarMonth!!,
                            viewModel.countdown!!.mLunarCalendarDay!!, false)
                    }
                    daysuntil = DateDiffUtils.getTimeSpan(nextBirthday,lunarCalendar,Calendar.DATE).toInt()
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return daysuntil
    }

    /**
     * 返回点击
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 删除
     */
    fun onDeleteClick(view: View){
        commonDialog {
            setLayout(R.layout.dialog_delete
            ) { view: View, dialog: Dialog? ->
                val tv_notarize = view.findViewById<TextView>(R.id.tv_notarize)
                val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
                tv_notarize.setOnClickListener {
                    // Removes every BirthdayLitePalDataBean row whose time column equals this
                    // countdown's time, then closes the screen.
                    LitePal.deleteAll("BirthdayLitePalDataBean", "time = ?", viewModel.countdown!!.time.toString())
                    finish()
                }
                tv_cancel.setOnClickListener {
                    dialog?.dismiss()
                }
            }
                .show(this@BirthdayCheckFragment)
        }
    }

    /**
     * 编辑
     */
    fun onEditClick(view: View){
        // Hands the same Countdown to the edit screen and then closes this one.
        AddBirthdayFragment.launchWithCountdown(this, viewModel.countdown!!)
        finish()
    }
}
