package com.bririvik.elcake.data.adapter

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * 自动登录并开通会员：if no user is signed in, the sign-in page is opened through [loginObserver];
 * then, when [isNeedVip] is true and the user is not a member, the member page is opened through
 * [vipObserver]. [callback] gets true only when sign-in (and, if needed, membership) succeeded.
 * With [isNeedVip] false only sign-in is required (making a cake is free; paid items are checked
 * again when sharing).
 */
fun FragmentActivity.autoLoginAndAutoVip(
    loginObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
    vipObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
    isNeedVip: Boolean,
    callback: (Boolean) -> Unit
) {
    val checkVip = {
        if (!isNeedVip || AhzyLib.isVip()) {
            callback(true)
        } else {
            vipObserver.launch { isVip -> callback(isVip) }
        }
    }
    if (AhzyLib.isLogin()) {
        checkVip()
    } else {
        loginObserver.launch { isLogin -> if (isLogin) checkVip() else callback(false) }
    }
}
