/*
 * Binding adapters that set up a RecyclerView from layout attributes: a list adapter fed by
 * LiveData, plus linear or grid layout managers. setItemDiffHandler creates a DiffAdapter on the
 * first binding and stores it on the view. Later bindings fetch that same adapter and only pass it
 * the new items, so an item binder or handlers given after the first call are not used.
 */
package com.rainy.databinding.recyclerview.adapter

import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.databinding.recyclerview.item.ItemBinder

object RecyclerViewBindAdapter {
    private const val TAG = "RecyclerViewBindAdapter"


    @JvmStatic
    @BindingAdapter(value = ["items", "itemBinder", "diffItemHolder", "diffContentHolder",
        "itemClickHandler", "itemLongClickHandler", "itemClickInterval",
        "itemBindViewHolder", "itemChangePayload", "itemChangeBindViewHolder"], requireAll = false)
    fun <T> RecyclerView.setItemDiffHandler(
            items: MutableLiveData<List<T>>,
            itemBinder: ItemBinder<T>,
            diffItemHolder: (T, T) -> Boolean,
            diffContentHolder: (T, T) -> Boolean,
            itemClickHandler: ((Int, T) -> Unit)? = null,
            itemLongClickHandler: ((Int, T) -> Unit)? = null,
            itemClickInterval: Int? = null,
            itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)? = null,
            itemChangePayload: ((Bundle, T, T) -> Unit)? = null,
            itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T, RecyclerView.ViewHolder) -> Unit)? = null
    ) {
        var interval: Int? = itemClickInterval
        // A negative click interval is clamped to 0; null is passed through unchanged.
        if (null != interval && interval < 0) interval = 0
        // Create the adapter once, later bindings reuse the existing one
        val adapter = if (null == this.adapter) {
            val adapter = DiffAdapter(itemBinder,
                    itemClickHandler,
                    itemLongClickHandler,
                    interval,
                    diffItemHolder,
                    diffContentHolder,
                    itemBindViewHolder,
                    itemChangePayload,
                    itemChangeBindViewHolder)
            this.adapter = adapter
            adapter
        } else {
            // Assumes any adapter already on the view was set here with the same item type; an
            // adapter of another class would make this cast throw ClassCastException.
            @Suppress("UNCHECKED_CAST")
            this.adapter as DiffAdapter<T>
        }
        adapter.update(items)
    }

    /**
     * Not a binding adapter, so it is called from code; each call adds one more decoration rather
     * than replacing an earlier one.
     */
    fun RecyclerView.addSpaceItemDecoration(space: Int, direction: Int = 3) {
        this.addItemDecoration(MainSpaceDecoration(space, direction))
    }

    @JvmStatic
    @BindingAdapter(value = ["horizontal_manager"], requireAll = false)
    fun setHorizontalManager(view: RecyclerView, isHorizontal: Boolean) {
        // Never reversed; every binding installs a new LinearLayoutManager in place of the
        // previous manager.
        val manager = LinearLayoutManager(view.context, if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
        view.layoutManager = manager
    }

    @JvmStatic
    @BindingAdapter(value = ["gridLayout_manager"], requireAll = false)
    fun setGridLayoutManager(view: RecyclerView, span: Int) {
        // span is the column count of a vertical grid; GridLayoutManager rejects values below 1.
        view.layoutManager = GridLayoutManager(view.context, span)
    }
}
