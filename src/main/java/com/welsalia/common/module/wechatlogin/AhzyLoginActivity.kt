package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.PageResultObserver

/**
 * Stand-in for the common library's WeChat sign-in page. With no WeChat SDK here it cannot sign anyone in: it
 * answers at once with the current state (RESULT_OK only when a test signed in, see AhzyLib.signInForTest) and
 * closes.
 */
class AhzyLoginActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(if (AhzyLib.isLogin()) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * Opens the sign-in page from the given registry; launch's callback gets true when the user is signed in
     * after it.
     */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : PageResultObserver(
        registry,
        "AhzyLoginActivity",
        { context -> Intent(context, AhzyLoginActivity::class.java) },
        { AhzyLib.isLogin() }
    )
}
