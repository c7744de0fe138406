/*
 * Shows a countdown to a start time given in epoch seconds, in a text box next to a toggle button
 * that switches between a full and a compact layout. init builds both containers in code and
 * places them with constraint layout params. setStartTime stores the target and shows the
 * remaining time once, while startCountDown ticks every second on the main thread, formats the
 * remainder through updateTime and, once the target is reached, disposes the ticker and calls the
 * countdown-over listener. When the context is a RouterListener, its lifecycle's destroy event
 * stops the countdown and unregisters the view.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.RouterListener

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LiveCountdownView : ConstraintLayout, LifecycleObserver {

    private val tipTv = TextView(context)
    private val timeTv = TextView(context)
    private val arrowIv = AppCompatImageView(context)
    private val textContainer = LinearLayout(context)
    private val buttonContainer = RelativeLayout(context)

    /**
     * True while the full layout is shown; the button click reads it to choose between min and
     * max.
     */
    private var isMax = true
    /**
     * Target time in epoch seconds, compared against the current time divided by 1000.
     */
    private var startTime: Long = 0
    private var disposableOfLiveCountDown: Disposable? = null
    private var lifecycle: Lifecycle? = null
    private var countdownOverListener: (() -> Unit)? = null
    private var sizeChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Set by updateTime and read by min to pick a fixed 100dp width when only a day count is
     * shown.
     */
    private var isShowDay = false

    /**
     * Each constructor chains to the next and also calls init, so init can run more than once for
     * one view.
     */
    constructor(context: Context) : this(context, null) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        // Registering as an observer lets onDestroy stop the ticker when the hosting lifecycle
        // ends.
        if (context is RouterListener) {
            lifecycle = (context as RouterListener).lifecycle
            lifecycle?.addObserver(this)
        }

        tipTv.setTextColor(Color.WHITE)
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tipTv.text = context.getString(R.string.bjy_base_live_countdown_tip)

        timeTv.setTextColor(Color.WHITE)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)

        textContainer.apply {
            id = R.id.bjy_base_live_countdown_text_container
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            setPadding(12f.dp.toInt(), 10f.dp.toInt(), 12f.dp.toInt(), 5f.dp.toInt())
            // Clearing children first means a repeated init leaves one copy of each view in each
            // container.
            removeAllViews()
            addView(tipTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(timeTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)

        buttonContainer.apply {
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            removeAllViews()
            addView(arrowIv, params)
            // Toggles the layout; min and max both flip isMax and notify the size listener.
            setOnClickListener {
                if (isMax) {
                    min()
                } else {
                    max()
                }
            }
        }

        removeAllViews()
        // Fixed 200dp width at first; max later replaces it with a wrap-content width.
        addView(textContainer, LayoutParams(200f.dp.toInt(), LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        })
        // MATCH_CONSTRAINT height between parent top and bottom makes the button as tall as the
        // layout, which the text container sizes.
        addView(buttonContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_CONSTRAINT).apply {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            // Relies on the id set on textContainer above to sit just to its right.
            startToEnd = R.id.bjy_base_live_countdown_text_container
            marginStart = 4f.dp.toInt()
        })

        // startTime is still 0 here, so the initial text is 00 : 00 : 00.
        updateTime((startTime))
    }

    /**
     * Splits a count of seconds into parts; 3725 gives 01 : 02 : 05, and 90061 gives a day count
     * of 1, shown alone as 1天.
     */
    private fun updateTime(time: Long) {
        val second = time % 60
        val minute = time / 60 % 60
        val hour = time / 60 / 60 % 24
        val day = time / 60 / 60 / 24

        if (day > 0) {
            isShowDay = true
            timeTv.text = String.format(Locale.CHINESE, "${day}天")
        } else {
            isShowDay = false
            val sb = StringBuilder()

            // Units under ten get a leading zero so each field stays two digits wide.
            if (hour < 10) {
                sb.append(0)
                sb.append(hour)
            } else {
                sb.append(hour)
            }
            sb.append(" : ")

            if (minute < 10) {
                sb.append(0)
                sb.append(minute)
            } else {
                sb.append(minute)
            }
            sb.append(" : ")

            if (second < 10) {
                sb.append(0)
                sb.append(second)
            } else {
                sb.append(second)
            }

            timeTv.text = sb
        }
    }

    /**
     * Restores the large text, shows the tip line and sets the text container to wrap-content
     * width.
     */
    fun max() {
        tipTv.visibility = View.VISIBLE
        textContainer.setPadding(12.dp, 10.dp, 12.dp, 5.dp)
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        textContainer.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        isMax = true
        sizeChangeListener?.invoke(isMax)
    }

    /**
     * Hides the tip and shrinks the time text to 14sp for the compact form.
     */
    fun min() {
        tipTv.visibility = View.GONE
        textContainer.setPadding(5f.dp.toInt(), 4f.dp.toInt(), 5f.dp.toInt(), 4f.dp.toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_max)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A day-only label gets a fixed 100dp width; otherwise the container wraps the time text.
        textContainer.layoutParams = if (isShowDay) {
            LayoutParams(100f.dp.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
        } else {
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
        }
        isMax = false
        sizeChangeListener?.invoke(isMax)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountDown()
        lifecycle?.removeObserver(this)
    }

    fun setCountdownOverListener(listener: () -> Unit) {
        this.countdownOverListener = listener
    }

    fun setSizeChangeListener(listener: (Boolean) -> Unit) {
        this.sizeChangeListener = listener
    }

    /**
     * Shows the remaining time immediately but does not start ticking; startCountDown does that.
     */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
        updateTime(startTime - Date().time / 1000)
    }

    /**
     * Disposing any earlier ticker first keeps a single subscription updating the text.
     */
    fun startCountDown() {
        stopCountDown()

        // Zero initial delay makes the first tick, and so the first update, happen right away.
        disposableOfLiveCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val now = Date().time / 1000
                    // Once the target is reached the ticker is disposed before the listener runs,
                    // so the listener fires once per started countdown.
                    if (startTime <= now) {
                    stopCountDown()
                    countdownOverListener?.invoke()
                } else {
                    val time = startTime - now
                    updateTime(time)
                }
                }
    }

    fun stopCountDown() {
        RxUtils.dispose(disposableOfLiveCountDown)
    }
}
