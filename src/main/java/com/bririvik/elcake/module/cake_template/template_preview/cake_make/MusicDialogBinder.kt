/*
 * Binds the music picker dialog to state held on the fragment: the song lists, exoPlayer,
 * musicPosition and musicName. Tapping play in a row previews that song, switches songs or pauses.
 * Tapping yes records the choice and closes the dialog. The file to play comes from the row
 * position, for example row 3 plays birthday_song3.mp3. The cancel listener pauses playback
 * whichever way the dialog closes.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.bririvik.elcake.R
import com.bririvik.elcake.data.adapter.MusicAdapter
import com.bririvik.elcake.databinding.DialogCakeMakeMusicBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class MusicDialogBinder(
        private val fragment: CakeMakeFragment,
        private val bottomDialog: CommonBottomDialog<DialogCakeMakeMusicBinding>,
    ) {
        /**
         * dialog must not be null, because it is dereferenced with !! right away.
         */
        fun bindMusicDialog(dialogHintBinding: DialogCakeMakeMusicBinding, dialog: Dialog?) {
            dialogHintBinding.close.setOnClickListener { dismissOnClick(dialog!!, it) }
            // The close button, yes and an outside touch all end in cancel(), so this single
            // listener stops every preview.
            dialog!!.setOnCancelListener { stopMusicOnCancel(fragment) }
            dialogHintBinding.recycleView.layoutManager =
                LinearLayoutManager(bottomDialog.requireContext())
            val musicAdapter = MusicAdapter(
                bottomDialog.requireContext(),
                fragment.musicNames,
                fragment.musicSizes,
                fragment.musicDurations
            )
            musicAdapter.setOnItemClickListener(object :
                MusicAdapter.OnItemClickListener {
                // There are three cases. If a different song is playing, the player switches to
                // this row. If this row's song is playing, it pauses and the play icon returns. If
                // nothing is playing, this row starts playing.
                override fun onItemClickPlay(itemView: View?, position: Int) {
                    if (fragment.exoPlayer.isPlaying) {
                        if (fragment.musicPosition != position) {
                            fragment.exoPlayer.pause()
                            musicAdapter.setPlayIndex(position)
                            // This runs before musicPosition is updated on purpose, so the
                            // previously playing row is redrawn and loses its playing icon.
                            // Example: playing row 2 and tapping row 4 refreshes row 2, then
                            // starts birthday_song4.mp3.
                            dialogHintBinding.recycleView.adapter?.notifyItemChanged(fragment.musicPosition)
                            musicAdapter.setPlayIndex(position)
                            fragment.exoPlayer.pause()
                            fragment.musicPosition = position
                            fragment.playMusic("birthday_song$position.mp3")

                            itemView?.findViewById<ImageButton>(R.id.btn_play)?.setBackgroundResource(
                                R.drawable.cake_make_dialog_icon_record_suspend
                            )
                        } else {
                            itemView?.findViewById<ImageButton>(R.id.btn_play)?.setBackgroundResource(
                                R.drawable.cake_make_dialog_icon_record_play
                            )
                            fragment.exoPlayer.pause()
                        }
                    } else {
                        itemView?.findViewById<ImageButton>(R.id.btn_play)?.setBackgroundResource(
                            R.drawable.cake_make_dialog_icon_record_suspend
                        )
                        fragment.musicPosition = position
                        fragment.playMusic("birthday_song${fragment.musicPosition}.mp3")
                    }
                }

                // Stores the song name without the extension, marks musicSelected in the view
                // model and shows the music bar. It then pauses any preview before closing.
                override fun onItemClickYes(itemView: View?, position: Int) {
                    fragment.musicName = "birthday_song$position"
                    fragment.musicPosition = position
                    fragment.viewModel.musicSelected.setValue(true)
                    fragment.binding.llMusic.visibility = View.VISIBLE
                    if (fragment.exoPlayer.isPlaying) {
                        fragment.exoPlayer.pause()
                    }
                    dialog?.cancel()
                }
            })
            dialogHintBinding.recycleView.adapter = musicAdapter
        }

        companion object {
            /**
             * The view argument is unused; the click simply cancels the dialog.
             */
            private fun dismissOnClick(dialog: Dialog, view: View) {
                dialog.cancel()
            }

            private fun stopMusicOnCancel(fragment: CakeMakeFragment) {
                if (fragment.exoPlayer.isPlaying) {
                    fragment.exoPlayer.pause()
                }
            }
        }
    }
