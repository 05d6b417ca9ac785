/*
 * Calls the framework's ViewBindingAdapter extensions and its CoreService interface directly, as a
 * binding or a caller would. The background test gives the stroke and corner adapters a null
 * argument and checks the drawable they build. The animation test records every setLayoutParams
 * call on a view to see which animations touch its height. The PUT test runs a JDK HttpServer on a
 * free local port, builds Retrofit against it, and checks the method and body that arrive. advance
 * drives the main looper so that animations run to their end.
 */
package com.bririvik.elcake

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.rainy.core.api.CoreService
import com.rainy.databinding.view.ViewBindingAdapter
import com.rainy.ktx.dp2px
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.net.InetSocketAddress
import java.time.Duration

/** The framework's view adapters and its generic service, reached the way a layout's binding or a caller reaches them. */
class FrameworkTest : AppTest() {

    /**
     * Idling the main Looper for simulated time runs the animation frames; 600 ms is what each
     * test lets an animation run before checking its end state.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Stroke and corner backgrounds bound without their colour attribute (requireAll = false) still bind. */
    @Test
    fun backgroundsBindWithoutTheirColourAttribute() {
        val view = View(app)
        with(ViewBindingAdapter) {
            // Even with the last argument null, the fill still takes the given colour.
            view.stroke("#FF0000", 4f, 1, null)
            assertEquals(0xFFFF0000.toInt(), (view.background as GradientDrawable).color!!.defaultColor)
            view.radiusAll(null, 1f, 2f, 3f, 4f)
            // cornerRadii holds an x,y pair for each corner, in the order top-left, top-right,
            // bottom-right, bottom-left. Index 4 is therefore the bottom-right x radius, which is
            // expected to be 4 dp in pixels.
            assertEquals(4f.dp2px(), (view.background as GradientDrawable).cornerRadii!![4])
        }
    }

    /** A plain fade after a height animation leaves the height alone. */
    @Test
    fun fadesChangeOnlyTheirOwnProperties() {
        val resized = mutableListOf<Int>()
        // Records every height passed to setLayoutParams, so any height change made by the fade
        // would show up.
        val view = object : View(app) {
            override fun setLayoutParams(params: ViewGroup.LayoutParams) {
                super.setLayoutParams(params)
                resized += params.height
            }
        }
        // The view starts at height 0 inside a parent, so it has FrameLayout params for the height
        // animation to change.
        FrameLayout(app).addView(view, FrameLayout.LayoutParams(100, 0))
        view.visibility = View.INVISIBLE
        with(ViewBindingAdapter) {
            view.visibleAlphaWithHeightAnimation(200)
            advance(600)
            assertEquals(200, view.layoutParams.height)
            // Cleared so that only calls made by the fade are counted.
            resized.clear()
            view.goneAlphaAnimation()
            advance(600)
            assertEquals(listOf<Int>(), resized)
            assertEquals(View.GONE, view.visibility)
        }
    }

    /** A PUT sends its fields as a form. */
    @Test
    fun putSendsItsFieldsAsAForm() {
        var received = ""
        // Port 0 picks a free port. The handler records the method and body, then answers 204 with
        // a length of -1, meaning no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") {
            received = it.requestMethod + " " + it.requestBody.readBytes().decodeToString()
            it.sendResponseHeaders(204, -1)
            it.close()
        }
        server.start()
        try {
            val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").build().create(CoreService::class.java)
            // runBlocking waits for the suspend call, and the last map, holding id 7, is expected
            // to arrive as the form body.
            assertEquals(204, runBlocking { service.doPut("cake", hashMapOf(), hashMapOf("id" to 7)) }.code())
            assertEquals("PUT id=7", received)
        } finally {
            // stop(0) shuts the server down without waiting, even when an assertion has failed.
            server.stop(0)
        }
    }
}
