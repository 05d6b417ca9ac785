/*
 * Builds a custom cake from one of five templates: the template code picks the background and cake
 * art, and bottom dialogs add decoration, animated, blessing-text and candle stickers, background
 * music and a voice recording. The dialog helpers are handed this fragment, so its public fields
 * (musicName, musicPosition, recordPath, candleNumber, the players) are the state they share with
 * saveCake and onResume. saveCake turns every sticker into size-relative coordinates and captures
 * the canvas twice, first without and then with motion stickers. It then stores one
 * CakeLitePalDataBean row keyed by a timestamp and opens the share screen. exoPlayer is paused on
 * pause and stop, so music does not keep playing behind other screens.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsalia.base.util.ActivityUtils
import com.welsalia.permission.PermissionHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bririvik.elcake.R
import com.bririvik.elcake.data.adapter.EditWidgetsColorAdapter
import com.bririvik.elcake.data.bean.AdornDataBean
import com.bririvik.elcake.data.bean.CakeDataBean
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.data.bean.PicBean
import com.bririvik.elcake.databinding.DialogCakeMakeAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding
import com.bririvik.elcake.databinding.DialogCakeMakeCandleBinding
import com.bririvik.elcake.databinding.DialogCakeMakeMusicBinding
import com.bririvik.elcake.databinding.DialogCakeMakeRecordBinding
import com.bririvik.elcake.databinding.FragmentCakeMakeBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment
import com.rainy.dialog.CommonDialogUtils.bottomDialog
import com.rainy.dialog.CommonDialogUtils.commonDialog
import com.rainy.ktx.SizeUtils
import com.rainy.utils.Utils

import com.bririvik.elcake.util.mediarecorder.PlayerManager

import java.util.Date
import java.util.Formatter
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import util.StatusBarUtils

import com.xiaopo.flying.sticker.DrawableSticker

import toast.ToastUtils

/**
 * Acts both as the page and as the view model's ViewModelAction callback target; onActivityCreated
 * registers it as that target before any binding is set up.
 */
class CakeMakeFragment :
    MYBaseFragment<FragmentCakeMakeBinding, CakeMakeViewModel>(),
    CakeMakeViewModel.ViewModelAction {
    var timer: Timer? = null
    var recordStartTime: Long = 0
    var isRecordConfirmed: Boolean = false
    var colorAdapter: EditWidgetsColorAdapter? = null
    var recorder: PlayerManager? = null

    companion object {
        /**
         * The code goes into the "template_code" extra, which ends up in the fragment arguments
         * that the viewModel delegate passes to the view model as its construction parameter.
         */
        fun start(any: Any, templateCode: Int) {
            ActivityUtils.from(any).putExtra("template_code", templateCode).startFragment(CakeMakeFragment::class.java)
        }
    }

    /**
     * With swipe-back off the page cannot be dragged away, so leaving goes through onBackPressed
     * and its exit dialog.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(activity)
        // FLAG_SECURE blocks screenshots and screen recording of the whole activity window, not
        // just this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Set before the binding is wired so that view-model callbacks triggered by binding or
        // LiveData already find this fragment.
        viewModel.viewModelAction = this
        binding.setViewModel(viewModel)
        binding.setPage(this)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        getQmuiTopBar()?.setTitle(
            "",
        )
        // Only codes 0 to 4 have a branch; any other value matches nothing and leaves both views
        // with whatever the layout sets.
        when (viewModel.templateCode) {
            0 -> {
                binding.cakeMakeBg.setBackgroundResource(R.drawable.background0)
                binding.cakeMakeCake.setBackgroundResource(R.drawable.fragment_template_icon_cake_0)
            }

            1 -> {
                binding.cakeMakeBg.setBackgroundResource(R.drawable.background1)
                binding.cakeMakeCake.setBackgroundResource(R.drawable.fragment_template_icon_cake_1)
            }

            2 -> {
                binding.cakeMakeBg.setBackgroundResource(R.drawable.background2)
                binding.cakeMakeCake.setBackgroundResource(R.drawable.fragment_template_icon_cake_2)
            }

            3 -> {
                binding.cakeMakeBg.setBackgroundResource(R.drawable.background3)
                binding.cakeMakeCake.setBackgroundResource(R.drawable.fragment_template_icon_cake_3)
            }

            4 -> {
                binding.cakeMakeBg.setBackgroundResource(R.drawable.background4)
                binding.cakeMakeCake.setBackgroundResource(R.drawable.fragment_template_icon_cake_4)
            }
        }
        // musicPlay and musicNoPlay act as one toggle: exactly one is visible, and tapping swaps
        // them and pauses or resumes playback.
        binding.musicPlay.setOnClickListener {
            binding.musicPlay.visibility = View.GONE
            binding.musicNoPlay.visibility = View.VISIBLE
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        }
        // Resuming goes through playMusic, which sets a new media item, so the track restarts from
        // its beginning instead of where it was paused.
        binding.musicNoPlay.setOnClickListener {
            binding.musicPlay.visibility = View.VISIBLE
            binding.musicNoPlay.visibility = View.GONE
            if (!exoPlayer.isPlaying) {
                // The chosen song (musicPosition also follows songs only previewed in the music dialog).
                playMusic("$musicName.mp3")
                exoPlayer.play()
            }
        }
    }

    /**
     * Pausing here and again in onStop keeps music silent whenever the page is not in the
     * foreground, for example while the share screen is on top.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    /**
     * cakeDataBean keeps musicIndex and record after a save, so returning from the share screen
     * re-shows the bars that saveCake hid. Unlocking reverses the setLocked(true) done before
     * capture. This method only ever shows the bars and never hides them.
     */
    override fun onResume() {
        if (cakeDataBean.musicIndex != "") {
            binding.llMusic.visibility = View.VISIBLE
        }
        if (cakeDataBean.record != "") {
            binding.llRecordPlay.visibility = View.VISIBLE
        }
        binding.stickViewCakeAdorn.setLocked(false)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.pause()
    }

    /**
     * Koin builds the view model lazily with the fragment arguments, so it first exists when
     * onActivityCreated touches viewModel.
     */
    override val viewModel: CakeMakeViewModel by viewModel { parametersOf(arguments) }

    /**
     * Opens the same exit dialog as onBackPressed.
     */
    fun showExitDialog(view: View) {
        commonDialog {
            setLayout(R.layout.dialog_exit, ConfirmDialogBinder(this@CakeMakeFragment))
        }.show(this)
    }

    /**
     * Each PicBean pairs a thumbnail drawable with a name and a flag. In all three lists, only the
     * first entry has the flag set to false.
     */
    var iconPics: ArrayList<PicBean> = arrayListOf(
        PicBean(R.drawable.cake_make_dialog_icon_0, "fragment_template_icon_car", false),
        PicBean(R.drawable.cake_make_dialog_icon_1, "fragment_template_icon_rabbit", true),
        PicBean(R.drawable.cake_make_dialog_icon_2, "fragment_template_icon_strawberry", true),
        PicBean(R.drawable.cake_make_dialog_icon_3, "fragment_template_icon_oldman", true),
        PicBean(R.drawable.cake_make_dialog_icon_4, "fragment_template_icon_bread", true),
    )

    /**
     * These names are Lottie JSON asset file names, the same kind showGifSticker passes to
     * setAnimation.
     */
    var balloonPics: ArrayList<PicBean> = arrayListOf(
        PicBean(R.drawable.cake_make_dialog_icon_rad_balloon, "red_balloon.json", false),
        PicBean(R.drawable.cake_make_dialog_icon_yellow_balloon, "yellow_balloon.json", true),
        PicBean(R.drawable.cake_make_dialog_icon_blue_balloon, "blue_balloon.json", true),
        PicBean(R.drawable.cake_make_dialog_icon_ribbon, "colour_bar.json", true),
        PicBean(R.drawable.cake_make_dialog_icon_small_fireworks, "small_fireworks.json", true),
        PicBean(R.drawable.cake_make_dialog_icon_fireworks, "fireworks.json", true),
    )
    var textBgPics: ArrayList<PicBean> = arrayListOf(
        PicBean(R.drawable.dialog_text_bg_0, "fragment_template_text_bg_0", false),
        PicBean(R.drawable.dialog_text_bg_1, "fragment_template_text_bg_1", true),
        PicBean(R.drawable.dialog_text_bg_2, "fragment_template_text_bg_2", true),
        PicBean(R.drawable.dialog_text_bg_3, "fragment_template_text_bg_3", true),
        PicBean(R.drawable.dialog_text_bg_4, "fragment_template_text_bg_4", true),
    )

    /**
     * Looks up a drawable id by name at run time within the given package. Resources.getIdentifier
     * returns 0 when nothing matches, so a 0 result means not found.
     */
    fun getDrawableIdOf(context: Context, name: String): Int {
        val packageName = "com.bririvik.cake"
        val resource: Resources = context.resources
        return resource.getIdentifier(name, "drawable", packageName)
    }

    /**
     * 装饰物弹窗
     */
    fun showAdornDialog(view: View) {
        // A dim amount of 0 keeps the cake fully visible behind the sheet while decorations are
        // picked. Touching outside the sheet or pressing back closes it.
        bottomDialog<DialogCakeMakeAdornBinding> {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDimAmount(0.0f)
            setLayoutId(R.layout.dialog_cake_make_adorn)
            setAction(AdornDialogBinder(this, this@CakeMakeFragment))
        }.show(this)
    }

    /**
     * 背景装饰弹窗
     * */
    fun showBgAdornDialog(view: View) {
        // Uses the same layout and BlessingDialogBinder as showTextDialog, so both entry points
        // open the same editor.
        bottomDialog<DialogCakeMakeBgAdornBinding> {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDimAmount(0.0f)
            setLayoutId(R.layout.dialog_cake_make_bg_adorn)
            setAction(BlessingDialogBinder(this, this@CakeMakeFragment))
        }.show(this)
    }

    /**
     * 文字弹窗
     */
    fun showTextDialog(view: View) {
        // The blessing text editor (dialog_cake_make_bg_adorn) is the text dialog.
        bottomDialog<DialogCakeMakeBgAdornBinding> {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDimAmount(0.0f)
            setLayoutId(R.layout.dialog_cake_make_bg_adorn)
            setAction(BlessingDialogBinder(this, this@CakeMakeFragment))
        }.show(this)
    }

    // The candle count is kept between openings of the candle dialog.
    var candleNumber = Ref.IntRef()

    /**
     * 蜡烛弹窗
     */
    fun showCandleDialog(view: View) {
        // Unlike the other dialogs, every builder setting, layout included, comes from
        // CandleDialogSetup. Each opening gets the same candleNumber box, which starts at 0.
        bottomDialog<DialogCakeMakeCandleBinding> {
            CandleDialogSetup(candleNumber, this@CakeMakeFragment).setupCandleDialog(this)
        }.show(this)
    }

    /**
     * Replaced with a fresh instance on every save; onResume reads its musicIndex and record.
     */
    var cakeDataBean = CakeDataBean()

    /**
     * musicNames, musicSizes and musicDurations hold eight entries each, in the same track order.
     * When musicName holds one of these names, the music toggle loads assets/<name>.mp3.
     */
    var musicNames: ArrayList<String> = arrayListOf(
        "跟所有的烦恼说拜拜",
        "生日歌（华语群星）",
        "生日快乐（通用版）",
        "生日快乐（儿童版）",
        "祝寿歌",
        "生日歌（纯音乐1）",
        "生日歌（纯音乐2）",
        "生日歌（慢速版）"
    )
    var musicSizes: ArrayList<String> = arrayListOf(
        "551kb",
        "1253kb",
        "939kb",
        "2120kb",
        "1511kb",
        "2425kb",
        "784kb",
        "1220kb"
    )
    var musicDurations: ArrayList<String> = arrayListOf(
        "00:46",
        "01:47",
        "01:00",
        "02:57",
        "02:07",
        "01:02",
        "00:20",
        "01:16"
    )
    /**
     * An empty musicName is saved as musicIndex, and onResume treats an empty value as no music,
     * so llMusic stays hidden. musicPosition starts at -1, outside the 0 to 7 index range of the
     * lists.
     */
    var musicName = ""
    var musicPosition = -1

    /**
     * 音乐弹窗
     */
    fun showMusicDialog(view: View) {
        // The action lambda runs for each show, so a fresh MusicDialogBinder is made for every
        // opening, bound to this fragment and the builder.
        bottomDialog<DialogCakeMakeMusicBinding> {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDimAmount(0.0f)
            setLayoutId(R.layout.dialog_cake_make_music)
            setAction { musicBinding, dialog ->
                MusicDialogBinder(this@CakeMakeFragment, this).bindMusicDialog(musicBinding, dialog)
            }
        }.show(this)
    }

    /**
     * Empty means no recording; saveCake copies it into record, and onResume only shows
     * llRecordPlay when that is non-empty.
     */
    var recordPath = ""
    var musicPlayer: MediaPlayer = MediaPlayer()
    /**
     * toggleRecordPlay calls start on recordPlayer directly, so a data source must already be set
     * and prepared on it; MediaPlayer does not allow start from its idle state.
     */
    var recordPlayer: MediaPlayer = MediaPlayer()

    /**
     * 录音弹窗
     */
    fun requestStoragePermission(view: View) {
        // Requests storage and RECORD_AUDIO together. Only the last callback does anything: it
        // opens the record dialog and passes on the clicked view. The other callback is empty.
        PermissionHelper.request(
            this,
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            ),
            "存储权限授权提示:\n" +
                "为了您可以将录音保存在本地，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。\n" +
                "相机权限授权提示:\n" +
                "为了您可以使用录音功能，需要获得您的录音权限，您如果拒绝开启，将无法使用该功能。\n",
            "未获得权限,无法使用该功能",
            { },
            {
                bottomDialog<DialogCakeMakeRecordBinding> {
                    RecordDialogConfigurer(this@CakeMakeFragment, view).configureDialog(this)
                }.show(this)
            }
        )
    }

    /**
     * Built from the application context at construction, so the player does not hold on to the
     * fragment's context.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(Utils.getApp()).build()

    fun playMusic(name: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse("file:///android_asset/$name"))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    /**
     * Branches on isPlaying. Starting swaps the icon to suspend and re-attaches a completion
     * listener, so the play icon returns when the clip ends by itself. Pausing swaps the icon back
     * at once.
     */
    fun toggleRecordPlay(view: View) {
        if (!recordPlayer.isPlaying) {
            recordPlayer.start()
            binding.recordIsPlay
                .setImageResource(R.drawable.cake_make_dialog_icon_record_suspend)
            recordPlayer.setOnCompletionListener {
                binding.recordIsPlay
                    .setImageResource(R.drawable.cake_make_dialog_icon_record_play)
            }
        } else {
            recordPlayer.pause()
            binding.recordIsPlay
                .setImageResource(R.drawable.cake_make_dialog_icon_record_play)
        }
    }

    /**
     * 保存蛋糕数据
     */

    fun saveCake(view: View) {
        // The one millisecond timestamp names both JPEG files, becomes the first column of the
        // saved row, and is handed to the share screen, which keeps all three linked.
        val time = Date().time
        // Starting from a fresh bean keeps stickers from an earlier save on this page from being
        // added twice.
        cakeDataBean = CakeDataBean()
        cakeDataBean.templateIndex = viewModel.templateCode.toString()
        var bean = AdornDataBean()
        // The cake entry stores the template code as its picName. Its position and size are
        // fractions of saveImageXml. For example, x = 100 in an 800 px wide view gives 0.125.
        // These are float divisions, so a zero-sized view yields Infinity or NaN rather than an
        // exception.
        bean.picName = viewModel.templateCode.toString()
        bean.coordinateX = binding.cakeMakeCake.x / binding.saveImageXml.width
        bean.coordinateY = binding.cakeMakeCake.y / binding.saveImageXml.height
        bean.width = binding.cakeMakeCake.width / binding.saveImageXml.width.toFloat()
        bean.height = binding.cakeMakeCake.height / binding.saveImageXml.height.toFloat()
        cakeDataBean.cake.add(bean)

        //保存装饰物数据
        var stickViewCakeAdorns = binding.stickViewCakeAdorn.stickers
        for (i in stickViewCakeAdorns.indices) {
            // The branches are checked in order, so a sticker whose motion flag is set lands in
            // bgAdorn even if isBlessing or isCandle is also true. Each sticker goes into exactly
            // one of bgAdorn, cakeText, candle or cakeAdorn.
            when {
                stickViewCakeAdorns[i].isMotion -> {
                    bean = AdornDataBean()
                    bean.picName = stickViewCakeAdorns[i].picName
                    // X is the mapped centre's x minus half of width, divided by the width of
                    // saveImageXml. For example, centre x = 300 and width = 100 on a 1000 px wide
                    // view give (300 - 50) / 1000 = 0.25. Width 100 / 1000 gives 0.1.
                    bean.coordinateX =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().x - stickViewCakeAdorns[i].width / 2) / binding.saveImageXml.width
                    bean.coordinateY =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().y - stickViewCakeAdorns[i].height / 2) / binding.saveImageXml.height
                    bean.width = stickViewCakeAdorns[i].width / binding.saveImageXml.width.toFloat()
                    bean.height = stickViewCakeAdorns[i].height / binding.saveImageXml.height.toFloat()
                    // Angle, scale and flip are stored as the sticker reports them, next to the
                    // size fractions, so a reload can rebuild the transform.
                    bean.angle = stickViewCakeAdorns[i].currentAngle
                    bean.scale = stickViewCakeAdorns[i].currentScale
                    bean.flipHorizontalState = stickViewCakeAdorns[i].isFlippedHorizontally
                    // The flags are set explicitly in each branch; the plain-decoration branch
                    // sets none and leaves the AdornDataBean defaults.
                    bean.blessingState = false
                    bean.motionState = true
                    cakeDataBean.bgAdorn.add(bean)
                }
                stickViewCakeAdorns[i].isBlessing -> {
                    bean = AdornDataBean()
                    bean.picName = stickViewCakeAdorns[i].picName
                    bean.coordinateX =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().x - stickViewCakeAdorns[i].width / 2) / binding.saveImageXml.width
                    bean.coordinateY =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().y - stickViewCakeAdorns[i].height / 2) / binding.saveImageXml.height
                    bean.width = stickViewCakeAdorns[i].width / binding.saveImageXml.width.toFloat()
                    bean.height = stickViewCakeAdorns[i].height / binding.saveImageXml.height.toFloat()
                    bean.angle = stickViewCakeAdorns[i].currentAngle
                    bean.scale = stickViewCakeAdorns[i].currentScale
                    bean.flipHorizontalState = stickViewCakeAdorns[i].isFlippedHorizontally
                    bean.blessingState = true
                    bean.blessingText = stickViewCakeAdorns[i].blessingText
                    // The text size is saved in sp instead of raw pixels. For example, 48 px at a
                    // font scale density of 3 would give 16.
                    bean.blessingTextSize = (
                        SizeUtils.px2sp(
                            stickViewCakeAdorns[i].blessingTextSize
                        )
                    )
                    bean.blessingTextColor = stickViewCakeAdorns[i].blessingTextColor
                    bean.blessingTextIsBold = stickViewCakeAdorns[i].isBlessingTextBold
                    bean.blessingTextIsItalic = stickViewCakeAdorns[i].isBlessingTextItalic
                    cakeDataBean.cakeText.add(bean)
                }
                stickViewCakeAdorns[i].isCandle -> {
                    bean = AdornDataBean()
                    bean.picName = stickViewCakeAdorns[i].picName
                    bean.coordinateX =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().x - stickViewCakeAdorns[i].width / 2) / binding.saveImageXml.width
                    bean.coordinateY =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().y - stickViewCakeAdorns[i].height / 2) / binding.saveImageXml.height
                    bean.width = stickViewCakeAdorns[i].width / binding.saveImageXml.width.toFloat()
                    bean.height = stickViewCakeAdorns[i].height / binding.saveImageXml.height.toFloat()
                    bean.angle = stickViewCakeAdorns[i].currentAngle
                    bean.scale = stickViewCakeAdorns[i].currentScale
                    bean.flipHorizontalState = stickViewCakeAdorns[i].isFlippedHorizontally
                    bean.candleState = true
                    // Only candle entries carry age; the other branches leave it at its default.
                    bean.age = stickViewCakeAdorns[i].age
                    cakeDataBean.candle.add(bean)
                }
                else -> {
                    bean = AdornDataBean()
                    bean.picName = stickViewCakeAdorns[i].picName
                    bean.coordinateX =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().x - stickViewCakeAdorns[i].width / 2) / binding.saveImageXml.width
                    bean.coordinateY =
                        (stickViewCakeAdorns[i].getMappedCenterPoint().y - stickViewCakeAdorns[i].height / 2) / binding.saveImageXml.height
                    bean.width = stickViewCakeAdorns[i].width / binding.saveImageXml.width.toFloat()
                    bean.height = stickViewCakeAdorns[i].height / binding.saveImageXml.height.toFloat()
                    bean.angle = stickViewCakeAdorns[i].currentAngle
                    bean.scale = stickViewCakeAdorns[i].currentScale
                    bean.flipHorizontalState = stickViewCakeAdorns[i].isFlippedHorizontally
                    cakeDataBean.cakeAdorn.add(bean)
                }
            }
        }
        //保存音乐数据
        cakeDataBean.musicIndex = musicName
        //保存录音数据
        cakeDataBean.record = recordPath
        //捕获蛋糕分享图
        binding.llMusic.visibility = View.GONE
        // Hiding the bars and motion stickers, and locking the view, before the first capture
        // keeps them out of the share image. The order matters: capture reads the view as it is at
        // that moment.
        binding.llRecordPlay.visibility = View.GONE
        binding.stickViewCakeAdorn.hideMotionStickers()
        binding.stickViewCakeAdorn.setLocked(true)
        // The file names passed here must match the paths built further down, which assume
        // saveBitmap writes into filesDir/Pictures.
        if (viewModel.saveBitmap(
                requireContext(), viewModel.captureView(
                    binding.saveImageXml
                ), "${time}sharePicUrl.jpg"
            )
        ) {
            //捕获蛋糕列表图
            binding.stickViewCakeAdorn.showMotionStickers()
            // The list image is captured after showMotionStickers, so it includes the animated
            // stickers. The view stays locked until onResume.
            if (viewModel.saveBitmap(
                    requireContext(), viewModel.captureView(
                        binding.saveImageXml
                    ), "${time}listPicUrl.jpg"
                )
            ) {
                var templateIndex = cakeDataBean.templateIndex
                // Each sticker group is serialised separately to JSON, one string column per group
                // in the saved row.
                var cake = Gson().toJson(cakeDataBean.cake)
                var cakeAdorn = Gson().toJson(cakeDataBean.cakeAdorn)
                var cakeText = Gson().toJson(cakeDataBean.cakeText)
                var bgAdorn = Gson().toJson(cakeDataBean.bgAdorn)
                var candle = Gson().toJson(cakeDataBean.candle)
                var record = cakeDataBean.record
                // The !! throws if vipResourceUsed has no value yet, so the view model must set one
                // before a save.
                var vipResourceUsed = viewModel.vipResourceUsed.value!!
                var musicIndex = cakeDataBean.musicIndex
                var sharePicUrl = "${this.requireContext().filesDir}/Pictures/${time}sharePicUrl.jpg"
                var listPicUrl = "${this.requireContext().filesDir}/Pictures/${time}listPicUrl.jpg"
                // The arguments are positional, so their order must match the CakeLitePalDataBean
                // constructor; save() writes the row.
                CakeLitePalDataBean(
                    time,
                    templateIndex,
                    cake,
                    cakeAdorn,
                    cakeText,
                    bgAdorn,
                    candle,
                    record,
                    vipResourceUsed,
                    musicIndex,
                    sharePicUrl,
                    listPicUrl
                ).save()
                CakeShareFragment.start(this, time, false)
            } else {
                // Reached when the list image fails; no row is stored and the share screen does
                // not open.
                ToastUtils.show(this, "数据保存有误")
            }
        } else {
            // Shown when either capture fails to save.
            ToastUtils.show(this, "数据保存有误")
        }
    }

    /**
     * The LottieAnimationView is never attached to the layout; it only supplies an animated
     * drawable. The sticker is added once the composition has loaded, when the drawable has its
     * content.
     */
    fun showGifSticker(gifName: String) {
        val lottieAnimationView = LottieAnimationView(this.context)
        lottieAnimationView.setAnimation(gifName)
        lottieAnimationView.loop(true)
        lottieAnimationView.playAnimation()
        lottieAnimationView.addLottieOnCompositionLoadedListener {
            binding.stickViewCakeAdorn
                .addSticker(
                    DrawableSticker(lottieAnimationView.drawable),
                    1,
                    gifName,
                    false,
                    "",
                    "",
                    0.0f,
                    false,
                    false,
                    false,
                    0,
                    true,
                )
            // The sticker view does not redraw by itself when the Lottie frame changes, so each
            // animator update invalidates it to show the next frame.
            val maskDrawable = lottieAnimationView.drawable as LottieDrawable
            // 通过 LottieDrawable 的公开接口监听动画器，在每帧更新时刷新贴纸视图
            try {
                maskDrawable.addAnimatorUpdateListener(
                    ValueAnimator.AnimatorUpdateListener {
                        binding.stickViewCakeAdorn.invalidate()
                    },
                )
            } catch (e: Exception) {
                logTag
            }
        }
    }

    /**
     * Returning true marks the back press as handled, so back only opens the exit dialog, and
     * leaving is up to ConfirmDialogBinder.
     */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        commonDialog {
            setLayout(R.layout.dialog_exit, ConfirmDialogBinder(this@CakeMakeFragment))
        }.show(this)
        return true
    }
}
