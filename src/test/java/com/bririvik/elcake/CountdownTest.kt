package com.bririvik.elcake

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.module.splash.SplashActivity
import com.nlf.calendar.Solar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.welsalia.common.AhzyLib
import datepicker.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit.DAYS

/** The countdown tab's pages as its user meets them: the list on home, and the pages and dialogs it opens. */
abstract class CountdownPages : AppTest() {

    lateinit var home: ActivityController<Activity>
    val today: LocalDate = LocalDate.now()

    /** The launcher, then home (countdown tab first), kept as a controller so that it can be left and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun startHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity
        home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        settle()
    }

    val list: CountdownListFragment
        get() = (home.get() as FragmentActivity).page<HomeTabFragment>().childFragmentManager
            .findFragmentByTag(CountdownListFragment::class.java.name) as CountdownListFragment

    /** Back on the list after a page it opened has closed. */
    fun backHome() {
        home.pause().resume()
        settle()
    }

    /** Runs what is due, frames included, and lets the fast-click guard pass. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    fun rows(): List<View> = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    fun names() = rows().map { texts(it)[0] }

    fun placeholderShown() = list.requireView().findViewById<View>(R.id.is_empty).isShown

    fun longPress(row: Int) {
        rows()[row].performLongClick()
        settle()
    }

    /** Clicks the view showing exactly [text] (text or description), or the clickable view holding it. */
    fun tap(root: View, text: String) {
        settle()
        click(root, text)
        settle()
    }

    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

    fun <V : View> View.all(type: Class<V>): List<V> = listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()

    fun color(drawable: Drawable?) = (drawable as GradientDrawable).color!!.defaultColor

    /** The view shows a photo of [photo]'s size, not its placeholder. */
    fun isPhoto(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 8 && it.height == 6 } == true

    fun photo(name: String): String {
        val file = File(app.filesDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** A solar birthday saved as the add page saves it. */
    fun saved(name: String, born: LocalDate, time: Long, sex: String = "男", topTime: Long = 0L, photo: String = photo(name)) {
        val lunar = Solar.fromYmd(born.year, born.monthValue, born.dayOfMonth).lunar
        BirthdayLitePalDataBean(photo, name, sex, "${born.year}年${born.monthValue}月${born.dayOfMonth}日", "备注$name",
            born.year, born.monthValue, born.dayOfMonth, lunar.year, lunar.month, lunar.day, true, "龙", "双鱼座", time, topTime
        ).save()
    }

    fun stored(): List<BirthdayLitePalDataBean> = LitePal.findAll(BirthdayLitePalDataBean::class.java).sortedBy { it.time }

    /** Taps a row; the detail page it starts. */
    fun openDetail(row: Int): FragmentActivity {
        rows()[row].performClick()
        return openNext(list)
    }

    /** The add button, passed through the gate by a user the test has signed in and made a member. */
    fun openAdd(): FragmentActivity {
        AhzyLib.signInForTest(true)
        AhzyLib.setVipForTest(true)
        tap(list.requireView(), "添加生日")
        return openNext(list)
    }

    /** Grants the permissions, taps the photo and answers the system picker with an image. */
    fun pickPhoto(add: FragmentActivity) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val view = add.page<Fragment>().requireView().all(QMUIRadiusImageView::class.java).single()
        view.performClick()
        settle()
        val request = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(photo("picked")))))
        settle()
        assertTrue(isPhoto(view))
    }

    /** Opens the date picker from the add page and turns its year, month and day wheels. */
    fun pickDate(page: View, year: Int, month: Int, day: Int): Dialog {
        tap(page, "生日")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val wheels = picker.findViewById<LinearLayout>(R.id.calendar_view)
        listOf(year, month, day).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        return picker
    }

    fun nextBirthday(born: LocalDate): LocalDate =
        born.withYear(today.year).let { if (it.isBefore(today)) born.withYear(today.year + 1) else it }

    fun daysText(days: Long) = if (days == 0L) "今天\n过生日" else "${days}天\n后过生日"
}

class CountdownTest : CountdownPages() {

    private val pinned = 0xFFFFE0B2.toInt()
    private val plain = 0xFFFFFFFF.toInt()

    /** The placeholder while nothing is saved; then rows newest first, the pinned one on top and marked. */
    @Test
    fun listShowsPlaceholderThenRowsNewestFirst() {
        startHome()
        assertTrue(placeholderShown())
        assertTrue(rows().isEmpty())

        val born = LocalDate.of(2000, 3, 5)
        saved("小明", born, 1000)
        saved("小刚", born, 2000)
        saved("小红", born, 3000, topTime = 500)
        backHome()
        assertFalse(placeholderShown())
        val days = daysText(DAYS.between(today, nextBirthday(born)))
        assertEquals(listOf("小红", "2000年3月5日", days), texts(rows()[0]))
        assertEquals(listOf("小红", "小刚", "小明"), names())
        assertEquals(listOf(pinned, plain, plain), rows().map { color(it.background) })
        assertTrue(isPhoto(rows()[0].all(QMUIRadiusImageView::class.java).single()))
    }

    /** Behind the gate, save names the first of name, photo, birthday missing; then the row is saved and listed. */
    @Test
    fun addBirthdayChecksInOrderThenSaves() {
        startHome()
        val add = openAdd()
        val page = add.page<Fragment>().requireView()
        val (name, comment) = page.all(EditText::class.java)
        tap(page, "保存")
        assertEquals("未填写姓名!", toast())
        name.setText("小红")
        tap(page, "保存")
        assertEquals("未选择头像!", toast())
        page.all(QMUIRadiusImageView::class.java).single().performClick()
        val asked = shadowOf(add).lastRequestedPermission
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        settle()
        assertEquals("未获得权限,无法使用该功能", toast())
        assertTrue(generateSequence { shadowOf(add).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_GET_CONTENT })
        pickPhoto(add)
        tap(page, "保存")
        assertEquals("未选择生日!", toast())

        tap(page, "女")
        tap(pickDate(page, 2000, 1, 25).window!!.decorView, "确定")
        assertTrue(texts(page).contains("2000年1月25日"))
        comment.setText("爱吃蛋糕")
        tap(page, "保存")
        assertEquals("保存成功!", toast())
        assertTrue(add.isFinishing)
        val row = stored().single()
        assertEquals(listOf("小红", "女", "2000年1月25日", "爱吃蛋糕", 2000, 1, 25, 1999, 12, 19, true, "兔", "水瓶座", 0L),
            listOf(row.name, row.sex, row.birthdayDate, row.comment, row.mSolarCalendarYear, row.mSolarCalendarMonth,
                row.mSolarCalendarDay, row.mLunarCalendarYear, row.mLunarCalendarMonth, row.mLunarCalendarDay,
                row.isSolarCalendar, row.chineseZodiac, row.constellation, row.topTime))
        assertTrue(File(row.profilePhotoUrl).isFile)

        backHome()
        assertFalse(placeholderShown())
        assertEquals(listOf("小红", "2000年1月25日"), texts(rows().single()).take(2))
    }

    /** A tapped row opens its detail: photo, name, sex, dates, ages, days left, zodiac, constellation, comment. */
    @Test
    fun detailShowsTheBirthdayAndGoesBack() {
        val born = LocalDate.of(2000, 3, 5)
        saved("小红", born, 1000, sex = "女")
        startHome()
        val detail = openDetail(0)
        val page = detail.page<Fragment>().requireView()
        val next = nextBirthday(born)
        assertEquals(listOf("返回", "生日详情", "小红", "2000年3月5日", "备注小红", "距离", "${next.year - 2000}", "岁生日还有",
            "${DAYS.between(today, next)}", "天", "年龄", "${today.year - 2000}岁", "生肖", "龙", "星座", "双鱼座",
            "公历生日", "2000年3月5日", "农历生日", "2000年正月三十", "备注", "备注小红", "编辑"), texts(page))
        assertEquals(0xFFEC407A.toInt(), color(page.findViewById<ImageView>(R.id.set_sex).drawable))
        assertTrue(isPhoto(page.all(QMUIRadiusImageView::class.java).single()))
        tap(page, "返回")
        assertTrue(detail.isFinishing)
    }

    /** Edit from the detail opens the add page filled in; save replaces the row, keeping its time and pin. */
    @Test
    fun editReplacesTheRowKeepingTimeAndPin() {
        saved("小明", LocalDate.of(1990, 6, 1), 1000)
        saved("小红", LocalDate.of(2000, 3, 5), 5000, sex = "女", topTime = 2000)
        startHome()
        val detail = openDetail(0)
        tap(detail.page<Fragment>().requireView(), "编辑")
        assertTrue(detail.isFinishing)
        val edit = openNext(detail)
        val page = edit.page<Fragment>().requireView()
        val name = page.all(EditText::class.java)[0]
        assertEquals("小红", name.text.toString())
        assertTrue(texts(page).contains("2000年3月5日"))
        val selected = 0xFFFFB663.toInt()
        assertEquals(selected, color(page.findViewById<ImageView>(R.id.set_woman_cb).drawable))
        assertFalse(selected == color(page.findViewById<ImageView>(R.id.set_man_cb).drawable))

        name.setText("小红红")
        tap(page, "保存")
        assertEquals(listOf(Triple("小明", 1000L, 0L), Triple("小红红", 5000L, 2000L)),
            stored().map { Triple(it.name, it.time, it.topTime) })
        assertEquals("女", stored()[1].sex)
        backHome()
        assertEquals(listOf("小红红", "小明"), names())
        assertEquals(pinned, color(rows()[0].background))
    }

    /** Delete from the detail (cancel keeps, confirm removes) and from the long-press dialog; then the placeholder. */
    @Test
    fun deleteFromDetailAndFromLongPress() {
        saved("小明", LocalDate.of(1990, 6, 1), 1000)
        saved("小红", LocalDate.of(2000, 3, 5), 2000)
        startHome()
        val detail = openDetail(0)
        val page = detail.page<Fragment>().requireView()
        tap(page, "删除")
        tap(dialog(), "取消")
        assertEquals(2, stored().size)
        assertFalse(detail.isFinishing)
        tap(page, "删除")
        tap(dialog(), "删除")
        assertTrue(detail.isFinishing)
        backHome()
        assertEquals(listOf("小明"), names())

        longPress(0)
        tap(dialog(), "删除")
        assertTrue(stored().isEmpty())
        assertTrue(rows().isEmpty())
        assertTrue(placeholderShown())
    }

    /** Pin moves the pressed row to the top with the pinned background; unpin puts it back in its place. */
    @Test
    fun pinMovesRowToTopAndUnpinPutsItBack() {
        saved("小明", LocalDate.of(1990, 6, 1), 1000)
        saved("小红", LocalDate.of(2000, 3, 5), 2000)
        saved("小刚", LocalDate.of(2010, 8, 8), 3000)
        startHome()
        assertEquals(listOf("小刚", "小红", "小明"), names())
        longPress(2)
        assertEquals(listOf("置顶", "删除"), texts(dialog()))
        tap(dialog(), "置顶")
        assertEquals(listOf("小明", "小刚", "小红"), names())
        assertEquals(listOf(pinned, plain, plain), rows().map { color(it.background) })

        longPress(0)
        assertEquals(listOf("取消置顶", "删除"), texts(dialog()))
        tap(dialog(), "取消置顶")
        assertEquals(listOf("小刚", "小红", "小明"), names())
        assertEquals(listOf(plain, plain, plain), rows().map { color(it.background) })
        assertEquals(listOf(1000L, 2000L, 3000L), stored().map { it.time })
    }
}
