/*
 * Holds the display state for the birthday detail screen: the Countdown read from the Bundle, plus
 * LiveData fields that BirthdayCheckFragment fills once when its activity is created.
 */
package com.bririvik.elcake.module.birthday_countdown.birthday_check

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class BirthdayCheckViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
): MYBaseViewModel(app) {

    interface ViewModelAction{

    }
    private var action: ViewModelAction? = null
    /**
     * This is the same "countdown_data" key that BirthdayCheckFragment.launch writes, and it is
     * null if the key is absent.
     */
    var countdown = bundle.getParcelable<Countdown>("countdown_data")

    /**
     * These hold 0 or empty text until the fragment assigns them.
     */
    var age: MutableLiveData<Int> = MutableLiveData(0)
    var nextAge: MutableLiveData<Int> = MutableLiveData(0)
    var daysUntil: MutableLiveData<Int> = MutableLiveData(0)
    var solarDateText: MutableLiveData<String> = MutableLiveData("")
    var lunarDateText: MutableLiveData<String> = MutableLiveData("")


    fun setViewModelAction(viewModelAction: ViewModelAction) {
        action= viewModelAction
    }
}
