/*
 * Plays a lottery egg sequence inside a fragment: the egg drops in from above, shrinks during a
 * three-second countdown, then gives way to a burst image that fades before the host is notified
 * through AnimListener. onViewCreated starts the chain. Each later stage is launched from the
 * previous stage's end callback or from the Rx timer, so the stages run in a fixed order. The
 * animator and disposable fields keep whichever stage is running reachable, so destroy can stop
 * it.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LotteryAnimFragment : BasePadFragment() {
    /**
     * Ticks once per second on the main thread; it is held so the fall callback and destroy can
     * both dispose it.
     */
    private var timerDispose: Disposable? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null
    private var fallAnim: ObjectAnimator? = null

    private fun startAnim() {
        requireView().findViewById<ImageView>(R.id.ivEgg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivEgg).setImageResource(R.drawable.bjy_ic_egg_fall)
        // The existing params object is changed in place: landscape rests the egg 14dp above the
        // bottom, other orientations 160dp.
        val layoutParams = requireView().findViewById<ImageView>(R.id.ivEgg).layoutParams as ConstraintLayout.LayoutParams
        // The egg falls from above the screen: a full screen height in landscape, half of it otherwise
        val startY: Float = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.bottomMargin = 14.dp
            context?.let { DisplayUtils.getScreenHeightPixels(it).toFloat() } ?: 0f
        } else {
            layoutParams.bottomMargin = 160.dp
            (context?.let { DisplayUtils.getScreenHeightPixels(it) } ?: 0) / 2f
        }
        // Animates translationY from -startY to 0. With a 2000px screen in landscape, the egg
        // starts 2000px above its resting spot and decelerates into place over 400ms.
        fallAnim = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.ivEgg), "translationY", -startY, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            start()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<ImageView>(R.id.ivEgg).setImageResource(R.drawable.bjy_ic_egg_countdown)
                    requireView().findViewById<TextView>(R.id.tvCountDown).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvCountDown).text = "3"
                    // Disposing any earlier timer first keeps at most one countdown ticking if
                    // this end callback runs again.
                    RxUtils.dispose(timerDispose)
                    // The shrink to 80% lasts 2000ms, shorter than the three-second countdown, so
                    // the egg holds its reduced size for the final second.
                    val animScaleX = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ivEgg), "scaleX", 1f, 0.8f)
                    val animScaleY = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ivEgg), "scaleY", 1f, 0.8f)
                    scaleAnimSet = AnimatorSet().apply {
                        playTogether(animScaleX, animScaleY)
                        duration = 2000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    startTimer()
                }
            })
        }
    }

    private fun startTimer() {
        timerDispose = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: Long ->
                requireView().findViewById<TextView>(R.id.tvCountDown).text = (2 - t).toString()
                // interval emits 0 first, one second after subscribing, so the label reads 3 (set
                // when the fall ends), then 2, 1 and 0. The t == 2 tick is the third, three
                // seconds after the fall, and it switches to the burst.
                if (t == 2L) {
                    RxUtils.dispose(timerDispose)
                    // The burst grows from 90% to full size while fading to 30% opacity, all
                    // within 300ms.
                    val animScaleX = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ivEggBoom), "scaleX", 0.9f, 1f)
                    val animScaleY = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ivEggBoom), "scaleY", 0.9f, 1f)
                    val animAlpha = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ivEggBoom), "alpha", 1f, 0.3f)
                    boomAnimSet = AnimatorSet().apply {
                        playTogether(animScaleX, animScaleY, animAlpha)
                        duration = 300
                        interpolator = LinearInterpolator()
                        start()
                    }
                    requireView().findViewById<View>(R.id.ivEggBoom).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvCountDown).visibility = View.INVISIBLE
                    requireView().findViewById<View>(R.id.ivEgg).visibility = View.INVISIBLE
                    scaleAnimSet?.cancel()
                    // When a running set is cancelled, Android calls onAnimationCancel and then
                    // onAnimationEnd. Cancel also forwards to onAnimationEnd here, so the ended
                    // flag keeps the image hiding and onAnimDismiss to a single run.
                    boomAnimSet!!.addListener(object : AnimatorListenerAdapter() {
                        private var ended = false

                        override fun onAnimationCancel(animation: Animator) {
                            onAnimationEnd(animation)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (ended) return
                            ended = true
                            requireView().findViewById<View>(R.id.ivEggBoom).visibility = View.GONE
                            listener?.onAnimDismiss()
                        }
                    })
                }
            }
    }

    /**
     * Stops the timer and all three animations; the fall listener is removed before cancel and
     * the boom listener after it.
     */
    fun destroy() {
        RxUtils.dispose(timerDispose)
        // The fall listener is removed before cancelling so that the cancel-triggered end callback
        // cannot start the countdown and timer after teardown. The boom listener is removed only
        // after its cancel, so a burst cut short still hides its image and reports onAnimDismiss.
        fallAnim?.removeAllListeners()
        fallAnim?.cancel()
        scaleAnimSet?.cancel()
        boomAnimSet?.cancel()
        boomAnimSet?.removeAllListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_lottery_view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animations stop whenever the view is torn down, and the next onViewCreated restarts the
        // whole sequence from the fall.
        destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnim()
        LPLogger.d("抽奖动画")
    }

    /**
     * Optional: without a listener the burst still hides itself at the end, but no one is
     * notified.
     */
    private var listener: AnimListener? = null
    fun setAnimListener(listener: AnimListener) {
        this.listener = listener
    }

    interface AnimListener {
        fun onAnimDismiss()
    }
}
