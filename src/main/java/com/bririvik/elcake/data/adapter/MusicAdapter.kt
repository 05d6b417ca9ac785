/*
 * Shows one music row per name, taking the size and duration texts from the same index of their
 * lists, and draws the playing row with the pause icon. The owner sets an OnItemClickListener and
 * moves the playing row through setPlayIndex. Clicks on the play button or the use area are passed
 * on with the row view and its position.
 */
package com.bririvik.elcake.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.elcake.R

/**
 * Rows of item_music for the music dialog: name, size and duration at the same index. The play
 * button and the "use" button report the row to the listener.
 */
class MusicAdapter(
    private val context: Context,
    private val names: List<String>,
    private val sizes: List<String>,
    private val durations: List<String>,
) : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {

    interface OnItemClickListener {
        fun onItemClickPlay(itemView: View?, position: Int)
        fun onItemClickYes(itemView: View?, position: Int)
    }

    private var listener: OnItemClickListener? = null

    // The row whose song is playing; it is drawn with the pause icon when it is bound again.
    private var playIndex = -1

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Only stores the index, with -1 meaning no row is playing. A row shows the new icon only when
     * it is bound again, so the caller has to notify the adapter of the old and new rows.
     */
    fun setPlayIndex(position: Int) {
        playIndex = position
    }

    class MusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnPlay: ImageButton = itemView.findViewById(R.id.btn_play)
        val llUse: View = itemView.findViewById(R.id.ll_use)
        val musicName: TextView = itemView.findViewById(R.id.music_name)
        val musicSize: TextView = itemView.findViewById(R.id.music_size)
        val musicTime: TextView = itemView.findViewById(R.id.music_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        return MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music, parent, false))
    }

    /**
     * sizes and durations must be at least as long as names: getItemCount counts names only, so a
     * shorter list throws IndexOutOfBoundsException here.
     */
    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        holder.musicName.text = names[position]
        holder.musicSize.text = sizes[position]
        holder.musicTime.text = durations[position]
        holder.btnPlay.setBackgroundResource(
            if (position == playIndex) R.drawable.cake_make_dialog_icon_record_suspend
            else R.drawable.cake_make_dialog_icon_record_play
        )
        // adapterPosition is read at click time rather than the bound position, so the reported
        // row follows later moves. It can be RecyclerView.NO_POSITION (-1) for a row that is being
        // removed.
        holder.btnPlay.setOnClickListener { listener?.onItemClickPlay(holder.itemView, holder.adapterPosition) }
        holder.llUse.setOnClickListener { listener?.onItemClickYes(holder.itemView, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = names.size
}
