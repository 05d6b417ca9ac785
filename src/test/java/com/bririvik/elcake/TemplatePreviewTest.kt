/*
 * Tests the template preview page launched with a template code. Only that template's view is
 * visible, and the player loops the matching bundled song. The music buttons toggle playWhenReady
 * and swap their visibility, and back finishes the activity. Making a cake goes through sign-in
 * first: a cancelled sign-in starts nothing, while an OK return after signInForTest starts the
 * maker page with the same template code. clickText idles the looper for a second before clicking
 * to pass the fast-click guard.
 */
package com.bririvik.elcake

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

class TemplatePreviewTest : AppTest() {

    private fun View.clickText(text: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the fast-click guard
        click(this, text)
    }

    /** Template 2 shows and loops birthday_song2.mp3; the music button pauses and plays; back leaves. */
    @Test
    fun previewShowsTemplateAndLoopsItsSong() {
        TemplatePreviewFragment.launch(app, 2)
        val activity = openNext()
        val page = activity.page<TemplatePreviewFragment>()
        val b = page.binding
        // For code 2, only template2 of the five is visible; the list runs in template order 0 to
        // 4.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.template0, b.template1, b.template2, b.template3, b.template4).map { it.visibility })
        val player = page.player
        assertEquals("file:///android_asset/birthday_song2.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.playWhenReady)
        // Lets real time and the looper advance together for up to 500 rounds of 10 ms, about five
        // seconds, until the player reports playing. Once it plays, the remaining rounds do
        // nothing.
        repeat(500) { if (!player.isPlaying) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }
        assertTrue(player.isPlaying)
        // Pausing turns playWhenReady off and swaps the play button for the no-play one; the
        // second click reverses both.
        b.musicPlay.performClick()
        idle()
        assertEquals(View.GONE, b.musicPlay.visibility)
        assertEquals(View.VISIBLE, b.musicNoPlay.visibility)
        assertFalse(player.playWhenReady)
        b.musicNoPlay.performClick()
        idle()
        assertEquals(View.VISIBLE, b.musicPlay.visibility)
        assertTrue(player.playWhenReady)
        page.requireView().clickText("返回")
        assertTrue(activity.isFinishing)
    }

    /** Make passes the sign-in gate first; only a signed-in return opens the maker with the template. */
    @Test
    fun makeOpensTheMakerOnlyAfterSignIn() {
        TemplatePreviewFragment.launch(app, 4)
        val activity = openNext()
        val root = activity.page<TemplatePreviewFragment>().requireView()
        root.clickText("制作蛋糕")
        // Reads the for-result record; nextIntent on the next line then takes the same start off
        // the started list, so the later assertNull sees only new starts.
        var login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AhzyLoginActivity::class.java.name, nextIntent(activity)!!.component!!.className)
        // A cancelled result with no sign-in leaves the gate closed, so no intent follows.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(nextIntent(activity))

        root.clickText("制作蛋糕")
        login = shadowOf(activity).nextStartedActivityForResult
        // Takes the sign-in start off the started list so the next intent read is the maker's.
        nextIntent(activity)
        AhzyLib.signInForTest(true)
        // An OK result with the user now signed in opens the gate. The maker's intent carries the
        // same template code, 4, and the preview stays open under it.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        idle()
        val maker = nextIntent(activity)!!
        assertEquals(CakeMakeFragment::class.java.name, maker.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(4, maker.getIntExtra("template_code", -1))
        assertFalse(activity.isFinishing)
    }
}
