package com.bririvik.elcake.module.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bririvik.elcake.R
import com.bririvik.elcake.module.home.HomeTabFragment

/**
 * 启动页: shows activity_splash, then hands over to the home tabs and closes.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.decorView.post {
            HomeTabFragment.start(this)
            finish()
        }
    }
}
