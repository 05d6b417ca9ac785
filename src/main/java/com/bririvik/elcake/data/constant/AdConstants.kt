/*
 * Holds the ad placement ids for the splash, interstitial, rewarded-video and native slots, the
 * key used when jumping to a cake, and a map from channel name to service-agreement URL. All seven
 * channel keys map to the same URL, so every listed channel opens the same agreement page.
 */
package com.bririvik.elcake.data.constant

object AdConstants {

    // 广告位 id
    const val AD_POSITION_SPLASH = "YOUR_SPLASH_PLACEMENT_ID"
    // 插屏
    const val AD_POSITION_INTER = "YOUR_INTER_PLACEMENT_ID"
    // 激励视频
    const val AD_POSITION_REWARD = "YOUR_REWARD_PLACEMENT_ID"
    /**
     * Native ad placement id.
     */
    const val AD_POSITION_NATIVE = "YOUR_NATIVE_PLACEMENT_ID"

    // 跳转蛋糕
    val CAKE_URL = "cake_url"

    // 协议
    val SERVICE_PROTOCOL = mapOf(
        "test" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "xiaomi" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "huawei" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "vivo" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "oppo" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "qq" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
        "baidu" to "http://protocol.example:8080/#/news/members_agreement/vivo/594",
    )
}
