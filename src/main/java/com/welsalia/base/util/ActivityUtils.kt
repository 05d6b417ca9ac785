/*
 * Starts fragment pages inside FragmentContainerActivity. from wraps a Fragment, Activity or other
 * Context, and putExtra collects typed values. startFragment builds the container intent with
 * those extras and starts it from the wrapped object. Each instance serves one navigation.
 * isAppInstalled is a separate package-manager check.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

/**
 * 页面跳转：ActivityUtils.from(context|activity|fragment).putExtra(key, value).startFragment(X::class.java)
 * 打开 FragmentContainerActivity，extras 成为 Fragment 的 arguments
 */
class ActivityUtils private constructor(private val from: Any) {

    private val extras = Bundle()

    fun putExtra(key: String, value: Any): ActivityUtils {
        // Checks run top to bottom, so a value both Parcelable and Serializable is stored as
        // Parcelable. Double and Float land in the Serializable branch. Anything that is neither
        // throws.
        when (value) {
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass.name}")
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        // A Fragment must be attached, since requireContext throws otherwise.
        val context: Context = when (from) {
            is Fragment -> from.requireContext()
            is Context -> from
            else -> throw IllegalArgumentException("Cannot start a page from ${from.javaClass.name}")
        }
        val intent = FragmentContainerActivity.intent(context, fragmentClass).putExtras(extras)
        // A Fragment or Activity starts the page in its own task. Any other Context, such as the
        // Application, has no task to join and needs FLAG_ACTIVITY_NEW_TASK.
        when (from) {
            is Fragment -> from.startActivity(intent)
            is Activity -> from.startActivity(intent)
            else -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun from(from: Any): ActivityUtils = ActivityUtils(from)

        @JvmStatic
        fun isAppInstalled(context: Context?, packageName: String): Boolean {
            if (context == null) return false
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
