package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens a page (sign-in, member screen) for a result and answers with a state read when the page returns.
 * Added to a lifecycle, it registers its launcher on the registry in onCreate (dropped with that lifecycle);
 * launch() registers a one-time launcher itself when that did not happen.
 */
open class PageResultObserver(
    private val registry: ActivityResultRegistry,
    private val name: String,
    private val pageIntent: (Context) -> Intent,
    private val stateOnReturn: () -> Boolean
) : DefaultLifecycleObserver {

    private val contract = object : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent = pageIntent(context)
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = stateOnReturn()
    }

    private var launcher: ActivityResultLauncher<Unit>? = null
    private var pending: ((Boolean) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(nextKey(), owner, contract) { deliver(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher = null
    }

    /** Opens the page; callback gets the state once the page has closed. */
    fun launch(callback: (Boolean) -> Unit) {
        pending = callback
        val registered = launcher
        if (registered != null) {
            registered.launch(Unit)
            return
        }
        var once: ActivityResultLauncher<Unit>? = null
        once = registry.register(nextKey(), contract) {
            once?.unregister()
            deliver(it)
        }
        once.launch(Unit)
    }

    private fun deliver(result: Boolean) {
        val callback = pending
        pending = null
        callback?.invoke(result)
    }

    private fun nextKey() = name + "#" + counter.incrementAndGet()

    companion object {
        private val counter = AtomicInteger()
    }
}
