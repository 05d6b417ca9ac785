package com.bririvik.elcake

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bririvik.elcake.data.bean.Countdown
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

// TEMPORARY (RESOURCES helper): screenshots of pages; deleted after the run.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZzResShotsTmp {
    @After fun tearDown() { stopKoin() }

    private fun shot(name: String, cls: String, extras: (Intent) -> Unit = {}) {
        try {
            val i = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java)
            i.putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls)
            extras(i)
            val a = Robolectric.buildActivity(FragmentContainerActivity::class.java, i).setup().get()
            ShadowLooper.idleMainLooper()
            val root = a.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1280)
            val b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(b))
            File("/tmp/res_helper/shots").mkdirs()
            File("/tmp/res_helper/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SHOT $name: " + texts(root))
        } catch (e: Throwable) {
            var c: Throwable = e
            while (c.cause != null && c.cause !== c) c = c.cause!!
            println("FAILSHOT $name: $e / $c")
            c.stackTrace.take(8).forEach { println("    at $it") }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun shots() {
        val p = "com.bririvik.elcake.module."
        shot("countdown", p + "birthday_countdown.CountdownListFragment")
        shot("home", p + "home.HomeTabFragment")
        shot("template", p + "cake_template.CakeTemplateFragment")
        shot("preview", p + "cake_template.template_preview.TemplatePreviewFragment") { it.putExtra("template_code", 2) }
        shot("make", p + "cake_template.template_preview.cake_make.CakeMakeFragment") { it.putExtra("template_code", 1) }
        shot("share", p + "cake_template.template_preview.cake_make.cake_share.CakeShareFragment") { it.putExtra("timestamp", 5L); it.putExtra("isDatabase", true) }
        shot("mine", p + "mine.MineFragment")
        shot("works", p + "mine.my_works.MyWorksListFragment")
        shot("member", p + "mine.member.MemberFragment")
        shot("add", p + "birthday_countdown.add_birthday.AddBirthdayFragment")
        val cd = Countdown("", "小明", "男", "2000年3月5日", "好朋友", 2000, 3, 5, 2000, 1, 30, true, "龙", "双鱼座", 1000L, 0L)
        shot("check", p + "birthday_countdown.birthday_check.BirthdayCheckFragment") { it.putExtra("countdown_data", cd) }
    }
}
