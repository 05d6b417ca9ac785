/*
 * Initialises app-wide services once per process, before any activity starts. It sets up the
 * LitePal database and the base MVVM manager, registers MemberFragment as the library's member
 * page, then starts Koin with the view-model and API modules.
 */
package com.bririvik.elcake

import android.app.Application
import app.di.AppModules
import com.bririvik.elcake.module.mine.member.MemberFragment
import com.rainy.base.BaseMVVMManager
import com.welsalia.common.AhzyLib
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

/**
 * 应用入口: LitePal, the base MVVM setup and Koin with both of AppModules' modules.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        BaseMVVMManager.init(this)
        AhzyLib.vipPage = MemberFragment::class.java
        startKoin {
            // Gives Koin the application context, so the modules can resolve Android dependencies
            // through it.
            androidContext(this@MyApplication)
            modules(AppModules.viewModelModule, AppModules.apiModule)
        }
    }
}
