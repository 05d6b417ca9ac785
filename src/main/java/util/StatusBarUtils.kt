/*
 * Changes an activity window's status bar: setTranslucent makes it transparent and lays content
 * beneath it, and setFullScreen hides it; both return without effect for a null activity.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具：setTranslucent 为沉浸式（透明状态栏，内容延伸到状态栏下），setFullScreen 隐藏状态栏
 */
object StatusBarUtils {

    @JvmStatic
    fun setTranslucent(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent flag would override statusBarColor, so it is cleared and the
        // background-drawing flag added before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // OR keeps any UI flags already set; LAYOUT_STABLE keeps the layout insets steady.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
