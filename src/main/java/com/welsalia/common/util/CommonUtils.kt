package com.welsalia.common.util

import netservice.ServerSettings

/**
 * Stand-in for the common library's URL helper: a page key (e.g. AdConstants.CAKE_URL) resolves to the page on
 * the app's backend, ending in '?' so query parameters can be appended ("…/page/cake_url?" + "id=5").
 */
object CommonUtils {

    @JvmStatic
    fun resolveUrl(key: String): String = ServerSettings.baseUrl + "page/" + key + "?"
}
