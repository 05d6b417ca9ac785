/*
 * Adds a per-item predicate to the single-layout binder so that several instances can share one
 * list, with canBinder choosing the instance. Extra variables come from the overridable bindExtra
 * instead of a constructor action, since no action is passed to the parent. onBindViewHolder is
 * left to subclasses for work that needs the ViewHolder.
 */
package com.rainy.databinding.recyclerview.item

import android.util.Log
import android.util.SparseArray

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 带type条件的[ItemBinderBase]实现
 */
abstract class ItemTypeBinderBase<T>(
    private val variableId: Int,
    layoutId: Int
) : ItemBinderBase<T>(
    variableId = variableId,
    layoutId = layoutId
)  {

    companion object {
        private const val TAG = "ItemTypeBinderBase"
    }

    abstract fun canBinder(position: Int, item: T): Boolean

    open fun bindExtra(): SparseArray<Any?>? = null

    abstract fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int, item: T, holder: RecyclerView.ViewHolder
    )

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        bindExtra()?.apply {
            for (index in 0 until size()) {
                val key = keyAt(index)
                val value = valueAt(index)
                if (!viewDataBinding.setVariable(key, value)) {
                    // Unlike the parent, a rejected extra variable is only logged, so binding
                    // continues and the item is still set.
                    Log.e(TAG, "bind failed key is $key value is $value")
                }
            }
        }
        return viewDataBinding.setVariable(variableId, item)
    }
}
