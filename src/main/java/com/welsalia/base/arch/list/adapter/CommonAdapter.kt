/*
 * Shows a list of T in which every row uses one data-binding layout. onBindViewHolder puts the
 * item and a click listener into the layout's variables. The row's click and long-click listeners
 * report the row, the clicked view, the current item and its position to the owner's lambdas.
 * setList replaces all items and redraws every row.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表适配器：每项用数据绑定布局 layoutId，数据放进变量 itemVariableId，
 * 点击监听放进变量 clickListenerVariableId
 */
class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val layoutId: Int,
    private val clickListenerVariableId: Int
) : RecyclerView.Adapter<CommonAdapter.BindingViewHolder>() {

    /**
     * setList copies into this list, so later changes to the caller's list show only after another
     * setList.
     */
    private val items = mutableListOf<T>()

    var onItemClick: ((itemView: View, view: View, t: T, position: Int) -> Unit)? = null
    var onItemLongClick: ((itemView: View, view: View, t: T, position: Int) -> Boolean)? = null

    fun setList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The position is read at click time, not bind time, so moved rows report their current
        // item. NO_POSITION, e.g. while a row is removed, ignores the click.
        val clickListener = View.OnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(holder.itemView, view, items[pos], pos)
        }
        holder.binding.setVariable(itemVariableId, item)
        // Inner views bound to this listener report themselves as view. A tap on the row reports
        // itemView as both arguments.
        holder.binding.setVariable(clickListenerVariableId, clickListener)
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.setOnLongClickListener { view ->
            val pos = holder.bindingAdapterPosition
            // Leaves the press unconsumed when there is no position, no lambda, or the lambda
            // returns false.
            pos != RecyclerView.NO_POSITION && onItemLongClick?.invoke(holder.itemView, view, items[pos], pos) == true
        }
        // Applies the variables now, so the row shows its new item in this frame.
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
