/*
 * Checks the cake maker's rules as a user meets them: the candle count's bounds and digit images,
 * the blessing text size steps, which list of the saved cake row each kind of sticker goes to, and
 * the recording time limits. Each test opens a template through CakeMakerPage, taps tools by their
 * shown text and reads the open dialog's data binding. It then checks the stickers on the board,
 * the stored row, the latest toast or the dialog's visibilities.
 */
package com.bririvik.elcake

import android.view.MotionEvent
import android.view.View
import com.bririvik.elcake.data.bean.AdornDataBean
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.databinding.DialogCakeMakeAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeCandleBinding
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment
import com.google.gson.Gson
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

class CakeMakeRulesTest : CakeMakerPage() {

    /**
     * Reduces the candle dialog to what the user sees: the typed count, the tens digit's
     * visibility, the tens image only while it is shown (null otherwise), and the units image,
     * each compared by constant state.
     */
    private fun DialogCakeMakeCandleBinding.shown() =
        listOf(candleInput.text.toString(), decade.visibility, decade.background.takeIf { decade.isShown }?.constantState,
            units.background.constantState)

    /**
     * Builds the list shown() should equal; for example, digits("5", null, candle5) expects "5",
     * GONE, null and candle5's state.
     */
    private fun digits(count: String, tens: Int?, ones: Int) = listOf(count, if (tens == null) View.GONE else View.VISIBLE,
        tens?.let { drawable(it) }, drawable(ones))

    /** The candle count stays within 0..99, two digit images; the count is kept when the dialog opens again. */
    @Test
    fun candleCountBoundsAndDigits() {
        openMaker(0)
        tap("蜡烛")
        var c = binding<DialogCakeMakeCandleBinding>()
        // After a minus the count reads 0 with only the units digit, the lower bound.
        c.candleReduce.performClick()
        assertEquals(digits("0", null, R.drawable.cake_make_icon_candle0), c.shown())
        c.candleInput.setText("5")
        assertEquals(digits("5", null, R.drawable.cake_make_icon_candle5), c.shown())
        c.candleInput.setText("98")
        // 98 plus two taps stops at 99, so the second plus does not reach 100.
        c.candleAdd.performClick()
        c.candleAdd.performClick()
        assertEquals(digits("99", R.drawable.cake_make_icon_candle9, R.drawable.cake_make_icon_candle9), c.shown())
        // A typed 100 ends up as 10 (tens 1, units 0), not 100 or 99.
        c.candleInput.setText("100")
        assertEquals(digits("10", R.drawable.cake_make_icon_candle1, R.drawable.cake_make_icon_candle0), c.shown())
        c.close.performClick()
        idle()

        // Reopening the dialog still shows 10, so the count outlives the closed dialog.
        tap("蜡烛")
        c = binding()
        assertEquals(digits("10", R.drawable.cake_make_icon_candle1, R.drawable.cake_make_icon_candle0), c.shown())
        // 10 minus one is 9, and yes adds one candle sticker of age 9.
        c.candleReduce.performClick()
        c.yes.performClick()
        idle()
        assertEquals(listOf(9), stickers.map { it.age })
    }

    /** Each -/+ moves the blessing text one size step (from 14sp); a typed size is taken as it is. */
    @Test
    fun blessingTextSizeSteps() {
        openMaker(0)
        tap("祝福语")
        val s = binding<DialogCakeMakeBgAdornBinding>()
        // Dividing the preview's pixel size by scaledDensity gives sp, so 14f means 14sp.
        val sp = app.resources.displayMetrics.scaledDensity
        val size = { listOf(s.inputTextSize.text.toString(), s.previewText.textSize / sp) }
        assertEquals(listOf("14", 14f), size())
        s.inputAdd.performClick()
        assertEquals(listOf("15", 15f), size())
        s.inputMinus.performClick()
        s.inputMinus.performClick()
        assertEquals(listOf("13", 13f), size())
        // A typed 20 is taken as it is, and the next plus steps from it to 21.
        s.inputTextSize.setText("20")
        s.inputAdd.performClick()
        assertEquals(listOf("21", 21f), size())
        s.finish.performClick()
        idle()
        assertEquals(21f, stickers.single().blessingTextSize)
    }

    /** On save the cake, toppers, blessing texts, candles and effects each land in their own list of the saved row. */
    @Test
    fun savedStickersLandInTheirLists() {
        openMaker(2)
        tap("装饰")
        val adorn = binding<DialogCakeMakeAdornBinding>()
        // Topper 0 and effect 1; the effect loads off the main thread, so await waits until both
        // stickers are on the board.
        adorn.adornRecycleView.tapItem(0, R.id.item_pic)
        adorn.bgAdornRecycleView.tapItem(1, R.id.item_pic)
        await { stickers.size == 2 }
        adorn.close.performClick()
        tap("祝福语")
        binding<DialogCakeMakeBgAdornBinding>().apply { inputText.setText("快乐") }.finish.performClick()
        tap("蜡烛")
        binding<DialogCakeMakeCandleBinding>().apply { candleInput.setText("7") }.yes.performClick()
        idle()
        tap("保存")

        // Exactly one row is saved, and each list field holds a JSON array of AdornDataBean that
        // Gson reads back.
        val row = LitePal.findAll(CakeLitePalDataBean::class.java).single()
        val list = { json: String -> Gson().fromJson(json, Array<AdornDataBean>::class.java).toList() }
        assertEquals(listOf("2"), list(row.cake).map { it.picName })
        assertEquals(listOf("fragment_template_icon_car"), list(row.cakeAdornList).map { it.picName })
        // The flags show the kind in each list: motionState for effects, blessingState for texts
        // and candleState for candles.
        assertEquals(listOf("yellow_balloon.json" to true), list(row.bgAdornList).map { it.picName to it.motionState })
        assertEquals(listOf("快乐" to true), list(row.cakeTextList).map { it.blessingText to it.blessingState })
        assertEquals(listOf(7 to true), list(row.candleList).map { it.age to it.candleState })
        // isMember is expected to be true for this mix of stickers, which includes an effect.
        assertTrue(row.isMember)
        // Saving starts the share page, and the next intent names CakeShareFragment as the
        // container's fragment.
        val share = nextIntent(page)!!
        assertEquals(CakeShareFragment::class.java.name, share.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    /** A recording under a second is dropped ("too short"); one reaching a minute is stopped and kept ("too long"). */
    @Test
    fun recordingTooShortAndTooLong() {
        openMaker(0)
        val r = openRecorder()
        // A press released with no time advanced is under a second.
        r.press(MotionEvent.ACTION_DOWN)
        r.press(MotionEvent.ACTION_UP)
        assertEquals("录音时间过短~", ShadowToast.getTextOfLatestToast())
        // The recorder is released, and the dialog stays on the record step with the check step
        // hidden.
        assertNull(page.recorder)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(r.llRecord.visibility, r.llRecordCheck.visibility))

        r.press(MotionEvent.ACTION_DOWN)
        // 61 seconds of looper time passes the one-minute limit; the stop is reached through the
        // main looper, hence the await.
        advance(61)
        await { r.llRecordCheck.visibility == View.VISIBLE }
        assertEquals("仅可录制1min的音频～", ShadowToast.getTextOfLatestToast())
        assertNull(page.recorder)
        // The timer stops just after the minute, showing 01:0 and one more digit.
        assertTrue(r.recordTime.text.startsWith("01:0"))
        // Releasing after the automatic stop hides the record step.
        r.press(MotionEvent.ACTION_UP)
        assertEquals(View.GONE, r.llRecord.visibility)
    }
}
