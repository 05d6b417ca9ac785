/*
 * Picks a type binder for each item from a list that the builder lambda fills once, at
 * construction. Both getLayoutId and bind use the first binder whose canBinder accepts the
 * position and item. List order therefore sets priority when several binders match.
 */
package com.rainy.databinding.recyclerview.item

import android.util.Log

import androidx.databinding.ViewDataBinding

/**
 * 多type Item 替换实现，根据条件显示不同的布局
 */
class MultipleItemBinder<T>(
    action: MutableList<ItemTypeBinderBase<T>>.() -> Unit
) : ItemBinder<T> {

    companion object {
        private const val TAG = "MultipleItemBinder"

        private const val FAILED_VALUE = -1
    }

    private val list = mutableListOf<ItemTypeBinderBase<T>>()

    init {
        action.invoke(list)
    }

    override fun getLayoutId(position: Int, item: T): Int {
        list.forEach {
            if (it.canBinder(position, item))
                return it.getLayoutId(position, item)
        }
        Log.e(TAG, "no found canBinder layout from getLayoutId")
        // This is returned when no binder matches, for example when the builder added none, and
        // bind then returns false.
        return FAILED_VALUE
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        list.forEach {
            if (it.canBinder(position, item))
                return it.bind(viewDataBinding, position, item)
        }
        Log.e(TAG, "no found canBinder layout from bind")
        return false
    }
}
