/*
 * Holds the membership screen's state, adding only a MainApi reference to AhzyVipViewModel.
 */
package com.bririvik.elcake.module.mine.member

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bririvik.elcake.data.net.MainApi

class MemberViewModel(
    app:Application,
    private val mainApi: MainApi
) : AhzyVipViewModel(app) {

}
