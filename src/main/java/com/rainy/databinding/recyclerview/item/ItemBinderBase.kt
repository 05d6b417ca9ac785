/*
 * Binds one item to a row whose layout is fixed at construction, whatever the position or item. An
 * optional action first fills a SparseArray with extra variable ids and values, and each one is
 * set on the binding. The item itself is then set under variableId.
 */
package com.rainy.databinding.recyclerview.item

import android.util.Log
import android.util.SparseArray

import androidx.databinding.ViewDataBinding

/**
 * 最基本绑定实现
 */
open class ItemBinderBase<T>(
    private val variableId: Int,
    private val layoutId: Int,
    private val action: ((T, SparseArray<Any?>) -> Unit)? = null,
) : ItemBinder<T> {

    companion object {
        private const val TAG = "ItemBaseHandler"
    }

    override fun getLayoutId(position: Int, item: T) = layoutId


    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        action?.apply {
            val sparseArray = SparseArray<Any?>()
            action.invoke(item, sparseArray)
            for (index in 0 until sparseArray.size()) {
                val key = sparseArray.keyAt(index)
                val value = sparseArray.valueAt(index)
                if (!viewDataBinding.setVariable(key, value)) {
                    Log.e(TAG, "bind failed key is $key value is $value")
                    // The first extra variable the binding rejects stops binding here, so the item
                    // variable is not set and the call returns false.
                    return false
                }
            }
        }
        return viewDataBinding.setVariable(variableId, item)
    }
}
