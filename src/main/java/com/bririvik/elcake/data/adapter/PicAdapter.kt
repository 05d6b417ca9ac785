/*
 * Shows one tile per PicBean, drawing its icon and showing the VIP badge only when isVip is true.
 * A single click callback, set through setOnItemClickListener, receives the tile's row view and
 * its position. The list is read on each bind and never changed here.
 */
package com.bririvik.elcake.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.PicBean

/**
 * Picture tiles of item_pic for the cake dialogs: the icon, and the VIP badge on paid items. A tap
 * reports the tile's view and position.
 */
class PicAdapter(private val context: Context, private val list: List<PicBean>) :
    RecyclerView.Adapter<PicAdapter.PicViewHolder>() {

    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemPic: ImageButton = itemView.findViewById(R.id.item_pic)
        val itemVip: ImageView = itemView.findViewById(R.id.item_vip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
        return PicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false))
    }

    override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
        holder.itemPic.setImageResource(list[position].pic)
        holder.itemVip.visibility = if (list[position].isVip) View.VISIBLE else View.GONE
        // A tap before a listener is set does nothing. The position is read at click time and may
        // be RecyclerView.NO_POSITION (-1) while a tile is being removed.
        holder.itemPic.setOnClickListener { onItemClickListener?.invoke(holder.itemView, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
