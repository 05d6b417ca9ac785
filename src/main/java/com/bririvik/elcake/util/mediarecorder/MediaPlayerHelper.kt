/*
 * Records microphone audio to an AAC-encoded MPEG-4 file named after the given id under the app's
 * files directory. The MediaRecorder is built lazily on first access and discarded by release, so
 * each play after stop or a failed start works on a new instance that play configures from
 * scratch.
 */
package com.bririvik.elcake.util.mediarecorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import java.io.File

/*
录音的类
 */
class MediaPlayerHelper : IPlayer {
    var hg = 1
    /**
     * Set by play to the file the current recording writes to.
     */
    var filehg: File = File("")
    //延迟加载 首次使用时创建录音对象，释放后下次使用时重新创建
    private var recorder: MediaRecorder? = null
    private val mediaRecorder: MediaRecorder
        get() = recorder ?: MediaRecorder().also { recorder = it }//初始化对象

    override fun play(context: Context, fileId: Long) {
        // MediaRecorder needs source and format set before output file and encoder, and all before
        // prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        val file = context.filesDir.absolutePath + "/Ptvideo"
        val uriFile = File(file)
        if (!uriFile.exists()) {
            uriFile.mkdirs()
        }
        // For id 42 this is <filesDir>/Ptvideo/42.MP4.
        val filePath = "$file/$fileId.MP4"
        filehg = File(filePath)
        mediaRecorder.setOutputFile(filePath)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
            Log.d("star","开始录音")
        } catch (et: Exception) {
            // 录音没能开始（麦克风被占用或没有权限）：释放录音对象，把错误交给调用者
            release()
            throw et
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun pause() {
        mediaRecorder.pause()
        Log.d("helper","暂停")
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun resume() {
        mediaRecorder.resume()
        Log.d("helper","重新开始")
    }

    override fun stop() {
        mediaRecorder.stop()
        release()
        Log.d("helper","保存成功")
    }

    override fun init() {

    }

    override fun volume():Int = mediaRecorder.maxAmplitude

    override fun release() {
        recorder?.release()
        recorder = null
    }
}
