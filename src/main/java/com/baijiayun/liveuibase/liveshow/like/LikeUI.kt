/*
 * Tracks the like count shown in a live room and plays heart animations for it. Local taps raise
 * the shown number at once and are batched into one send request 500 ms after the last tap. Count
 * updates from the room's live-show view model replay likes from others as hearts on the
 * remembered layout, one every 50 ms. Call release when done to stop both subscriptions and any
 * pending send.
 */
package com.baijiayun.liveuibase.liveshow.like

import com.baijiayun.livecore.context.LiveRoom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.min

class LikeUI(private val liveRoom: LiveRoom) {

    private var disposableOfLikeCountChange: Disposable? = null
    private var disposableOfLikeHeart: Disposable? = null

    private var heartLayout: TCHeartLayout? = null
    private var marginEnd: Int = 0

    private var countChangeListener: ((Int) -> Unit)? = null

    /**
     * Likes already sent but not yet reflected by a count update; reset to 0 whenever an update
     * arrives.
     */
    private var hasSendCount = 0
    private var waitingCount = 0
    private var waitingShowCount = 0
    /**
     * -1 means no count has arrived yet, so the first update only sets the number and plays no
     * hearts.
     */
    private var showCount = -1

    /**
     * Sends every tap gathered since the last send in a single request, then moves them from
     * waiting to sent.
     */
    private val sendHeartRunnable = Runnable {
        liveRoom.liveShowVM.requestSendLiveLike(waitingCount)
        hasSendCount += waitingCount
        waitingCount = 0
    }

    init {
        disposableOfLikeCountChange = liveRoom.liveShowVM.observableOfLiveLikeCountChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                //避免自己点的赞播放动画
                val lastShowCount = showCount - waitingCount
                //避免初始化数量显示动画
                if (lastShowCount < count && showCount != -1) {
                    // Example: showCount 10, waitingCount 2, count 12 gives lastShowCount 8 < 12,
                    // so 12 + 2 - 10 = 4 hearts are queued.
                    waitingShowCount += count + waitingCount - showCount
                    // Capped at 100 hearts, which at 50 ms each is at most 5 s of queued
                    // animation.
                    waitingShowCount = min(waitingShowCount, 100)
                    if (disposableOfLikeHeart == null) {
                        disposableOfLikeHeart = Observable.interval(50, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (waitingShowCount > 0) {
                                    heartLayout?.addFavor(marginEnd)
                                    waitingShowCount--
                                } else {
                                    // The timer stops itself when the queue is empty; the null
                                    // check above then lets the next rise start a new one.
                                    disposableOfLikeHeart?.dispose()
                                    disposableOfLikeHeart = null
                                }
                            }
                    }
                }
                showCount = waitingCount + liveRoom.liveShowVM.liveLikeCount
                hasSendCount = 0
                countChangeListener?.invoke(showCount)
            }
        // Requested only after the subscription above exists.
        liveRoom.liveShowVM.requestLiveLikeCount()
    }

    fun addFavor(heartLayout: TCHeartLayout, marginEnd: Int) {
        // Only the first layout and margin are kept; hearts for others' likes go there.
        if (this.heartLayout == null) {
            this.heartLayout = heartLayout
            this.marginEnd = marginEnd
        }
        heartLayout.addFavor(marginEnd)
        // Each tap cancels the pending send and reposts it, so taps less than 500 ms apart
        // collapse into one request.
        heartLayout.removeCallbacks(sendHeartRunnable)
        waitingCount++
        val likeCount = liveRoom.liveShowVM.liveLikeCount
        showCount = likeCount + hasSendCount + waitingCount
        countChangeListener?.invoke(showCount)
        heartLayout.postDelayed(sendHeartRunnable, LIKE_SEND_INTERVAL)
    }

    fun isSupportLiveLike(): Boolean {
        return liveRoom.partnerConfig.enableLiveSellInteractionLike
    }

    fun release() {
        disposableOfLikeCountChange?.dispose()
        disposableOfLikeHeart?.dispose()
        // Drops a pending send so the runnable no longer fires after release.
        heartLayout?.removeCallbacks(sendHeartRunnable)
    }

    fun setCountChangeListener(countChangeListener: ((Int) -> Unit)?) {
        this.countChangeListener = countChangeListener
    }

    companion object {
        const val LIKE_SEND_INTERVAL = 500L
    }
}
