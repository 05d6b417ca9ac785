/*
 * Hosts one fragment per activity. The intent names the fragment class, and onCreate builds that
 * fragment through the fragment factory with the remaining extras as arguments. Back presses go to
 * a BaseVMFragment page first, then close the activity.
 */
package com.welsalia.base.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * 承载单个 Fragment 的页面：Fragment 类名来自 EXTRA_FRAGMENT，其余 extras 作为它的 arguments
 */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the page itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT)
            if (className == null) {
                finish()
                return
            }
            // Copying the extras keeps the intent intact while the page receives only the caller's
            // extras.
            val args = Bundle(intent.extras ?: Bundle())
            args.remove(EXTRA_FRAGMENT)
            // className must name a Fragment with a public no-argument constructor, or the factory
            // throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = args
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, className)
                .commit()
        }
        // Registered on every create, recreation included. Tying it to this lifecycle removes it
        // on destroy.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = supportFragmentManager.findFragmentById(android.R.id.content)
                // A page returning true keeps the activity open. Any other fragment closes it.
                if (page is BaseVMFragment<*, *> && page.onBackPressed(false)) return
                finish()
            }
        })
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.welsalia.base.arch.fragment_class"

        /** The intent that shows [fragmentClass] in this activity. */
        fun intent(context: Context, fragmentClass: Class<*>): Intent =
            Intent(context, FragmentContainerActivity::class.java).putExtra(EXTRA_FRAGMENT, fragmentClass.name)
    }
}
