/*
 * Drives the cake maker page through its real fragments: CakeMakerPage holds the shared helpers
 * and CakeMakeTest checks the main flows. openMaker signs in, starts the page and stores it, and
 * every other helper then acts on that page. tap clicks shown text after moving the clock, binding
 * reads the newest child dialog's data binding, await pumps the main looper while other threads
 * finish, and recorder makes the record dialog's window visible. The tests check the template, the
 * stickers, the music player, the recorder and the exit dialog.
 */
package com.bririvik.elcake

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bririvik.elcake.databinding.DialogCakeMakeAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeCandleBinding
import com.bririvik.elcake.databinding.DialogCakeMakeMusicBinding
import com.bririvik.elcake.databinding.DialogCakeMakeRecordBinding
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment
import com.google.android.exoplayer2.Player
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import com.xiaopo.flying.sticker.DrawableSticker
import java.time.Duration

/** The maker's pages and dialogs as the user reaches them; the maker is opened the way the sign-in gate's success path opens it. */
abstract class CakeMakerPage : AppTest() {

    /**
     * Set by openMaker and read by every other helper, so each test must call openMaker first.
     */
    lateinit var page: CakeMakeFragment

    fun openMaker(template: Int): CakeMakeFragment {
        // Signs in before the start, because AppTest.signOut leaves each test signed out.
        AhzyLib.signInForTest(true)
        CakeMakeFragment.start(app, template)
        // start is given the application, so the started intent is read from the app's shadow.
        page = openNext().page()
        return page
    }

    /** Taps the tool or button showing [text] (its clickable parent). */
    fun tap(text: String) {
        advance(1) // past the data-bound buttons' fast-click guard
        click(page.requireView(), text)
    }

    /**
     * True while any child DialogFragment is added; the tool sheets are dialogs in the page's
     * child fragment manager.
     */
    val sheetOpen get() = page.childFragmentManager.fragments.any { it is DialogFragment && it.isAdded }

    /**
     * Takes the newest child fragment as the open sheet and casts its root binding to the type
     * named at the call site, for example binding<DialogCakeMakeCandleBinding>().
     */
    fun <VB : ViewDataBinding> binding(): VB =
        DataBindingUtil.getBinding((page.childFragmentManager.fragments.last() as DialogFragment).requireView())!!

    fun RecyclerView.tapItem(position: Int, id: Int? = null) {
        // Only a laid-out holder is found, so the !! fails for a position with no bound view.
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) item else item.findViewById(id)).performClick()
        idle()
    }

    /**
     * Drawables loaded separately from one resource are compared through their shared constant
     * state.
     */
    fun drawable(id: Int): Drawable.ConstantState = app.getDrawable(id)!!.constantState!!

    /** Runs the main looper until [done] holds (work finished on other threads: Lottie loading, the player, timers). */
    fun await(clock: Boolean = false, done: () -> Boolean) {
        // Runs at most 500 rounds of 10 ms sleeps, about 5 s of real time. With clock set, looper
        // time also moves 10 ms each round so timers fire; otherwise only tasks already due run.
        // The final assert fails the test if done never held.
        repeat(500) { if (done()) return; Thread.sleep(10); if (clock) advance(Duration.ofMillis(10)) else idle() }
        assertTrue(done())
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs the tasks that fall due.
     */
    fun advance(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
    fun advance(seconds: Long) = advance(Duration.ofSeconds(seconds))

    /**
     * Read live from the page's binding on every use, so the list reflects the board at that
     * moment.
     */
    val stickers get() = page.binding.stickViewCakeAdorn.stickers

    /** The recording tool: with the permissions granted its dialog opens at once. */
    fun openRecorder(): DialogCakeMakeRecordBinding {
        // Granting before the tap lets the tool skip the permission request, which
        // voiceRecordingAfterPermission tests instead.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("录音")
        return recorder()
    }

    /** The record dialog as the window manager shows it (Robolectric leaves a dialog's window app-invisible, which stops its chronometer). */
    fun recorder(): DialogCakeMakeRecordBinding {
        val r = binding<DialogCakeMakeRecordBinding>()
        // Every MediaPlayer source reports 3000 ms, so playing a recording back has a length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the recordings play as 3 s clips
        // The root view's parent is the dialog window's view root, whose dispatchAppVisibility is
        // called by reflection.
        ReflectionHelpers.callInstanceMethod<Unit>(r.root.rootView.parent, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // 100 ms of clock lets the posted visibility work run before the test presses.
        advance(Duration.ofMillis(100))
        return r
    }

    fun DialogCakeMakeRecordBinding.press(action: Int) {
        // Sends one synthetic event at 0,0; a hold is a DOWN call and an UP call with time
        // advanced between them.
        recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        idle()
    }
}

/**
 * Each test opens one template and follows one tool from its sheet to a sticker, a bar or the exit
 * dialog.
 */
class CakeMakeTest : CakeMakerPage() {

    /** The template's background and cake, the sticker board; exit asks first: no stays, yes leaves. */
    @Test
    fun makerShowsTemplateAndExitAsksFirst() {
        val b = openMaker(3).binding
        val activity = page.requireActivity()
        // Template 3 shows background3 and cake icon 3.
        assertSame(drawable(R.drawable.background3), b.cakeMakeBg.background.constantState)
        assertSame(drawable(R.drawable.fragment_template_icon_cake_3), b.cakeMakeCake.background.constantState)
        assertTrue(b.stickViewCakeAdorn.isShown && b.stickViewCakeAdorn.width > 0)
        // No music or recording is chosen yet, so both bars are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.llMusic.visibility, b.llRecordPlay.visibility))

        tap("退出")
        var exit = ShadowDialog.getLatestDialog()
        // No closes the dialog and leaves the activity running.
        exit.findViewById<Button>(R.id.tv_No).performClick()
        idle()
        assertFalse(exit.isShowing || activity.isFinishing)

        // Back opens the same question as the exit tool.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && !activity.isFinishing)
        exit.findViewById<Button>(R.id.tv_Yes).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /** A topper becomes a picture sticker, an effect an animated one; only the paid item marks the cake paid. */
    @Test
    fun toppersAndEffectsBecomeStickers() {
        openMaker(0)
        tap("装饰")
        val adorn = binding<DialogCakeMakeAdornBinding>()
        val vipBadge = { p: Int -> adorn.adornRecycleView.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<View>(R.id.item_vip).visibility }
        // Topper 0 is free (badge hidden) and topper 1 is paid (badge shown).
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(vipBadge(0), vipBadge(1)))
        adorn.adornRecycleView.tapItem(0, R.id.item_pic)
        assertEquals(listOf("fragment_template_icon_car"), stickers.map { it.picName })
        // A free topper is a still picture and leaves vipResourceUsed false.
        assertFalse(stickers[0].isMotion || page.viewModel.vipResourceUsed.value!!)

        // Effect 2 is a Lottie file loaded off the main thread, so await waits until it joins the
        // board.
        adorn.bgAdornRecycleView.tapItem(2, R.id.item_pic)
        await { stickers.size == 2 }
        val effect = stickers[1]
        assertEquals("blue_balloon.json", effect.picName)
        // The effect's animation runs (Robolectric plays a looping animator through twice, so it may be over by now).
        val animation = (effect as DrawableSticker).drawable as LottieDrawable
        assertTrue(effect.isMotion && animation.composition != null && (animation.isAnimating || animation.frame > 0))
        // Picking the effect marks paid content as used.
        assertTrue(page.viewModel.vipResourceUsed.value!!)
    }

    /** The blessing editor previews text, size, bold, colour and background; finish adds a text sticker. */
    @Test
    fun blessingTextBecomesTextSticker() {
        openMaker(1)
        tap("祝福语")
        val s = binding<DialogCakeMakeBgAdornBinding>()
        s.inputText.setText("生日快乐宝贝")
        assertEquals("生日快乐宝贝", s.previewText.text.toString())
        // One plus takes the default size one step up; the sticker later keeps 15.
        s.inputAdd.performClick()
        // Two taps on incline toggle italic on and then off again.
        s.incline.performClick()
        s.incline.performClick()
        assertFalse(s.previewText.typeface.isItalic)
        s.overstriking.performClick()
        assertEquals(Typeface.BOLD, s.previewText.typeface.style)
        s.recyclerViewColor.tapItem(1)
        // Colour item 1 is 0xFFFF980E, which the sticker stores as the string #FF980E.
        assertEquals(0xFFFF980E.toInt(), s.previewText.currentTextColor)
        s.textRecycleView.tapItem(2, R.id.item_pic)
        assertSame(drawable(R.drawable.fragment_template_text_bg_2), s.previewBg.background.constantState)
        // Text background 2 counts as paid content.
        assertTrue(page.viewModel.vipResourceUsed.value!!)
        s.finish.performClick()
        idle()
        val text = stickers.single()
        assertEquals(listOf("fragment_template_text_bg_2", "生日快乐宝贝", "#FF980E"), listOf(text.picName, text.blessingText, text.blessingTextColor))
        assertEquals(15f, text.blessingTextSize)
        assertTrue(text.isBlessing && text.isBlessingTextBold && !text.isBlessingTextItalic)
        // Finish also closes the sheet.
        assertFalse(sheetOpen)
    }

    /** The candle count by -/+ and typing shows its digits; yes adds a candle sticker of that age. */
    @Test
    fun candleCountBecomesCandleSticker() {
        openMaker(2)
        tap("蜡烛")
        val c = binding<DialogCakeMakeCandleBinding>()
        // From an empty count, two pluses read 2, shown by the units image alone.
        c.candleAdd.performClick()
        c.candleAdd.performClick()
        assertEquals("2", c.candleInput.text.toString())
        assertSame(drawable(R.drawable.cake_make_icon_candle2), c.units.background.constantState)
        // A two-digit count shows the tens digit.
        c.candleInput.setText("27")
        assertEquals(View.VISIBLE, c.decade.visibility)
        assertSame(drawable(R.drawable.cake_make_icon_candle2), c.decade.background.constantState)
        assertSame(drawable(R.drawable.cake_make_icon_candle7), c.units.background.constantState)
        c.yes.performClick()
        idle()
        val candle = stickers.single()
        assertTrue(candle.isCandle && !candle.isBlessing && !candle.isMotion)
        assertEquals(27, candle.age)
        // The candle's picName is its age as text.
        assertEquals("27", candle.picName)
        assertFalse(sheetOpen)
    }

    /** Eight songs; play previews one, use keeps it (by file name) and shows the music bar, which plays it (not a later preview). */
    @Test
    fun musicChosenShowsMusicBar() {
        val b = openMaker(0).binding
        tap("音乐")
        val list = binding<DialogCakeMakeMusicBinding>().recycleView
        assertEquals(8, list.adapter!!.itemCount)
        // Play on row 2 loads birthday_song2 from assets and repeats it.
        list.tapItem(2, R.id.btn_play)
        val player = page.exoPlayer
        assertEquals("file:///android_asset/birthday_song2.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        // The player prepares off the main thread, so the clock must move before isPlaying turns
        // true.
        await(clock = true) { player.isPlaying }
        // Use stops the preview, closes the sheet and keeps the song's name without extension.
        list.tapItem(2, R.id.ll_use)
        assertFalse(player.playWhenReady || sheetOpen)
        assertEquals("birthday_song2", page.musicName)
        assertTrue(page.viewModel.musicSelected.value!!)
        assertEquals(View.VISIBLE, b.llMusic.visibility)

        tap("音乐")
        val again = binding<DialogCakeMakeMusicBinding>()
        // A later preview of row 5 is stopped when the sheet closes without use.
        again.recycleView.tapItem(5, R.id.btn_play)
        await(clock = true) { player.isPlaying }
        again.close.performClick()
        idle()
        assertFalse(player.playWhenReady)
        // The bar's play button reloads the chosen song2, not the song5 previewed last.
        b.musicNoPlay.performClick()
        idle()
        assertEquals("file:///android_asset/birthday_song2.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals(View.VISIBLE, b.musicPlay.visibility)
        await(clock = true) { player.isPlaying }
        // Tapping while playing pauses the song and brings back the not-playing button.
        b.musicPlay.performClick()
        idle()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, b.musicNoPlay.visibility)
    }

    /** Permission first; hold to record, listen, discard, record again, confirm: the recording bar plays it. */
    @Test
    fun voiceRecordingAfterPermission() {
        val b = openMaker(0).binding
        val activity = page.requireActivity()
        // Without permissions, the tool asks for them and opens no sheet.
        tap("录音")
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertFalse(sheetOpen)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Passing the granted result back to the activity opens the record dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()

        var r = recorder()
        r.press(MotionEvent.ACTION_DOWN)
        // A 3.5 s hold reads 00:03 and moves the dialog to the check step.
        advance(Duration.ofMillis(3500))
        r.press(MotionEvent.ACTION_UP)
        assertEquals("00:03", r.recordTime.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(r.llRecord.visibility, r.llRecordCheck.visibility))
        // Listen plays through musicPlayer, and a second tap stops it.
        r.recordPlay.performClick()
        assertTrue(page.musicPlayer.isPlaying)
        r.recordPlay.performClick()
        assertFalse(page.musicPlayer.isPlaying)

        // Cancel discards the clip and returns to the record step; the page's recording bar stays
        // hidden.
        r.tvCancel.performClick()
        idle()
        r = recorder()
        assertEquals(View.VISIBLE, r.llRecord.visibility)
        assertEquals(View.GONE, b.llRecordPlay.visibility)
        r.press(MotionEvent.ACTION_DOWN)
        advance(2)
        r.press(MotionEvent.ACTION_UP)
        // Confirm keeps the clip: its path is the start time plus .MP4, and the recording bar
        // appears.
        r.tvNotarize.performClick()
        idle()
        assertFalse(sheetOpen)
        assertEquals("${page.recordStartTime}.MP4", page.recordPath)
        assertEquals(View.VISIBLE, b.llRecordPlay.visibility)
        // The bar plays through recordPlayer and shows the suspend icon; a tap one second later
        // stops it.
        b.llRecordPlay.performClick()
        assertTrue(page.recordPlayer.isPlaying)
        assertSame(drawable(R.drawable.cake_make_dialog_icon_record_suspend), b.recordIsPlay.drawable.constantState)
        advance(1)
        b.llRecordPlay.performClick()
        assertFalse(page.recordPlayer.isPlaying)
    }
}
