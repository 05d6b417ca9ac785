package com.welsalia.topon.module.reward

import android.app.Activity

import com.welsalia.topon.TopOnLib
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

import timber.log.Timber

/**
 * 激励视频广告管理器
 *
 */
class RewardAdHelper(
    private val mActivity: Activity,
    private val mPageStateProvider: PageStateProvider,
    // 事件监听
    private val mATRewardVideoAutoEventListener: SimpleATRewardVideoAutoEventListener? = null
) {

    // 是否需要展示
    private var mNeedShow = false
    // 自动加载并展示的广告位id集合
    private val mAutoLoadRewardAdPlacementIdSet = mutableSetOf<String>()
    // 最近一次 autoShow 请求的广告位id和加载监听
    private var mShowPlacementId: String? = null
    private var mAutoLoadListener: ATRewardVideoAutoLoadListener? = null


    fun show() {


    }

    /**
     * 自动加载并展示的广告
     *
     * @param placementId
     * @param autoLoadListener
     */
    fun autoShow(
        placementId: String,
        autoLoadListener: ATRewardVideoAutoLoadListener? = null
    ) {
        mShowPlacementId = placementId
        mAutoLoadListener = autoLoadListener
        // Only the first call initialises the SDK's auto-load with one placement id; later ids are
        // added below. After release() empties the set, the next call initialises again.
        if (mAutoLoadRewardAdPlacementIdSet.isEmpty()) {
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            ATRewardVideoAutoAd.init(
                mActivity,
                arrayOf(placementId),
                object : ATRewardVideoAutoLoadListener {

                    override fun onRewardVideoAutoLoaded(placementId: String?) {
                        Timber.d("onRewardVideoAutoLoaded, placementId: $placementId")
                        // A load only shows an ad if it is the placement the latest autoShow asked
                        // for while its ad was not ready, and the page is in the foreground.
                        // Otherwise the ad just stays loaded for the next call.
                        if (mNeedShow && placementId == mShowPlacementId && mPageStateProvider.pageState == PageState.FOREGROUND) {
                            // 可以展示
                            ATRewardVideoAutoAd.show(
                                mActivity,
                                placementId,
                                mATRewardVideoAutoEventListener
                            )
                            TopOnLib.adShow(TopOnLib.AdType.REWARD)
                        }
                        // Cleared once the requested placement loads, so a later background reload
                        // never shows an ad nobody asked for.
                        if (placementId == mShowPlacementId) mNeedShow = false
                        mAutoLoadListener?.onRewardVideoAutoLoaded(placementId)
                    }

                    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                        Timber.d("onRewardVideoAutoLoadFail, placementId: ${placementId}, adError: ${adError?.fullErrorInfo}")
                        mAutoLoadListener?.onRewardVideoAutoLoadFail(placementId, adError)
                    }
                })
        }
        // Skips duplicates. On the first call the id was just added above, so this is skipped.
        if (!mAutoLoadRewardAdPlacementIdSet.contains(placementId)) {
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        // When the ad isn't ready yet, this flag lets the load callback show it once loading
        // finishes.
        mNeedShow = !ATRewardVideoAutoAd.isAdReady(placementId)
        // The listener gets "cache" instead of a placement id, which marks an ad that was already
        // loaded.
        if (!mNeedShow) {
            // 直接展示
            autoLoadListener?.onRewardVideoAutoLoaded("cache")
            ATRewardVideoAutoAd.show(mActivity, placementId, mATRewardVideoAutoEventListener)
            TopOnLib.adShow(TopOnLib.AdType.REWARD)
        }
    }

    /**
     * 移除自动加载并展示的广告
     */
    fun removeAutoShow(placementId: String) {
        mAutoLoadRewardAdPlacementIdSet.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    /**
     * 释放资源
     */
    fun release() {
        // Stops SDK auto-loading for every id this helper added.
        mAutoLoadRewardAdPlacementIdSet.forEach {
            ATRewardVideoAutoAd.removePlacementId(it)
        }
        mAutoLoadRewardAdPlacementIdSet.clear()
    }
}
