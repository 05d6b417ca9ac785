/*
 * Keeps the Application in a static field for code without a Context. getApp throws until init has
 * run.
 */
package com.rainy.utils

import android.app.Application

/**
 * 保存 Application，供没有 Context 的地方使用；Application.onCreate 里先调用 init
 */
object Utils {

    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app ?: throw IllegalStateException("Utils.init(application) has not been called")
}
