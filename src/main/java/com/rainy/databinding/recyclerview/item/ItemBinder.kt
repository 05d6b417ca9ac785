package com.rainy.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

/**
 * recyclerview 的item绑定
 */
interface ItemBinder<T> {
    /**
     * 获取 item_view 的布局id
     */
    fun getLayoutId(position: Int, item: T): Int
    /**
     *
     * 绑定数据，绑定item，更新数据
     */
    fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T) = false
}
