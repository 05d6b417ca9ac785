package com.bririvik.elcake

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bririvik.elcake.module.splash.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Temporary (FRAMEWORK helper debugging, deleted after use)
@RunWith(RobolectricTestRunner::class)
class ZzFwDebugTmp {
    @After fun tearDown() { stopKoin() }

    @Test fun dump() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        ShadowLooper.idleMainLooper()
        dump(home.window.decorView, "")
    }

    private fun dump(v: View, indent: String) {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        println("$indent${v.javaClass.simpleName} $id [${v.left},${v.top},${v.right},${v.bottom}] vis=${v.visibility}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
