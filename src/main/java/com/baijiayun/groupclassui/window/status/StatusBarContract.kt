/*
 * Pairs a status bar view with its presenter: the presenter gets a router, subscribes, and pushes
 * the class name, class time, loss rates and bitrates into the view until destroyed.
 */
package com.baijiayun.groupclassui.window.status

import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants

/**
 * 状态栏：课程名、上课时长与网络状况（丢包率、码率；-1 表示没有数据）
 */
interface StatusBarContract {

    interface View {
        fun setPresenter(presenter: Presenter)

        /**
         * Both arguments are nullable; StatusBarPresenter passes null for both while no network
         * data exists.
         */
        fun updateWorstNetworkQuality(downLinkNetStatus: LPConstants.MediaNetworkQuality?, upLinkNetStatus: LPConstants.MediaNetworkQuality?)

        fun showResetStatusBarText()

        fun showClassName(className: String)

        fun showClassTime(classTime: String)

        /**
         * Each rate comes with a quality; StatusBarPresenter pairs the -1 rate with EXCELLENT.
         */
        fun showUpLinkLossRate(rate: Double, upLinkNetStatus: LPConstants.MediaNetworkQuality)

        fun showDownLinkLossRate(rate: Double, downLinkNetStatus: LPConstants.MediaNetworkQuality)

        fun showUpVideoBitrate(rate: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality)

        fun showUpAudioBitrate(rate: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality)

        fun showDownVideoBitrate(rate: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality)

        fun showDownAudioBitrate(rate: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality)
    }

    interface Presenter {
        fun setRouter(router: IRouter)

        fun subscribe()

        fun destroy()
    }
}
