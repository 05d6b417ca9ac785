/*
 * Lets a caller ask a page for its current PageState.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * 能报告自己前台/后台状态的页面
 */
interface PageStateOwner {
    fun currentPageState(): PageState
}
