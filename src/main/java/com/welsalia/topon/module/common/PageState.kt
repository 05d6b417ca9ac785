package com.welsalia.topon.module.common

/**
 * 页面所处状态：前台（onResume 到 onPause 之间）或后台
 */
enum class PageState {
    FOREGROUND,
    BACKGROUND
}
