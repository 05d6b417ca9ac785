/*
 * Forwards recording commands to a MediaPlayerHelper through IPlayer and keeps in the companion's
 * isRecording whether one is running.
 */
package com.bririvik.elcake.util.mediarecorder

import android.content.Context

import kotlin.LazyThreadSafetyMode

class PlayerManager {
    private val playerHelper: IPlayer = MediaPlayerHelper()  //通过接口在manager里面进行调用

    fun start(context: Context,id:Long){  //开始录音
        playerHelper.play(context,id)
        // Set only after play returns, so a failed start that throws leaves it false.
        isRecording = true
    }

    fun stop(){   //结束录音
        playerHelper.stop()
        isRecording = false
        // The helper's stop already nulled the recorder, so this release does nothing.
        release()
    }

    fun resume(){  //重新开始录音
        playerHelper.resume()
        isRecording = true
    }

    fun pause(){   //暂停录音
        playerHelper.pause()
        isRecording = false
    }

    fun volume():Int = playerHelper.volume()

    fun release(){
        playerHelper.release()
    }

    companion object {
         val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerManager()
        }
        var isRecording = false
        const val RELEASE = 100
        const val START = 200
        const val RESUME = 300
        const val PAUSE = 400
    }

}
