/*
 * Drives the cake share page under Robolectric against a BackendServer started for each test on a
 * free local port, whose base and upload URLs are published as system properties before any page
 * opens. CakeSharePages prepares each case. saveCakeRow writes the two JPEG pictures, an optional
 * recording registered with ShadowMediaPlayer, and the LitePal row. openShare starts the page for
 * a timestamp, and waitFor pumps the main looper until work from other threads lands. Shares are
 * read through shared, which skips the AhzyLib.sharedWebs entries that existed when startServer
 * ran, so earlier tests' shares never count. The tests cover saving from the maker, playback,
 * sharing behind sign-in and VIP, and home, close and delete.
 */
package com.bririvik.elcake

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.plugin.ISharePlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Base of the share tests: the backend stand-in on a free port of 127.0.0.1, QQ and WeChat installed. */
abstract class CakeSharePages : AppTest() {
    /** Saves a cake row as the maker does (pictures under filesDir/Pictures, the recording under filesDir/Ptvideo). */
    fun saveCakeRow(
        time: Long, isMember: Boolean = false, music: String = "", record: String = "",
        bgAdorn: String = "[]"
    ): CakeLitePalDataBean {
        // Both pictures are real 20x30 JPEGs so the page has something decodable to show; their
        // names start with the timestamp, so rows with different times never overwrite each
        // other's files.
        val pictures = File(app.filesDir, "Pictures").apply { mkdirs() }
        val share = File(pictures, "${time}sharePicUrl.jpg")
        val list = File(pictures, "${time}listPicUrl.jpg")
        for (file in listOf(share, list)) file.outputStream().use {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // An empty record means the row has no recording, so no file is written and no media info
        // is registered.
        if (record != "") {
            val voice = File(app.filesDir, "Ptvideo").apply { mkdirs() }.resolve(record)
            voice.writeText("voice $time")
            // ShadowMediaPlayer needs media info registered for a data source before a player can
            // use it; this gives the recording a 1500 ms duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.path), ShadowMediaPlayer.MediaInfo(1500, 0))
        }
        // The only "1" among the arguments is the value the share test later finds as
        // templateIndex in the cake stored on the server.
        val row = CakeLitePalDataBean(
            time, "1", "[]", "[]", "[]", bgAdorn, "[]", record, isMember, music, share.path, list.path
        )
        // The page reads the row back by timestamp, so the returned object only serves the
        // caller's own checks, such as its picture paths.
        row.save()
        return row
    }

    /**
     * Returns null when no row has that timestamp, which is how the delete test confirms the
     * removal.
     */
    fun rowOf(time: Long): CakeLitePalDataBean? =
        LitePal.where("timestamp = ?", time.toString()).findFirst(CakeLitePalDataBean::class.java)

    lateinit var server: BackendServer
    /**
     * Holds the size of AhzyLib.sharedWebs at the start of the test; shared drops that many
     * entries.
     */
    var sharedBefore = 0

    /** What this test shared (the share stand-in keeps everything shared in this JVM). */
    val shared get() = AhzyLib.sharedWebs.drop(sharedBefore)

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and baseUrl carries whichever port was
        // chosen.
        server = BackendServer.start(0)
        // These properties are set here and cleared in stopServer, so each test points at its own
        // server.
        System.setProperty("elcake.server.url", server.baseUrl)
        System.setProperty("elcake.upload.host", server.uploadHost)
        sharedBefore = AhzyLib.sharedWebs.size
        installApps("com.tencent.mobileqq", "com.tencent.mm")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("elcake.server.url")
        System.clearProperty("elcake.upload.host")
    }

    /**
     * Each name becomes a bare PackageInfo in Robolectric's package manager, which is enough for a
     * check that the package is present.
     */
    fun installApps(vararg names: String) = names.forEach {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    fun openShare(time: Long): FragmentActivity {
        CakeShareFragment.start(app, time, true)
        return openNext()
    }

    fun click(activity: FragmentActivity, label: String) = click(activity.window.decorView, label)

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(done: () -> Boolean) {
        // Polls every 20 ms and idles the main looper between polls so callbacks posted back from
        // network threads run. After 1000 tries (about 20 s of sleeping) it fails and shows the
        // latest toast as a clue.
        var tries = 0
        while (!done()) {
            assertTrue("timed out; last toast: " + toast(), ++tries < 1000)
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Returns null until some toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

class CakeShareTest : CakeSharePages() {

    /** Saving a cake and the row it writes, read back by the share page: a paid adornment makes a paid cake. */
    @Test
    fun saveCakeCapturesBothPicturesWritesTheRowAndOpensTheSharePage() {
        // Template index 2 opens the maker, so the saved row must carry "2".
        CakeMakeFragment.start(app, 2)
        val maker = openNext()
        click(maker, "装饰")
        val page = maker.page<Fragment>()
        // The adornment dialog is the last DialogFragment among the maker page's child fragments,
        // opened by the click above.
        val adorn = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        val icons = adorn.findViewById<RecyclerView>(R.id.adorn_recycle_view)
        // Nothing lays out the dialog's list in this test, so it is measured and laid out by hand;
        // without that, findViewHolderForAdapterPosition finds no holder.
        icons.measure(0, 0); icons.layout(0, 0, 1000, 200)
        // Picking the icon at position 1 is what the later checks trace to isMember true and the
        // rabbit icon in the adorn list.
        icons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_pic).performClick()
        adorn.dismiss()
        // Lets the dismissal finish before the save click.
        idle()
        click(maker, "保存")

        // single() also proves the save wrote exactly one row.
        val row = LitePal.findAll(CakeLitePalDataBean::class.java).single()
        assertEquals("2", row.templateIndex)
        assertTrue(row.isMember)
        assertTrue(row.cakeAdornList.contains("fragment_template_icon_rabbit"))
        val pictures = File(app.filesDir, "Pictures")
        assertEquals(File(pictures, "${row.timestamp}sharePicUrl.jpg").path, row.sharePicUrl)
        assertEquals(File(pictures, "${row.timestamp}listPicUrl.jpg").path, row.listPicUrl)
        // Non-empty files show that both pictures were actually written, not just named.
        assertTrue(File(row.sharePicUrl).length() > 0 && File(row.listPicUrl).length() > 0)

        // The maker starts the share page with the saved timestamp and isDatabase false; opening
        // that same intent checks that the page finds the new row.
        val intent = nextIntent(maker)!!
        assertEquals(row.timestamp, intent.getLongExtra("timestamp", 0))
        assertFalse(intent.getBooleanExtra("isDatabase", true))
        val share = open(intent).page<CakeShareFragment>()
        // isMember comes from the row, so a true value ties the page back to the paid adornment
        // chosen above.
        assertTrue(share.viewModel.isMember.value!!)
        val picture = share.requireView().findViewById<ViewGroup>(R.id.hgtext).getChildAt(0) as ImageView
        assertNotNull(picture.drawable)
    }

    /** The picture, the effects laid over it, music and recording play/pause; no row gives a toast. */
    @Test
    fun sharePageShowsTheCakeItsEffectsAndPlaysMusicAndRecording() {
        // One Lottie effect, with its position and size given as fractions; the page lays it over
        // the picture as a second child of hgtext.
        val effect = """[{"picName":"red_balloon.json","coordinateX":0.2,"coordinateY":0.3,"width":0.2,""" +
            """"height":0.1,"angle":10.0,"scale":1.0,"flipHorizontalState":false}]"""
        saveCakeRow(7, music = "birthday_song1", record = "1500.MP4", bgAdorn = effect)
        val recordPlayers = mutableListOf<MediaPlayer>()
        // Collects every MediaPlayer created from here on, so the recording players can still be
        // checked after the activity is destroyed.
        ShadowMediaPlayer.setCreateListener { player, _ -> recordPlayers += player }
        val activity = openShare(7)
        val view = activity.page<CakeShareFragment>().requireView()
        val cake = view.findViewById<ViewGroup>(R.id.hgtext)
        assertNotNull((cake.getChildAt(0) as ImageView).drawable)
        // Before any time passes, only the picture is shown; after 600 ms of looper time, the
        // effect has been added as the second child.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(600))
        assertEquals(2, cake.childCount)
        assertTrue(cake.getChildAt(1) is LottieAnimationView)

        val play = view.findViewById<View>(R.id.music_no_play)
        val pause = view.findViewById<View>(R.id.music_play)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_music).visibility)
        // Play and pause swap visibility: after play, the pause button shows and play hides, and
        // after pause they swap back.
        play.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pause.visibility, play.visibility))
        pause.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(pause.visibility, play.visibility))

        val record = view.findViewById<View>(R.id.ll_record_play)
        val icon = view.findViewById<ImageView>(R.id.record_is_play)
        assertEquals(View.VISIBLE, record.visibility)
        record.performClick()
        // The icon's source resource shows the state: the suspend icon while the recording plays,
        // and the play icon after the second click.
        assertEquals(R.drawable.cake_make_dialog_icon_record_suspend, shadowOf(icon.drawable).createdFromResId)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(600))
        record.performClick()
        assertEquals(R.drawable.cake_make_dialog_icon_record_play, shadowOf(icon.drawable).createdFromResId)
        // Read before destroy so that the release flag can be checked on the same object
        // afterwards.
        val musicPlayer = ReflectionHelpers.getField<Any>(activity.page<CakeShareFragment>(), "player")
        // Destroying the page must bring both players created since the listener was set to END
        // and mark the music player released.
        opened.pause().stop().destroy()
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), recordPlayers.map { shadowOf(it).state })
        assertTrue(ReflectionHelpers.getField(musicPlayer, "playerReleased"))

        // No row has timestamp 8, so the page shows the database error toast instead of a cake.
        openShare(8)
        assertEquals("数据库有误", toast())
    }

    /** QQ and WeChat get the link of the posted cake; a paid cake waits for sign-in and VIP. */
    @Test
    fun shareSendsTheLinkOfThePostedCakeAndAPaidCakeNeedsSignInAndVip() {
        saveCakeRow(11)
        val free = openShare(11)
        click(free, "分享到QQ")
        // Each share waits until the cake is posted and then adds one entry, so the QQ and WeChat
        // shares arrive in that order.
        waitFor { shared.size == 1 }
        click(free, "分享到微信")
        waitFor { shared.size == 2 }
        assertEquals("分享成功", toast())
        assertEquals(listOf(ISharePlugin.SharePlatform.Qq, ISharePlugin.SharePlatform.WeChat), shared.map { it.platform })
        // Each share posts the cake again, so the second link gets id 2 rather than reusing id 1.
        assertEquals(listOf(server.baseUrl + "page/cake_url?id=1", server.baseUrl + "page/cake_url?id=2"), shared.map { it.url })
        assertTrue(server.storedCake(1).contains("\"templateIndex\":\"1\""))

        saveCakeRow(12, isMember = true)
        val paid = openShare(12)
        click(paid, "分享到微信")
        // A paid cake with no signed-in user starts the login screen for a result and shares
        // nothing, so the count stays at 2.
        assertEquals(AhzyLoginActivity::class.java.name, shadowOf(paid).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(2, shared.size)
        AhzyLib.signInForTest(true)
        AhzyLib.setVipForTest(true)
        // Moving the clock forward a second lets the repeated click past the fast-click guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        click(paid, "分享到微信")
        waitFor { shared.size == 3 }
        // This is the third post, so its id is 3.
        assertEquals(server.baseUrl + "page/cake_url?id=3", shared.last().url)
    }

    /** Home opens the home page and closes, close closes, delete (after its dialog) removes files and row. */
    @Test
    fun sharePageHomeCloseAndDelete() {
        val row = saveCakeRow(21, record = "900.MP4")
        // A second file in Ptvideo checks that delete removes only this row's recording.
        val other = File(app.filesDir, "Ptvideo/other.MP4").apply { writeText("kept") }
        var page = openShare(21)
        click(page, "首页")
        // The home button starts the container with HomeTabFragment and finishes the share page.
        assertEquals(HomeTabFragment::class.java.name, nextIntent(page)!!.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertTrue(page.isFinishing)
        page = openShare(21)
        click(page, "关闭")
        assertTrue(page.isFinishing)

        page = openShare(21)
        val share = page.page<CakeShareFragment>()
        click(page, "删除")
        fun dialog() = share.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        // Cancel must leave both the row and the page in place.
        dialog().findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertFalse(page.isFinishing)
        assertNotNull(rowOf(21))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        click(page, "删除")
        // Confirming the delete removes the row, both pictures and this row's recording, then
        // finishes the page.
        dialog().findViewById<View>(R.id.tv_notarize).performClick()
        idle()
        assertNull(rowOf(21))
        assertFalse(File(row.sharePicUrl).exists() || File(row.listPicUrl).exists())
        assertFalse(File(app.filesDir, "Ptvideo/900.MP4").exists())
        assertTrue(other.exists())
        assertTrue(page.isFinishing)
    }
}
