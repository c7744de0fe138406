/*
 * Feeds the status bar from the room reached through the router. subscribe fills every network
 * slot with the placeholder, runs a clock from each class start to the next class end, and clears
 * the text at class end; destroy ends both streams.
 */
package com.baijiayun.groupclassui.window.status

import android.content.Context
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 状态栏的数据：订阅后显示课程名；上课后每秒更新上课时长，下课时复位。
 * 房间没有给出网络统计时，各项丢包率与码率显示为没有数据（-1）。
 */
class StatusBarPresenter(private val view: StatusBarContract.View, private val context: Context?) : StatusBarContract.Presenter {

    private var router: IRouter? = null
    private val disposables = CompositeDisposable()

    override fun setRouter(router: IRouter) {
        this.router = router
    }

    override fun subscribe() {
        // setRouter must come first; without a router or room this returns and nothing is shown.
        val liveRoom = router?.liveRoom ?: return
        view.showClassName(liveRoom.roomInfo.title ?: "")
        val noData = LPConstants.MediaNetworkQuality.EXCELLENT
        view.updateWorstNetworkQuality(null, null)
        view.showUpLinkLossRate(-1.0, noData)
        view.showDownLinkLossRate(-1.0, noData)
        view.showUpVideoBitrate(-1.0, noData)
        view.showUpAudioBitrate(-1.0, noData)
        view.showDownVideoBitrate(-1.0, noData)
        view.showDownAudioBitrate(-1.0, noData)
        // switchMap restarts the count at 0 on each class start; the interval emits at once and
        // then every second, and takeUntil stops it at class end.
        disposables.add(liveRoom.observableOfClassStart
            .switchMap { Observable.interval(0, 1, TimeUnit.SECONDS).takeUntil(liveRoom.observableOfClassEnd) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { seconds -> view.showClassTime(formatTime(seconds)) })
        disposables.add(liveRoom.observableOfClassEnd
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.showResetStatusBarText() })
    }

    override fun destroy() {
        // Ends both streams; with the router cleared, later subscribe calls return early.
        disposables.dispose()
        router = null
    }

    /**
     * Hours are not wrapped: 3725 s gives 01:02:05 and 90000 s gives 25:00:00.
     */
    private fun formatTime(seconds: Long): String =
        String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
