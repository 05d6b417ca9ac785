package com.welsalia.base.arch.list.loadmore

/**
 * 列表的加载更多方式
 */
enum class LoadMoreType {
    /** 不分页，一次加载全部 */
    NONE
}
