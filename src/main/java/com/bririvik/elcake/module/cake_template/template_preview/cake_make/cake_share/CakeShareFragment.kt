/*
 * Shows a saved cake looked up by timestamp: it replays its stickers over a container view, offers
 * looping background music and a recorded voice clip, and handles share, home, close and delete
 * actions. onActivityCreated reads the matching CakeLitePalDataBean row, copies its member flag
 * and share picture path into the view model, and wires the music and recording controls. An
 * ExoPlayer plays the asset music and a MediaPlayer plays the recording; both are released in
 * onDestroy. Sharing calls viewModel.shareCake directly unless the record is marked as a member
 * cake, which must first pass the login and VIP gate.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.util.ActivityUtils
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bririvik.elcake.R
import com.bririvik.elcake.data.adapter.autoLoginAndAutoVip
import com.bririvik.elcake.data.bean.AdornDataBean
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.databinding.FragmentCakeShareBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.home.HomeTabFragment
import com.rainy.dialog.CommonDialogUtils
import com.rainy.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import util.StatusBarUtils
import toast.ToastUtils
import java.io.File

class CakeShareFragment : MYBaseFragment<FragmentCakeShareBinding, CakeShareViewModel>(), CakeShareViewModel.ViewModelAction {
    /**
     * The fragment's arguments Bundle, holding the "timestamp" and "isDatabase" extras put by
     * start(), is passed to the view model as its Koin parameter.
     */
    override val viewModel: CakeShareViewModel by viewModel { parametersOf(arguments) }

    /**
     * Lazy, so requireActivity() is only called once the fragment is attached; the first access
     * happens when the observer is added to the lifecycle in onActivityCreated.
     */
    private val loginObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * Built when the fragment is constructed, using the application context, so it exists before
     * any view does; it is paused on pause and stop and released only in onDestroy.
     */
    private val player = ExoPlayer.Builder(Utils.getApp()).build()

    /**
     * A var because it is replaced with a fresh instance when the record has a recording.
     */
    private var recordPlayer : MediaPlayer = MediaPlayer()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelAction(this)

        StatusBarUtils.setTranslucent(activity)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        getQmuiTopBar()?.setTitle("")

        // FLAG_SECURE stops screenshots and screen recording of the whole activity window.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Both observers are used by autoLoginAndAutoVip in the share handlers, so they are
        // attached here before any click can happen.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        // The timestamp is the record key; findFirst returns null when no row matches, which leads
        // to the error toast below.
        val data = LitePal.where("timestamp = ?", viewModel.timestamp.toString()).findFirst(
            CakeLitePalDataBean::class.java
        )
        if (data != null) {
            viewModel.isMember.value = data.isMember
            viewModel.sharePicUrl.value = data.sharePicUrl
            // The loading indicator stays up until the delayed sticker pass below finishes.
            showLoading()
            /**
             * 加载贴纸
             */
            binding.hgtext.postDelayed({
                // bgAdornList holds a JSON array of AdornDataBean; an empty string means the cake
                // has no stickers.
                if(data.bgAdornList != ""){
                    val adornDataBeans = Gson().fromJson(data.bgAdornList,Array<AdornDataBean>::class.java)
                    for(i in adornDataBeans.indices){
                        val lottieAnimationView = LottieAnimationView(requireContext())
                        lottieAnimationView.setAnimation(adornDataBeans[i].picName)
                        lottieAnimationView.loop(true)
                        lottieAnimationView.playAnimation()
                        // Each position is a fraction of the container turned into pixels:
                        // translationX = (coordinateX + width/2 − 0.5) × hgtext.width, so x 0.2
                        // and width 0.3 on a 1000 px container give −150 px. This relies on hgtext
                        // having been measured, which the 500 ms delay allows for. The 1 ms
                        // animation applies the transform at once, hiding the sticker while it
                        // moves. A horizontal flip negates both the angle and scaleY.
                        lottieAnimationView.animate().withStartAction {
                            lottieAnimationView.visibility = View.INVISIBLE
                        }.translationX((adornDataBeans[i].coordinateX!!+adornDataBeans[i].width!!/2-0.5f)*binding.hgtext.width)
                            .withEndAction {
                                lottieAnimationView.visibility = View.VISIBLE
                            }
                            .translationY((adornDataBeans[i].coordinateY!!+adornDataBeans[i].height!!/2-0.5f)*binding.hgtext.height)
                            .rotation(if (adornDataBeans[i].flipHorizontalState) -adornDataBeans[i].angle!! else adornDataBeans[i].angle!!)
                            .scaleX(adornDataBeans[i].scale!!*1.15f)
                            .scaleY(if (adornDataBeans[i].flipHorizontalState) -adornDataBeans[i].scale!!*1.15f else adornDataBeans[i].scale!!*1.15f)
                            .setDuration(1)
                            .start()

                        binding.hgtext.addView(lottieAnimationView)
                    }
                }
                // Runs after every sticker has been added, and also when the list is empty, so the
                // loading indicator always clears.
                hideLoading()
            }, 500)

            // musicIndex is the asset file name without ".mp3"; the music controls are shown only
            // when it is set.
            if (data.musicIndex != "") {
                binding.llMusic.visibility = View.VISIBLE
            }

            // musicPlay is the icon shown while music plays; tapping it swaps to musicNoPlay and
            // pauses playback.
            binding.musicPlay.setOnClickListener {
                binding.musicPlay.visibility = View.GONE
                binding.musicNoPlay.visibility = View.VISIBLE
                if (player.isPlaying) {
                    player.pause()
                }
            }

            binding.musicNoPlay.setOnClickListener {
                binding.musicPlay.visibility = View.VISIBLE
                binding.musicNoPlay.visibility = View.GONE
                if (player.isPlaying == false) {
                    // playAsset loads the track again and prepares it, so resuming starts the
                    // music from the beginning rather than where it paused.
                    playAsset(data.musicIndex + ".mp3")
                    player.play()
                }
            }

            // recordLocal is a file name under filesDir/Ptvideo. The old player is released and
            // replaced so the new one is idle and can accept setDataSource; prepare() runs
            // synchronously on the main thread.
            if(data.recordLocal != ""){
                recordPlayer.release()
                recordPlayer = MediaPlayer()

                binding.llRecordPlay.visibility = View.VISIBLE

                recordPlayer.setDataSource(requireContext().filesDir.absolutePath + "/Ptvideo/" + data.recordLocal)

                recordPlayer.prepare()
            }
        }else{
            ToastUtils.show(this,"数据库有误")
        }
    }

    /**
     * 播放音乐的方法
     */
    fun playAsset(mp3Name: String?) {
        // 得到资源文件的Uri
        val uri = Uri.parse("file:///android_asset/$mp3Name")
        // 创建资源文件对应的MediaItem
        val mediaItem = MediaItem.fromUri(uri)
        // 把MediaItem交给播放器
        player.setMediaItem(mediaItem)
        // 开启重复模式，如果不需要可以不要这行代码
        player.setRepeatMode(Player.REPEAT_MODE_ALL)
        // 调用prepare()方法，开始准备
        player.prepare()
        player.play()
    }

    /**
     * 播放录音点击事件
     */
    fun onRecordClick(v : View){
        showLoading()

        // Toggles between playing and paused states. The completion listener is set again on each
        // start, so the play icon returns when the clip ends.
        if(recordPlayer.isPlaying == false){
            recordPlayer.start()
            binding.recordIsPlay.setImageResource(R.drawable.cake_make_dialog_icon_record_suspend)
            recordPlayer.setOnCompletionListener {
                binding.recordIsPlay.setImageResource(R.drawable.cake_make_dialog_icon_record_play)
            }
        }else{
            recordPlayer.pause()
            binding.recordIsPlay.setImageResource(R.drawable.cake_make_dialog_icon_record_play)
        }
        hideLoading()
    }

    /**
     * qq分享点击
     */
    fun onQqShareClick(v : View){
        // Checks that the QQ package is installed before sharing.
        if(ActivityUtils.isAppInstalled(context,"com.tencent.mobileqq") == false){
            ToastUtils.show(this,"请先安装QQ")
        }else{
            viewModel.isQqShare.value = true
            // Only an explicit false skips the gate; true or a null value goes through login and
            // VIP, and the share runs only if the callback reports success.
            if(viewModel.isMember.value == false){
                viewModel.shareCake(requireActivity(),viewModel.isQqShare.value!!)
            }else{
                requireActivity().autoLoginAndAutoVip(loginObserver, vipObserver, true) {
                    if (it) {
                        viewModel.shareCake(requireActivity(),viewModel.isQqShare.value!!)
                    }
                }
            }
        }
    }

    /**
     * wx分享点击
     */
    fun onWeChatShareClick(v : View){
        // Same flow as the QQ share, except it checks for the WeChat package and sets isQqShare to
        // false.
        if(ActivityUtils.isAppInstalled(context,"com.tencent.mm") == false){
            ToastUtils.show(this,"请先安装微信")
        }else{
            viewModel.isQqShare.value = false
            if(viewModel.isMember.value == false){
                viewModel.shareCake(requireActivity(),viewModel.isQqShare.value!!)
            }else{
                requireActivity().autoLoginAndAutoVip(loginObserver, vipObserver, true) {
                    if (it) {
                        viewModel.shareCake(requireActivity(),viewModel.isQqShare.value!!)
                    }
                }
            }
        }
    }

    /**
     * 首页点击
     */
    fun onHomeClick(v : View){
        // Opens the home tab first, then closes this page.
        HomeTabFragment.start(this)
        finish()
    }

    /**
     * 关闭点击
     */
    fun onCloseClick(v : View){
        finish()
    }

    /**
     * 删除点击
     */
    fun onDeleteClick(v : View){
        CommonDialogUtils.commonDialog {
            this.setLayout(R.layout.dialog_delete) { v, dialog ->
                val btnNotarize = v.findViewById<TextView>(R.id.tv_notarize)
                btnNotarize.setOnClickListener {
                    //删除数据库里和图片地址的对应数据
                    val cakeLitePalDataBean =
                        LitePal.where("timestamp = ?", viewModel.timestamp.toString()).findFirst(
                            CakeLitePalDataBean::class.java
                        )
                    // Fetches the row again, and needs both the row and its two picture paths to
                    // be non-null. It deletes the share image, the list image and the recording,
                    // then the row itself, and finally closes the page.
                    if (File(cakeLitePalDataBean!!.sharePicUrl!!).exists()) {
                        File(cakeLitePalDataBean.sharePicUrl!!).delete()
                    }

                    if (File(cakeLitePalDataBean.listPicUrl!!).exists()) {
                        File(cakeLitePalDataBean.listPicUrl!!).delete()
                    }

                    if (File(
                            requireContext().filesDir.absolutePath + "/Ptvideo/" + cakeLitePalDataBean.recordLocal
                        ).exists()
                    ) {
                        File(
                            requireContext().filesDir.absolutePath + "/Ptvideo/" + cakeLitePalDataBean.recordLocal
                        ).delete()
                    }

                    // Deletes every row with this timestamp, not just the first one.
                    LitePal.deleteAll(
                        "CakeLitePalDataBean",
                        "timestamp = ?",
                        viewModel.timestamp.toString()
                    )

                    this@CakeShareFragment.finish()
                }

                val btnCancel = v.findViewById<TextView>(R.id.tv_cancel)
                btnCancel.setOnClickListener {
                    // Cancel only dismisses the dialog and changes nothing.
                    dialog?.dismiss()
                }
            }.show(this@CakeShareFragment)
        }
    }

    companion object {
        /**
         * 打开分享页
         */
        fun start(any: Any, timestamp: Long, isDatabase: Boolean) {
            // The extras written here reach the view model through the fragment arguments.
            ActivityUtils.from(any).putExtra("timestamp", timestamp).putExtra("isDatabase", isDatabase)
                .startFragment(CakeShareFragment::class.java)
        }
    }

    /**
     * Turning lazy loading off means the setup in onActivityCreated runs as soon as the page
     * opens.
     */
    override fun useLazyLoad(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // Only the music player is paused here; the recording player is left as it is.
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players are released together; neither can be used after this.
        player.release()
        recordPlayer.release()
    }
}
