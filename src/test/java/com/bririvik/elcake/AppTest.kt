package com.bririvik.elcake

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bririvik.elcake.module.splash.SplashActivity
import com.welsalia.common.AhzyLib
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the app the way its users do: the real Application, the launcher, then each page its own code starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** Each test begins signed out and unpaid; a test signs in or pays through its own call. */
    @Before
    fun signOut() {
        AhzyLib.signInForTest(false)
        AhzyLib.setVipForTest(false)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Launcher to home: the splash hands over to the page it starts. */
    fun startApp(): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        return open(shadowOf(splash).nextStartedActivity)
    }

    /** The page opened last, to take it through its lifecycle. */
    lateinit var opened: ActivityController<Activity>

    fun open(intent: Intent): FragmentActivity {
        opened = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val activity = opened.get() as FragmentActivity
        idle()
        return activity
    }

    /** The page the last action started, from an activity, a fragment or the application. */
    fun openNext(from: Any = app): FragmentActivity = open(nextIntent(from)!!)

    fun nextIntent(from: Any = app): Intent? = when (from) {
        is Fragment -> shadowOf(from.requireActivity()).nextStartedActivity
        is Activity -> shadowOf(from).nextStartedActivity
        else -> shadowOf(app).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.page(): F =
        supportFragmentManager.findFragmentById(android.R.id.content) as F

    /** The first view under [root] whose text or content description is exactly [text]. */
    fun viewShowing(root: View, text: String): View? = when {
        (root as? TextView)?.text?.toString() == text || root.contentDescription?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view showing [text] under [root], or the view holding it that takes the click. */
    fun click(root: View, text: String) {
        generateSequence(viewShowing(root, text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
