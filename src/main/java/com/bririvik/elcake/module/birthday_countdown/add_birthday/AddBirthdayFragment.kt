package com.bririvik.elcake.module.birthday_countdown.add_birthday

import android.Manifest
import android.os.Bundle
import android.view.View
import app.binding.LunarDateFormatter
import com.welsalia.base.util.ActivityUtils
import com.welsalia.permission.PermissionHelper
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.BirthdayDataBean
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.FragmentAddBirthdayBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import datepicker.DatePickerDialog
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import picker.PhotoPicker
import pickerconfig.PickerConfig
import statusbar.StatusBarUtils
import toast.ToastUtils
import java.util.Calendar
import java.util.Date

class AddBirthdayFragment : MYBaseFragment<FragmentAddBirthdayBinding, AddBirthdayViewModel>(),
    AddBirthdayViewModel.ViewModelAction {

    companion object {
        fun launch(from: Any) {
            ActivityUtils.create(from).startFragment(AddBirthdayFragment::class.java)
        }

        fun launchWithCountdown(from: Any, countdown: Countdown) {
            // The countdown travels as the "countdown_data" extra. The fragment's arguments are
            // handed to the view model through Koin parametersOf.
            ActivityUtils.create(from).putExtra("countdown_data", countdown)
                .startFragment(AddBirthdayFragment::class.java)
        }
    }

    private val viewModel: AddBirthdayViewModel by viewModel { parametersOf(arguments) }

    var initialized: Boolean = true
    private var datePickerInstance: DatePickerDialog? = null


    override fun getViewModel(): AddBirthdayViewModel {
        return viewModel
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setViewModelAction(this)

        StatusBarUtils.translucent(activity)
        getBinding().viewModel = getViewModel()
        getBinding().page = this
        getBinding().lifecycleOwner = this
        getTopBar()?.l0("")


        // Edit mode copies every field from the countdown with !!, so a countdown with any null
        // field throws here.
        if (getViewModel().countdown != null)
        getViewModel().birthdayData.value = BirthdayDataBean(getViewModel().countdown!!.profilePhotoUrl!!,
            getViewModel().countdown!!.name!!,
            getViewModel().countdown!!.sex!!,
            getViewModel().countdown!!.birthdayDate!!,
            getViewModel().countdown!!.comment!!,
            getViewModel().countdown!!.mSolarCalendarYear!!,
            getViewModel().countdown!!.mSolarCalendarMonth!!,
            getViewModel().countdown!!.mSolarCalendarDay!!,
            getViewModel().countdown!!.mLunarCalendarYear!!,
            getViewModel().countdown!!.mLunarCalendarMonth!!,
            getViewModel().countdown!!.mLunarCalendarDay!!,
            getViewModel().countdown!!.isSolarCalendar!!,
            getViewModel().countdown!!.chineseZodiac!!,
            getViewModel().countdown!!.constellation!!
        )
        else  getViewModel().birthdayData.value = BirthdayDataBean("",
            "",
            "男",
            "请选择生日",
            "",
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH) + 1,
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
            2000,
            1,
            1,
            true,
            "龙",
            "摩羯座"


            )

    }

    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Consumes the click without any action.
     */
    fun onIgnoredClick(view: View) {
    }

    fun onDatePickerClicked(view: View) {
        showDatePicker()
    }





    /**
     * 选择性别
     */
    fun onMaleSelected(view: View) {
        // Only the view model value and the two checkbox images change here. The images are not
        // set from the loaded sex when editing.
        getViewModel().birthdayData.value!!.sex.value = "男"
        getBinding().setManCb.setImageResource(R.drawable.ic_member_select1)
        getBinding().setWomanCb.setImageResource(R.drawable.ic_member_unselect1)
    }

    fun onFemaleSelected(view: View) {
        getViewModel().birthdayData.value!!.sex.value = "nv"
        getBinding().setManCb.setImageResource(R.drawable.ic_member_unselect1)
        getBinding().setWomanCb.setImageResource(R.drawable.ic_member_select1)
    }

    /**
     * 保存
     */
    fun onSaveClicked(view: View) {
        // Checks run in this order and only the first missing field is reported: name, then photo,
        // then birthday. The birthday check compares against the placeholder text set in
        // onActivityCreated, so both strings must stay identical.
        if(getViewModel().birthdayData.value!!.name.value == ""){
            context?.let { ToastUtils.show(it, "未填写姓名!") }
        }else if (getViewModel().birthdayData.value!!.profilePhotoUrl.value == ""){
            context?.let { ToastUtils.show(it, "未选择头像!") }
        }else if (getViewModel().birthdayData.value!!.birthdayDate.value == "请选择生日"){
            context?.let { ToastUtils.show(it, "未选择生日!") }
        } else   {

            // Editing replaces the old row rather than updating it. Rows whose time equals the
            // countdown's time are deleted, then a new row is saved with that same time and
            // topTime, so time still finds the record on the next edit.
            if (getViewModel().countdown != null){
                LitePal.deleteAll("BirthdayLitePalDataBean",
                    "time = ?",
                    "${getViewModel().countdown!!.time!!}")
                BirthdayLitePalDataBean(getViewModel().birthdayData.value!!.profilePhotoUrl.value!!,
                    getViewModel().birthdayData.value!!.name.value!!,
                    getViewModel().birthdayData.value!!.sex.value!!,
                    getViewModel().birthdayData.value!!.birthdayDate.value!!,
                    getViewModel().birthdayData.value!!.comment.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarYear!!.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarMonth!!.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarDay!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarYear!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarMonth!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarDay!!.value!!,
                    getViewModel().birthdayData.value!!.isSolarCalendar()!!.value!!,
                    getViewModel().birthdayData.value!!.chineseZodiac!!.value!!,
                    getViewModel().birthdayData.value!!.constellation!!.value!!,
                    getViewModel().countdown!!.time!!,
                    getViewModel().countdown!!.topTime!!
                ).save()
            }else   {
                // A new record takes the current epoch milliseconds as its time and 0 as topTime.
                // Two saves in the same millisecond would share a time, and a later edit of one
                // would delete both.
                BirthdayLitePalDataBean(getViewModel().birthdayData.value!!.profilePhotoUrl.value!!,
                    getViewModel().birthdayData.value!!.name.value!!,
                    getViewModel().birthdayData.value!!.sex.value!!,
                    getViewModel().birthdayData.value!!.birthdayDate.value!!,
                    getViewModel().birthdayData.value!!.comment.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarYear!!.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarMonth!!.value!!,
                    getViewModel().birthdayData.value!!.mSolarCalendarDay!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarYear!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarMonth!!.value!!,
                    getViewModel().birthdayData.value!!.mLunarCalendarDay!!.value!!,
                    getViewModel().birthdayData.value!!.isSolarCalendar()!!.value!!,
                    getViewModel().birthdayData.value!!.chineseZodiac!!.value!!,
                    getViewModel().birthdayData.value!!.constellation!!.value!!,
                    Date().time,
                    0
                ).save()

            }

            context?.let { ToastUtils.show(it, "保存成功!") }

            finish()
        }
    }

    override fun showsTopBar(): Boolean {
        return false
    }



    private fun showDatePicker() {
        // A new dialog is built on every call and replaces the previous reference, which the
        // cancel listener reads back.
        datePickerInstance = DatePickerDialog(context)
        datePickerInstance?.let {
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.setCancelable(true)
                it.setCanceledOnTouchOutside(true)
                it.show()
                it.setOnCancelListener {
                    // The picked date is applied from the cancel listener. A solar or lunar year
                    // of 0 is treated as no selection, and the stored date is left as it was.
                    if (datePickerInstance!!.solarYear != 0 && datePickerInstance!!.lunarYear != 0) {


                        getViewModel().birthdayData.value?.mSolarCalendarYear!!.value = datePickerInstance!!.solarYear
                        getViewModel().birthdayData.value?.mSolarCalendarMonth!!.value = datePickerInstance!!.solarMonth
                        getViewModel().birthdayData.value?.mSolarCalendarDay!!.value = datePickerInstance!!.solarDay
                        getViewModel().birthdayData.value?.mLunarCalendarYear!!.value = datePickerInstance!!.lunarYear
                        getViewModel().birthdayData.value?.mLunarCalendarMonth!!.value = datePickerInstance!!.lunarMonth
                        getViewModel().birthdayData.value?.mLunarCalendarDay!!.value = datePickerInstance!!.lunarDay
                        // The zodiac comes from the solar year only. The constellation comes from
                        // the solar month and day.
                        getViewModel().birthdayData.value?.chineseZodiac!!.value = LunarDateFormatter().zodiac(datePickerInstance!!.solarYear)
                        getViewModel().birthdayData.value?.constellation!!.value = LunarDateFormatter().constellation(datePickerInstance!!.solarMonth,datePickerInstance!!.solarDay)


                        if (datePickerInstance!!.isSolarCalendar) {

                            getViewModel().birthdayData.value?.isSolarCalendar()?.value = true
                            // Solar mode builds the label from the stored solar fields, e.g. 2000,
                            // 3, 5 gives "2000年3月5日".
                            getViewModel().birthdayData.value?.birthdayDate!!.value = "${getViewModel().birthdayData.value!!.mSolarCalendarYear!!.value!!}年${getViewModel().birthdayData.value!!.mSolarCalendarMonth!!.value!!}月${getViewModel().birthdayData.value!!.mSolarCalendarDay!!.value!!}日"
                        } else {

                            getViewModel().birthdayData.value?.isSolarCalendar()?.value = false
                            // Lunar mode also passes the solar fields;
                            // LunarDateFormatter.formatSolarDate produces the label from them.
                            getViewModel().birthdayData.value?.birthdayDate!!.value = LunarDateFormatter().formatSolarDate(getViewModel().birthdayData.value!!.mSolarCalendarYear!!.value!!,getViewModel().birthdayData.value!!.mSolarCalendarMonth!!.value!!,getViewModel().birthdayData.value!!.mSolarCalendarDay!!.value!!)
                        }

                    }



                }
                it.initData()
            }
        }
    }

    fun onPickPhotoClicked(view: View) {

        /**
         * 相册、相机图片选择
         */
        PermissionHelper.request(this,
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            "存储权限授权提示:\n" +
                    "为了您可以选择相册图片，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。\n" +
                    "相机权限授权提示:\n" +
                    "为了您可以拍摄图片，需要访问您的相机权限，您如果拒绝开启，将无法使用该功能。\n",
            "未获得权限,无法使用该功能",
            {},
            {
                PhotoPicker().pick(requireActivity(),
                    PickerConfig(true, 1, true, true, true, true),
                    onResult = {
                        getViewModel().birthdayData.value?.profilePhotoUrl?.value = it[0]
                    })
            })


    }


}
