package com.welsalia.common.plugin

/**
 * Stand-in for the share plugin of the maker's common library: only the platforms the app shares to.
 */
interface ISharePlugin {

    enum class SharePlatform { Qq, WeChat }
}
