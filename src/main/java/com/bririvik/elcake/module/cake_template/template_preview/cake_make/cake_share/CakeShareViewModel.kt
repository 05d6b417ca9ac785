/*
 * Turns a cake saved in the LitePal database into a shareable web link and hands it to QQ or
 * WeChat. The Bundle's timestamp selects the saved CakeLitePalDataBean row. shareCake reads that
 * row and uploads an attached recording first when one is named. It then decodes the stored JSON
 * adornment lists into a CakeDataBean and posts it through MainApi. The id in the reply is
 * appended to the resolved cake URL, AhzyLib.shareWeb sends that URL to the chosen platform, and
 * failures at each stage end in a Toast rather than a thrown error.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share

import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.binding.FileHexCodec
import com.welsalia.base.net.convert.GenericType
import com.welsalia.common.AhzyLib
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.util.CommonUtils
import com.bririvik.elcake.data.bean.AdornDataBean
import com.bririvik.elcake.data.bean.CakeDataBean
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.data.constant.AdConstants
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import org.litepal.LitePal
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import netservice.ServerSettings
import java.io.File

/**
 * timestamp and isDatabase are read from the Bundle once at construction, so the row shareCake
 * looks up stays fixed for the life of this view model.
 */
class CakeShareViewModel(app: Application,private val mainApi: MainApi,bundle: Bundle): MYBaseViewModel(app) {

    private var viewModelAction: ViewModelAction? = null
   //是否从数据库点击进来的
    var isDatabase: Boolean = false
    /**
     * Key used to find the saved row; Bundle.getLong gives 0 when the key is absent, so the lookup
     * would then only match a row stored with timestamp 0.
     */
    var timestamp: Long = 0
    var shareLink: MutableLiveData<String> = MutableLiveData("")
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var sharing: MutableLiveData<Boolean> = MutableLiveData(false)
    // Read from the saved row: whether the cake used paid (VIP) resources, and its share picture.
    var isMember: MutableLiveData<Boolean> = MutableLiveData(false)
    var sharePicUrl: MutableLiveData<String> = MutableLiveData("")
    var isQqShare: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        timestamp = bundle.getLong("timestamp") // 初始化时间戳
        isDatabase = bundle.getBoolean("isDatabase") // 初始化是否是数据库记录
    }

    /**
     * Stores the callback reference; ViewModelAction declares no methods, so any implementation
     * can be passed.
     */
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }


    interface ViewModelAction {

    }


    /**
     * 上传蛋糕数据后，把分享链接发到 QQ 或微信
     * 有录音时先上传录音文件
     */
    fun shareCake(fragmentActivity: FragmentActivity,isQQ: Boolean) {
        // Base address the posted cake's id is appended to; an id of 42 yields this resolved
        // address followed directly by id=42.
        val cakeUrl =CommonUtils.resolveUrl(AdConstants.CAKE_URL)
        var url = ""
        // The !! means a missing row for this timestamp throws a NullPointerException instead of
        // showing a Toast, so this must only run for a cake that has been saved.
        val cakeLitePalDataBean = LitePal.where(
            "timestamp = ?",
            timestamp.toString()
        ).findFirst(CakeLitePalDataBean::class.java)!!
        // With a recording name the work runs as three chained stages (token, file upload, cake
        // post); without one the cake data is posted directly.
        if (cakeLitePalDataBean.recordLocal != ""){
            // The recording is looked up by its stored name in the Ptvideo folder under the app's
            // private files directory.
            val file = File(context.filesDir.getAbsolutePath()+"/Ptvideo/" , cakeLitePalDataBean.recordLocal)
            if (!file.exists()) {
                Toast.makeText(context, "录音文件不存在", Toast.LENGTH_SHORT).show()
                return
            }
            // The encoded value names the recording in both the token request and the upload key,
            // and also becomes cakeDataBean.record, so all three must use this same value.
            val hex = FileHexCodec.encode(file)
            execute {
                // The token is requested for record/<hex>.MP4, while the upload below uses a
                // longer key under product-matrix/birthday-cake with the same hex and extension.
                mainApi.getToken("record/$hex.MP4")
            }.onSuccess {
                // 用拿到的 token 上传录音文件，成功后再上传蛋糕数据
                // The upload host comes from the server setting (ServerSettings.uploadHost).
                val configuration = Configuration.Builder().zone(FixedZone(arrayOf(ServerSettings.uploadHost))).useHttps(false).build()
                val uploadManager = UploadManager(configuration)
                val key = "product-matrix/birthday-cake/record/$hex.MP4"
                // Only info.isOK() decides the outcome; the returned key and response body are
                // ignored, and the trailing null leaves upload options at their defaults.
                uploadManager.put(file, key, it, { _, info, _ ->
                    if (info.isOK()) {
                        execute {
                            //上传蛋糕数据自己的数据
                            val cakeDataBean = CakeDataBean()
                            cakeDataBean.templateIndex = cakeLitePalDataBean.templateIndex
                            cakeDataBean.musicIndex = cakeLitePalDataBean.musicIndex
                            cakeDataBean.record = hex
                            // Each of the five list fields is decoded the same way: Moshi is
                            // fetched from Koin, an adapter for List<AdornDataBean> is built, and
                            // a null result from fromJson becomes an empty mutable list rather
                            // than a null field.
                            cakeDataBean.cake = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                                .adapter<List<AdornDataBean>>(object :
                                    GenericType<List<AdornDataBean>>() {}.type)
                                .fromJson(cakeLitePalDataBean.cake)?.toMutableList() ?: mutableListOf()
                            cakeDataBean.cakeAdorn = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                                .adapter<List<AdornDataBean>>(object :
                                    GenericType<List<AdornDataBean>>() {}.type)
                                .fromJson(cakeLitePalDataBean.cakeAdornList)?.toMutableList() ?: mutableListOf()
                            cakeDataBean.bgAdorn = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                                .adapter<List<AdornDataBean>>(object :
                                    GenericType<List<AdornDataBean>>() {}.type)
                                .fromJson(cakeLitePalDataBean.bgAdornList)?.toMutableList() ?: mutableListOf()
                            cakeDataBean.cakeText = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                                .adapter<List<AdornDataBean>>(object :
                                    GenericType<List<AdornDataBean>>() {}.type)
                                .fromJson(cakeLitePalDataBean.cakeTextList)?.toMutableList() ?: mutableListOf()
                            cakeDataBean.candle = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                                .adapter<List<AdornDataBean>>(object :
                                    GenericType<List<AdornDataBean>>() {}.type)
                                .fromJson(cakeLitePalDataBean.candleList)?.toMutableList() ?: mutableListOf()
                            mainApi.postCakeData(cakeDataBean)
                        }.onSuccess {
                            // it!! throws if the post returns no body; the id is appended with no
                            // separator added here, so the resolved CAKE_URL has to supply any
                            // needed ? or & itself.
                            url = "$cakeUrl"+"id=${it!!.id}"
                            // isQQ only picks the platform; title, description and the null image
                            // argument are identical for both.
                            if (isQQ){
                                AhzyLib.shareWeb(
                                    fragmentActivity,
                                    url,
                                    "来自电子蛋糕的分享",
                                    "您的好友给您分享了一个电子蛋糕，快来看看吧～",
                                    null,
                                    ISharePlugin.SharePlatform.Qq
                                )
                            }else{
                                AhzyLib.shareWeb(
                                    fragmentActivity,
                                    url,
                                    "来自电子蛋糕的分享",
                                    "您的好友给您分享了一个电子蛋糕，快来看看吧～",
                                    null,
                                    ISharePlugin.SharePlatform.WeChat
                                )
                            }
                        }.onError {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Reached when the storage service rejects the file, so the cake data is
                        // never posted.
                        Toast.makeText(context, "录音文件上传失败", Toast.LENGTH_SHORT).show()
                    }
                }, null)
            }.onError {
                // Reached when the token request fails, so no file upload is attempted.
                Toast.makeText(context, "录音文件上传失败", Toast.LENGTH_SHORT).show()
            }

        }else{
            execute {
                //上传蛋糕数据自己的数据
                val cakeDataBean = CakeDataBean()
                cakeDataBean.templateIndex = cakeLitePalDataBean.templateIndex
                cakeDataBean.musicIndex = cakeLitePalDataBean.musicIndex
                // Copies the stored recordLocal value unchanged, since no recording was uploaded
                // in this branch.
                cakeDataBean.record = cakeLitePalDataBean.recordLocal
                cakeDataBean.cake = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<AdornDataBean>>(object :
                        GenericType<List<AdornDataBean>>() {}.type)
                    .fromJson(cakeLitePalDataBean.cake)?.toMutableList() ?: mutableListOf()
                cakeDataBean.cakeAdorn = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<AdornDataBean>>(object :
                        GenericType<List<AdornDataBean>>() {}.type)
                    .fromJson(cakeLitePalDataBean.cakeAdornList)?.toMutableList() ?: mutableListOf()
                cakeDataBean.bgAdorn = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<AdornDataBean>>(object :
                        GenericType<List<AdornDataBean>>() {}.type)
                    .fromJson(cakeLitePalDataBean.bgAdornList)?.toMutableList() ?: mutableListOf()
                cakeDataBean.cakeText = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<AdornDataBean>>(object :
                        GenericType<List<AdornDataBean>>() {}.type)
                    .fromJson(cakeLitePalDataBean.cakeTextList)?.toMutableList() ?: mutableListOf()
                cakeDataBean.candle = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<AdornDataBean>>(object :
                        GenericType<List<AdornDataBean>>() {}.type)
                    .fromJson(cakeLitePalDataBean.candleList)?.toMutableList() ?: mutableListOf()
                mainApi.postCakeData(cakeDataBean)
            }.onSuccess {
                // Same link construction and platform choice as the recording branch, built from
                // the id returned by this post.
                url = "$cakeUrl"+"id=${it!!.id}"
                if (isQQ){
                    AhzyLib.shareWeb(
                        fragmentActivity,
                        url,
                        "来自电子蛋糕的分享",
                        "您的好友给您分享了一个电子蛋糕，快来看看吧～",
                        null,
                        ISharePlugin.SharePlatform.Qq
                    )
                }else{
                    AhzyLib.shareWeb(
                        fragmentActivity,
                        url,
                        "来自电子蛋糕的分享",
                        "您的好友给您分享了一个电子蛋糕，快来看看吧～",
                        null,
                        ISharePlugin.SharePlatform.WeChat
                    )
                }
                // This Toast appears right after shareWeb is called, not after the platform
                // confirms the share.
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()

            }.onError {
                // Shown when the execute block reports failure, so no link is built or shared.
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()


            }
        }


    }

}
