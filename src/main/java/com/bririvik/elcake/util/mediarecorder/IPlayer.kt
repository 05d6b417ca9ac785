/*
 * Operations a recorder backend exposes to PlayerManager, from starting through releasing.
 */
package com.bririvik.elcake.util.mediarecorder

import android.content.Context

interface IPlayer {
    fun play(context: Context,id:Long)
    fun pause()
    fun resume()
    fun stop()
    fun init()
    fun volume():Int
    fun release()
}
