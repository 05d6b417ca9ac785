/*
 * Drives the hold-to-record bottom dialog, keeping all recording state on CakeMakeFragment.
 * Pressing the record button starts the chronometer, a PlayerManager recorder and a repeating
 * Timer; releasing it checks the length and prepares a kept clip in musicPlayer for preview.
 * Confirm stores the file name in recordPath and loads it into recordPlayer, while tvCancel
 * deletes the file and the cancel listener deletes it unless isRecordConfirmed is true.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.media.MediaPlayer
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bririvik.elcake.R
import com.bririvik.elcake.databinding.DialogCakeMakeRecordBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import com.bririvik.elcake.util.mediarecorder.PlayerManager
import toast.ToastUtils
import java.io.File
import java.util.Date
import java.util.Timer

/**
 * 配置录音弹窗的实用类
 */
class RecordDialogConfigurer(
    private val fragment: CakeMakeFragment,
    private val view: View
) {
    /**
     * Sets up the hold-to-record dialog. Every file path here is
     * filesDir/Ptvideo/<recordStartTime>.MP4, so recordStartTime must not change between recording
     * and use.
     */
    fun configureDialog(bottomDialog: CommonBottomDialog<DialogCakeMakeRecordBinding>) {
        // The dialog can be closed by back or an outside touch, and setDimAmount(0f) leaves the
        // screen behind it undimmed.
        bottomDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDimAmount(0f)
            setLayoutId(R.layout.dialog_cake_make_record)
            setAction { dialogHintBinding, dialog ->
                dialogHintBinding.close.setOnClickListener { dialog!!.cancel() }
                // Every way of closing the dialog (close icon, back, outside touch, tvCancel,
                // tvNotarize) ends here, so recording and preview playback are stopped in one
                // place.
                dialog!!.setOnCancelListener {
                    try {
                        // The file is deleted only when the recording was never confirmed, so a
                        // confirmed clip survives.
                        if (!fragment.isRecordConfirmed &&
                            File(requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4").exists()
                        ) {
                            File(requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4").delete()
                        }
                        dialogHintBinding.timer.stop()
                        fragment.timer?.cancel()
                        fragment.recorder?.stop()
                        // With recorder null, a later release does nothing, because the ACTION_UP
                        // branch checks recorder for null.
                        fragment.recorder = null
                        fragment.musicPlayer.pause()
                    } catch (e: Exception) {
                        Log.i(fragment.logTag, "onClickCakeMakeRecord: $e")
                    }
                }
                dialogHintBinding.recordBtn.setOnTouchListener { view, event ->
                    if (view.getId() == R.id.record_btn) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {

                            // Resetting base to now makes the chronometer count from 00:00 for
                            // this press.
                            dialogHintBinding.timer.base = SystemClock.elapsedRealtime()
                            dialogHintBinding.timer.start()
                            fragment.recorder = PlayerManager()
                            // The start time is passed to start, and every later path rebuilds the
                            // file name from it.
                            fragment.recordStartTime = Date().time
                            try {
                                fragment.recorder!!.start(requireContext(), fragment.recordStartTime)
                            } catch (e: Exception) {
                                // 录音没能开始（麦克风被占用或没有录音权限）
                                dialogHintBinding.timer.stop()
                                // Clearing recorder here means the following ACTION_UP finds null
                                // and does nothing.
                                fragment.recorder = null
                                ToastUtils.show(this, "录音失败~")
                                return@setOnTouchListener false
                            }
                            // A fresh Timer is made for each press; RecordTimerTask runs with no
                            // delay and then every 10 ms until the timer is cancelled.
                            fragment.timer = Timer()
                            fragment.timer!!.schedule(
                                RecordTimerTask(fragment, dialogHintBinding, bottomDialog),
                                0,
                                10
                            )
                        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            try {
                                // recorder is null when the press failed to start or the dialog
                                // was cancelled mid-recording.
                                if (fragment.recorder != null) {


                                    //录音时长小类1秒钟的不进行保存
                                    if (fragment.viewModel.parseChronometerSeconds(dialogHintBinding.timer) < 1) {
                                        ToastUtils.show(this, "录音时间过短~")
                                        dialogHintBinding.timer.stop()
                                        fragment.timer?.cancel()
                                        fragment.recorder?.stop()
                                        fragment.recorder = null
                                    } else if (fragment.viewModel.parseChronometerSeconds(dialogHintBinding.timer) > 60) {
                                        ToastUtils.show(this, "仅可录制1min的音频～")
                                        dialogHintBinding.timer.stop()
                                        fragment.timer?.cancel()
                                        fragment.recorder?.stop()
                                        fragment.recorder = null
                                    } else {
                                        // The recordTime label keeps the shown length before base
                                        // is reset below.
                                        dialogHintBinding.recordTime.text =
                                            dialogHintBinding.timer.text
                                        fragment.timer?.cancel()

                                        fragment.recorder?.stop()
                                        fragment.recorder?.release()

                                        fragment.recorder = null
                                        dialogHintBinding.timer.base = SystemClock.elapsedRealtime()

                                        // prepare() is synchronous, so the play button can start
                                        // playback right away; the check view shows only once it is ready.
                                        fragment.musicPlayer.release()
                                        // The old player is released before it is replaced, so the
                                        // preview holds only one MediaPlayer.
                                        fragment.musicPlayer = MediaPlayer()
                                        fragment.musicPlayer.setDataSource(
                                            requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4"
                                        )
                                        fragment.musicPlayer.prepare()
                                        dialogHintBinding.llRecord.visibility = View.GONE
                                        dialogHintBinding.llRecordCheck.visibility = View.VISIBLE
                                    }
                                }
                            } catch (e: Exception) {
                                Log.i(fragment.logTag, "onClickCakeMakeRecord: $e")
                            }

                        }
                    }
                    // Returning false leaves the touch unconsumed, so the button's own touch
                    // handling still runs.
                    false
                }
                dialogHintBinding.recordPlay.setOnClickListener { view ->
                    if (!fragment.musicPlayer.isPlaying) {
                        dialogHintBinding.recordPlay.setBackgroundResource(R.drawable.cake_make_dialog_icon_record_suspend)
                        fragment.musicPlayer.start()
                        // On completion the icon goes back to play, and the next tap restarts from
                        // the beginning.
                        fragment.musicPlayer.setOnCompletionListener {
                            dialogHintBinding.recordPlay.setBackgroundResource(
                                R.drawable.cake_make_dialog_icon_record_play
                            )
                        }
                    } else {
                        dialogHintBinding.recordPlay.setBackgroundResource(R.drawable.cake_make_dialog_icon_record_play)
                        fragment.musicPlayer.pause()
                    }
                }
                dialogHintBinding.tvCancel.setOnClickListener {
                    // Unlike the cancel listener, this deletes the current file whatever
                    // isRecordConfirmed holds, then cancels and asks the fragment for storage
                    // permission with the constructor's view.
                    if (File(requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4").exists()) {
                        File(requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordStartTime + ".MP4").delete()
                    }

                    dialog.cancel()
                    fragment.requestStoragePermission(this@RecordDialogConfigurer.view)
                }
                // Dialog.cancel() delivers the cancel callback through the dialog's handler after
                // this click returns. By then isRecordConfirmed is true, so the file is kept.
                dialogHintBinding.tvNotarize.setOnClickListener {
                    dialog.cancel()
                    fragment.isRecordConfirmed = true
                    fragment.binding.llRecordPlay.visibility = View.VISIBLE
                    // recordPath holds only the file name; the Ptvideo folder is prepended
                    // wherever it is opened.
                    fragment.recordPath = fragment.recordStartTime.toString() + ".MP4"
                    fragment.viewModel.hasRecording.value = true
                    // recordPlayer is replaced by a new prepared MediaPlayer, so playback on the
                    // page uses the confirmed clip.
                    fragment.recordPlayer.release()
                    fragment.recordPlayer = MediaPlayer()
                    fragment.recordPlayer.setDataSource(requireContext().filesDir.absolutePath + "/Ptvideo/" + fragment.recordPath)
                    fragment.recordPlayer.prepare()
                }
            }
        }
    }
}
