/*
 * Keeps a first-launch flag and an incense counter in the app's private SharedPreferences file,
 * which is named after the package.
 */
package com.bririvik.elcake.common

import android.content.Context
import android.content.SharedPreferences

object SpHelper {

    private const val SP_IS_FIRST_LAUNCH = "SP_IS_FIRST_LAUNCH"
    private var mIsFirstLaunch: Boolean? = null

    fun isFirstLaunch(context: Context): Boolean {
        // Only the first call in a process reads the preference and caches false, so only that
        // call can return true, and only if the key was never written.
        if (mIsFirstLaunch == null) {
            mIsFirstLaunch = false
            val sp = getSp(context)
            if (sp.getBoolean(SP_IS_FIRST_LAUNCH, true)) {
                sp.edit().putBoolean(SP_IS_FIRST_LAUNCH, false).apply()
                return true
            }
        }
        return mIsFirstLaunch!!
    }

    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    private const val SP_INCENSE_NUMBER = "SP_INCENSE_NUMBER"
    /**
     * 添加烧香数量，返回最新的数量
     */
    fun addIncenseNumber(context: Context): Int {
        // Read, add one, write back: a stored 4 becomes 5, and 5 is returned.
        val sp = getSp(context)
        val v = sp.getInt(SP_INCENSE_NUMBER, 0)
        sp.edit().putInt(SP_INCENSE_NUMBER, v + 1).apply()
        return v + 1
    }
}
