package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * Builds a CommonAdapter for a data-binding item layout: the item goes into variable
 * itemVariableId and the item click listener into clickListenerVariableId.
 */
fun <T> commonAdapter(itemVariableId: Int, layoutId: Int, clickListenerVariableId: Int): CommonAdapter<T> =
    CommonAdapter(itemVariableId, layoutId, clickListenerVariableId)
