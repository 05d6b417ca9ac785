/*
 * A timer tick that samples the recorder level to animate the volume line and ends recording once
 * the chronometer passes 59 seconds. On that timeout it cancels the fragment's timer, stops and
 * releases the recorder, and switches the dialog to its review layout. It then rebuilds
 * musicPlayer for the recorded file. Ticks do work only while fragment.recorder is non-null.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bririvik.elcake.databinding.DialogCakeMakeRecordBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlinx.coroutines.launch
import toast.ToastUtils
import java.util.TimerTask
import kotlin.math.log10

class RecordTimerTask(
    private val fragment: CakeMakeFragment,
    private val binding: DialogCakeMakeRecordBinding,
    private val dialog: CommonBottomDialog<DialogCakeMakeRecordBinding>,
) :
    TimerTask() {
    override fun run() {
        // run() is called on the Timer thread. Launching in the dialog's lifecycleScope moves the
        // view updates onto the main thread, and they are dropped once the dialog is destroyed.
        dialog.lifecycleScope.launch {
            if (fragment.recorder != null) {
                var db = 0.0
                // Example: a volume of 1000 gives a ratio of 10, which gives 20 dB. A ratio of 1
                // or less stays at 0, so log10 never returns zero or a negative value.
                val ratio: Double = fragment.recorder!!.volume().toDouble() / 100.0
                if (ratio > 1.0) {
                    db = 100.0 * log10(ratio)
                }
                binding.voicLine.setVolume(db.toInt())

                // Past 59 seconds the recording ends and recorder is set to null, so later
                // ticks do nothing. The file under filesDir/Ptvideo is then prepared for playback.
                if (fragment.viewModel.parseChronometerSeconds(binding.timer) > 59) {
                    ToastUtils.show(
                        this@RecordTimerTask.dialog,
                        "仅可录制1min的音频～"
                    )
                    // The elapsed time is copied before the chronometer base is reset below.
                    binding.recordTime.setText(binding.timer.getText())
                    fragment.timer?.cancel()
                    fragment.recorder?.stop()
                    fragment.recorder?.release()
                    fragment.recorder = null
                    binding.timer.base = SystemClock.elapsedRealtime()
                    binding.llRecord.visibility = View.GONE
                    binding.llRecordCheck.visibility = View.VISIBLE
                    // The old player is released and a new one created before setDataSource.
                    // prepare() runs synchronously on the main thread.
                    fragment.musicPlayer.release()
                    fragment.musicPlayer = MediaPlayer()
                    fragment.musicPlayer.setDataSource(
                        dialog.requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4"
                    )
                    fragment.musicPlayer.prepare()
                }
            }
        }
    }
}
