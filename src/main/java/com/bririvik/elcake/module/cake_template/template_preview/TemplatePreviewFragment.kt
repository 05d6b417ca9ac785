/*
 * Previews one cake template chosen by a code sent in the launch extras, plays a looping song for
 * it from app assets, and opens the make screen once the login and VIP checks pass. The code
 * reaches the view model as "template_code" in the arguments, and onActivityCreated reads it to
 * reveal one of five template views and pick the song. A single ExoPlayer per fragment is paused
 * and resumed by the lifecycle callbacks. Which of the two music icons is visible doubles as the
 * record of whether the user paused playback.
 */
package com.bririvik.elcake.module.cake_template.template_preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityUtils
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.bririvik.elcake.data.adapter.autoLoginAndAutoVip
import com.bririvik.elcake.databinding.FragmentTemplatePreviewBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment
import com.rainy.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarUtils

class TemplatePreviewFragment :
    MYBaseFragment<FragmentTemplatePreviewBinding, TemplatePreviewViewModel>(),
    TemplatePreviewViewModel.ViewModelAction {

    companion object {
        /**
         * The key must match the one TemplatePreviewViewModel reads, and a code outside 0 to 4
         * leaves every template view hidden.
         */
        fun launch(any: Any, templateCode: Int) {
            ActivityUtils.from(any)
                .putExtra("template_code", templateCode)
                .startFragment(TemplatePreviewFragment::class.java)
        }
    }

    // The fragment arguments carry the template code for the view model
    override val viewModel by viewModel<TemplatePreviewViewModel> { parametersOf(arguments) }

    /**
     * Built when the fragment is constructed, using the application context, and released in
     * onDestroy, so it must not be touched after that.
     */
    val player: ExoPlayer = ExoPlayer.Builder(Utils.getApp()).build()

    /**
     * Lazy because requireActivity only works once the fragment is attached; both launchers are
     * first reached in onActivityCreated, where they are added as lifecycle observers before any
     * click can use them.
     */
    private val loginLauncher by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipLauncher by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * The callback gets a boolean from the login and VIP flow, and only true opens the make
     * screen, carrying the same template code.
     */
    fun onMakeClick(view: View) {
        requireActivity().autoLoginAndAutoVip(loginLauncher, vipLauncher, false) {
            if (it) {
                CakeMakeFragment.start(this@TemplatePreviewFragment, viewModel.templateCode)
            }
        }
    }

    /**
     * A visible musicPlay icon means the user wants music, and onResume relies on that to decide
     * whether to restart playback.
     */
    fun onPauseMusicClick(page: TemplatePreviewFragment, view: View) {
        page.binding.musicPlay.visibility = View.GONE
        page.binding.musicNoPlay.visibility = View.VISIBLE
        if (page.player.isPlaying) {
            page.player.pause()
        }
    }

    fun onPlayMusicClick(page: TemplatePreviewFragment, view: View) {
        page.binding.musicPlay.visibility = View.VISIBLE
        page.binding.musicNoPlay.visibility = View.GONE
        if (!page.player.isPlaying) {
            page.player.play()
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun playAsset(name: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse("file:///android_asset/$name"))
        player.setMediaItem(mediaItem)
        // REPEAT_MODE_ALL: repeat all
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.play()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.setTranslucent(getActivity())

        viewModel.setViewModelAction(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        getQmuiTopBar()?.setTitle("")

        lifecycle.addObserver(loginLauncher)
        lifecycle.addObserver(vipLauncher)

        // Codes other than 0 to 4 match no branch, yet the song name below is still built from the
        // code.
        when (viewModel.templateCode) {
            0 -> binding.template0.visibility = View.VISIBLE
            1 -> binding.template1.visibility = View.VISIBLE
            2 -> binding.template2.visibility = View.VISIBLE
            3 -> binding.template3.visibility = View.VISIBLE
            4 -> binding.template4.visibility = View.VISIBLE
        }

        // Starts the song only when nothing is playing, so a repeated call while music runs does
        // not reset the track.
        if (!player.isPlaying) {
            playAsset("birthday_song${viewModel.templateCode}.mp3")
        }

        // Tapping the visible icon swaps it for the other and pauses or plays to match.
        binding.musicPlay.setOnClickListener {
            onPauseMusicClick(this, it)
        }
        binding.musicNoPlay.setOnClickListener {
            onPlayMusicClick(this, it)
        }
    }

    override fun enableTopBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // The player is paused here and again in onStop, and onResume restarts it only if
        // musicPlay is still visible.
        player.pause()
    }

    /**
     * Playback resumes on every return to the foreground, unless the user paused it with the
     * music toggle.
     */
    override fun onResume() {
        if (binding.musicPlay.visibility == View.VISIBLE) player.play()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }
}
