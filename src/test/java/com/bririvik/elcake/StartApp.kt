/*
 * Runs the app from its launcher. It starts the backend server on a free port and passes its
 * addresses in as system properties. It then builds SplashActivity, idles so the splash starts the
 * next activity, and builds that activity from the recorded intent. It prints the home activity's
 * class name and every shown, non-empty text in view-tree order, and draws the decor view into a
 * PNG at target/start.png. tearDown stops Koin and the server so the next run starts fresh.
 */
package com.bririvik.elcake

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.bririvik.elcake.module.splash.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher activity through the
 * real Application, lets the splash hand over, prints the texts of the screen shown and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private var server: BackendServer? = null

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
    }

    @Test
    fun start() {
        // The backend stand-in on 127.0.0.1, which the app reaches through its settings.
        server = BackendServer.start(0).also {
            // These are set before any activity is built, so anything the app reads during startup
            // sees the server's addresses.
            System.setProperty("elcake.server.url", it.baseUrl)
            System.setProperty("elcake.upload.host", it.uploadHost)
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(splash).nextStartedActivity
        // The activity the splash started is built by hand from the intent's component class. The
        // cast is unchecked.
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        ShadowLooper.idleMainLooper()
        val root = home.window.decorView
        println("Screen: " + home.javaClass.simpleName)
        texts(root).forEach { println("  " + it) }
        // coerceAtLeast(1) keeps createBitmap from failing when layout left the view with zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
    }

    /**
     * Walks the tree depth first. A TextView counts only when it is shown and its text is
     * non-empty; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
