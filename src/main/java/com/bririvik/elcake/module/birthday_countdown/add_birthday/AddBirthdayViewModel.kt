/*
 * Holds state for the add-birthday screen: the Countdown passed in the Bundle under
 * "countdown_data", a LiveData for a BirthdayDataBean, and an optional ViewModelAction callback
 * that stays null until setViewModelAction is called.
 */
package com.bririvik.elcake.module.birthday_countdown.add_birthday

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.bririvik.elcake.data.bean.BirthdayDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class AddBirthdayViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
)  : MYBaseViewModel(app){

    interface ViewModelAction{

    }
    private var action: ViewModelAction? = null
    /**
     * Null when the Bundle has no "countdown_data" entry.
     */
    var countdown = bundle.getParcelable<Countdown>("countdown_data")
    var birthdayData: MutableLiveData<BirthdayDataBean> = MutableLiveData()

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        action= viewModelAction
    }
}
