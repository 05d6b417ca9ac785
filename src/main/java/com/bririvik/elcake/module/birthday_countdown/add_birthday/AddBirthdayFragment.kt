/*
 * Shows a form for creating a birthday entry, or for editing one passed in as a Countdown, and
 * writes the result to the local LitePal database. The fragment first seeds the view model's
 * birthdayData from the Countdown or from defaults. The sex buttons, the date picker dialog and
 * the photo picker then each write their choice into the LiveData fields of that same bean. Saving
 * checks name, photo and date, turns the bean into a BirthdayLitePalDataBean and stores it, first
 * deleting the old row with the same time value in edit mode. After a successful save the screen
 * closes.
 */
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import picker.PhotoPicker
import com.rainy.mvvm.launcher.bean.PictureRequest
import util.StatusBarUtils
import toast.ToastUtils
import java.util.Calendar
import java.util.Date

/**
 * Acts as the page object for data binding, so the layout calls its public click handlers
 * directly, and it registers itself as the view model's action receiver.
 */
class AddBirthdayFragment : MYBaseFragment<FragmentAddBirthdayBinding, AddBirthdayViewModel>(),
    AddBirthdayViewModel.ViewModelAction {

    companion object {
        /**
         * Opens the screen with no extra, which leads to the blank new-entry form.
         */
        fun launch(from: Any) {
            ActivityUtils.from(from).startFragment(AddBirthdayFragment::class.java)
        }

        /**
         * Opens the screen in edit mode; the Countdown travels under the key countdown_data, and
         * its time value later picks the row to replace.
         */
        fun launchWithCountdown(from: Any, countdown: Countdown) {
            ActivityUtils.from(from).putExtra("countdown_data", countdown)
                .startFragment(AddBirthdayFragment::class.java)
        }
    }

    /**
     * Koin builds the view model and hands it the fragment's arguments bundle as a parameter;
     * viewModel.countdown, read below, decides between edit and new mode.
     */
    override val viewModel: AddBirthdayViewModel by viewModel { parametersOf(arguments) }

    var initialized: Boolean = true
    /**
     * Holds the dialog built by the latest date picker click, and the cancel listener reads the
     * chosen date back from it.
     */
    private var datePickerInstance: DatePickerDialog? = null




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setViewModelAction(this)

        StatusBarUtils.setTranslucent(activity)
        binding.viewModel = viewModel
        binding.page = this
        // Setting the lifecycle owner lets the binding observe the LiveData fields of
        // birthdayData, so picker results appear in the views without manual updates.
        binding.lifecycleOwner = this
        getQmuiTopBar()?.setTitle("")


        // Edit mode copies each Countdown field into the form, unwrapping each with !!, so every
        // field must be non-null here. New mode starts with today's solar date, where on 20 March
        // Calendar.MONTH gives 2 and the +1 makes it 3. It also uses lunar 2000-1-1, the solar
        // flag and fixed zodiac and constellation texts. The birthday text is the placeholder that
        // onSaveClicked rejects, so saving is refused until a date is picked.
        if (viewModel.countdown != null)
        viewModel.birthdayData.value = BirthdayDataBean(viewModel.countdown!!.profilePhotoUrl!!,
            viewModel.countdown!!.name!!,
            viewModel.countdown!!.sex!!,
            viewModel.countdown!!.birthdayDate!!,
            viewModel.countdown!!.comment!!,
            viewModel.countdown!!.mSolarCalendarYear!!,
            viewModel.countdown!!.mSolarCalendarMonth!!,
            viewModel.countdown!!.mSolarCalendarDay!!,
            viewModel.countdown!!.mLunarCalendarYear!!,
            viewModel.countdown!!.mLunarCalendarMonth!!,
            viewModel.countdown!!.mLunarCalendarDay!!,
            viewModel.countdown!!.isSolarCalendar!!,
            viewModel.countdown!!.chineseZodiac!!,
            viewModel.countdown!!.constellation!!
        )
        else  viewModel.birthdayData.value = BirthdayDataBean("",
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
        // Edit mode shows the loaded sex on the checkbox images too.
        if (viewModel.birthdayData.value!!.sex.value == "女") onFemaleSelected(binding.root)

    }

    /**
     * Leaves the screen without saving anything.
     */
    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Consumes the click without any action.
     */
    fun onIgnoredClick(view: View) {
    }

    /**
     * Bound to the birthday field; each click goes through showDatePicker, which builds a new
     * dialog.
     */
    fun onDatePickerClicked(view: View) {
        showDatePicker()
    }





    /**
     * 选择性别
     */
    fun onMaleSelected(view: View) {
        // Only the view model value and the two checkbox images change here.
        viewModel.birthdayData.value!!.sex.value = "男"
        binding.setManCb.setImageResource(R.drawable.ic_member_select1)
        binding.setWomanCb.setImageResource(R.drawable.ic_member_unselect1)
    }

    /**
     * Works like onMaleSelected with the images swapped; onActivityCreated also calls it with
     * binding.root, since the view argument is never read.
     */
    fun onFemaleSelected(view: View) {
        viewModel.birthdayData.value!!.sex.value = "女"
        binding.setManCb.setImageResource(R.drawable.ic_member_unselect1)
        binding.setWomanCb.setImageResource(R.drawable.ic_member_select1)
    }

    /**
     * 保存
     */
    fun onSaveClicked(view: View) {
        // The checks run in a fixed order and only the first failure is shown: an empty name, then
        // an empty photo path, then the unchanged placeholder date text.
        if(viewModel.birthdayData.value!!.name.value == ""){
            context?.let { ToastUtils.show(it, "未填写姓名!") }
        }else if (viewModel.birthdayData.value!!.profilePhotoUrl.value == ""){
            context?.let { ToastUtils.show(it, "未选择头像!") }
        }else if (viewModel.birthdayData.value!!.birthdayDate.value == "请选择生日"){
            context?.let { ToastUtils.show(it, "未选择生日!") }
        } else   {

            if (viewModel.countdown != null){
                // Edit mode replaces the stored row instead of updating it: every row whose time
                // column equals the Countdown's time is removed before the new one is saved.
                LitePal.deleteAll("BirthdayLitePalDataBean",
                    "time = ?",
                    "${viewModel.countdown!!.time!!}")
                // The replacement row reuses the old time and topTime values, so a later edit can
                // find it by the same time key.
                BirthdayLitePalDataBean(viewModel.birthdayData.value!!.profilePhotoUrl.value!!,
                    viewModel.birthdayData.value!!.name.value!!,
                    viewModel.birthdayData.value!!.sex.value!!,
                    viewModel.birthdayData.value!!.birthdayDate.value!!,
                    viewModel.birthdayData.value!!.comment.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarYear!!.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarMonth!!.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarDay!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarYear!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarMonth!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarDay!!.value!!,
                    viewModel.birthdayData.value!!.isSolarCalendar!!.value!!,
                    viewModel.birthdayData.value!!.chineseZodiac!!.value!!,
                    viewModel.birthdayData.value!!.constellation!!.value!!,
                    viewModel.countdown!!.time!!,
                    viewModel.countdown!!.topTime!!
                ).save()
            }else   {
                // A new entry takes the current epoch milliseconds as its time and 0 as topTime;
                // that time is what a later edit matches to delete this row.
                BirthdayLitePalDataBean(viewModel.birthdayData.value!!.profilePhotoUrl.value!!,
                    viewModel.birthdayData.value!!.name.value!!,
                    viewModel.birthdayData.value!!.sex.value!!,
                    viewModel.birthdayData.value!!.birthdayDate.value!!,
                    viewModel.birthdayData.value!!.comment.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarYear!!.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarMonth!!.value!!,
                    viewModel.birthdayData.value!!.mSolarCalendarDay!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarYear!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarMonth!!.value!!,
                    viewModel.birthdayData.value!!.mLunarCalendarDay!!.value!!,
                    viewModel.birthdayData.value!!.isSolarCalendar!!.value!!,
                    viewModel.birthdayData.value!!.chineseZodiac!!.value!!,
                    viewModel.birthdayData.value!!.constellation!!.value!!,
                    Date().time,
                    0
                ).save()

            }

            context?.let { ToastUtils.show(it, "保存成功!") }

            finish()
        }
    }

    /**
     * Turns off the base fragment's top bar; going back is handled by onBackClicked.
     */
    override fun enableTopBar(): Boolean {
        return false
    }



    private fun showDatePicker() {
        // Each call creates a new dialog and keeps it in datePickerInstance, where the cancel
        // listener below reads the picked values.
        datePickerInstance = DatePickerDialog(context)
        datePickerInstance?.let {
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.setCancelable(true)
                it.setCanceledOnTouchOutside(true)
                it.show()
                // The chosen date is read only in this cancel callback, which runs when the dialog
                // is cancelled by back or by a touch outside, both enabled above.
                it.setOnCancelListener {
                    // A solar or lunar year of 0 leaves birthdayData unchanged, so the form keeps
                    // its previous date.
                    if (datePickerInstance!!.solarYear != 0 && datePickerInstance!!.lunarYear != 0) {


                        viewModel.birthdayData.value?.mSolarCalendarYear!!.value = datePickerInstance!!.solarYear
                        viewModel.birthdayData.value?.mSolarCalendarMonth!!.value = datePickerInstance!!.solarMonth
                        viewModel.birthdayData.value?.mSolarCalendarDay!!.value = datePickerInstance!!.solarDay
                        viewModel.birthdayData.value?.mLunarCalendarYear!!.value = datePickerInstance!!.lunarYear
                        viewModel.birthdayData.value?.mLunarCalendarMonth!!.value = datePickerInstance!!.lunarMonth
                        viewModel.birthdayData.value?.mLunarCalendarDay!!.value = datePickerInstance!!.lunarDay
                        // The zodiac comes from the lunar year. The constellation comes from
                        // the solar month and day.
                        viewModel.birthdayData.value?.chineseZodiac!!.value = LunarDateFormatter().zodiac(datePickerInstance!!.lunarYear)
                        viewModel.birthdayData.value?.constellation!!.value = LunarDateFormatter().constellation(datePickerInstance!!.solarMonth,datePickerInstance!!.solarDay)


                        // The dialog's isSolarCalendar flag sets the stored flag and the display
                        // text only; all six solar and lunar fields were already stored above
                        // either way.
                        if (datePickerInstance!!.isSolarCalendar) {

                            viewModel.birthdayData.value?.isSolarCalendar?.value = true
                            // The solar text is built from the stored solar fields; for example
                            // 1990, 5, 20 gives 1990年5月20日.
                            viewModel.birthdayData.value?.birthdayDate!!.value = "${viewModel.birthdayData.value!!.mSolarCalendarYear!!.value!!}年${viewModel.birthdayData.value!!.mSolarCalendarMonth!!.value!!}月${viewModel.birthdayData.value!!.mSolarCalendarDay!!.value!!}日"
                        } else {

                            viewModel.birthdayData.value?.isSolarCalendar?.value = false
                            // The lunar branch takes its display text from
                            // LunarDateFormatter.formatSolarDate, passing it the three stored
                            // solar fields.
                            viewModel.birthdayData.value?.birthdayDate!!.value = LunarDateFormatter().formatSolarDate(viewModel.birthdayData.value!!.mSolarCalendarYear!!.value!!,viewModel.birthdayData.value!!.mSolarCalendarMonth!!.value!!,viewModel.birthdayData.value!!.mSolarCalendarDay!!.value!!)
                        }

                    }



                }
                it.initData()
            }
        }
    }

    /**
     * Requests storage and camera permissions, showing a combined explanation message and a
     * refusal message; of the two callbacks, the first does nothing and the second opens the photo
     * picker.
     */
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
                // Only the first path the picker returns is kept as profilePhotoUrl, and a
                // non-empty value there passes the photo check in onSaveClicked.
                PhotoPicker().pick(requireActivity(),
                    PictureRequest(true, 1, true, true, true, true),
                    onResult = {
                        viewModel.birthdayData.value?.profilePhotoUrl?.value = it[0]
                    })
            })


    }


}
