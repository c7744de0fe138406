/*
 * Hosts the content view at full size in a frame that is added to the WindowManager as an overlay
 * window. It uses the application-overlay type on Android 8.0 and later and the phone type below
 * that. The window never takes focus and may extend past the screen edges. show adds the window on
 * its first call and afterwards only updates size and position, and dismiss removes it; the added
 * flag makes repeated calls harmless. Touches reach the content until a move exceeds the slop,
 * then the frame intercepts and drags the window.
 */
package com.baijiayun.liveuibase.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * 悬浮在其他应用之上的小窗（需悬浮窗权限）：装着 contentView，可拖动；show 时加到 WindowManager，dismiss 时移除。
 */
@SuppressLint("ViewConstructor")
class FloatingView(context: Context, contentView: View) : FrameLayout(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        gravity = Gravity.TOP or Gravity.START
    }
    /**
     * The raw pointer position and window position captured at ACTION_DOWN; each drag step is
     * offset from these.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var added = false

    init {
        addView(contentView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** 以 width x height 显示在屏幕 (x, y) 处 */
    fun show(width: Int, height: Int, x: Int, y: Int) {
        params.width = width
        params.height = height
        params.x = x
        params.y = y
        if (added) {
            windowManager.updateViewLayout(this, params)
        } else {
            windowManager.addView(this, params)
            added = true
        }
    }

    fun dismiss() {
        if (added) {
            windowManager.removeViewImmediate(this)
            added = false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX
                downRawY = ev.rawY
                downX = params.x
                downY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                // 8dp in pixels, for example 24px at density 3.
                val slop = 8 * resources.displayMetrics.density
                if (Math.abs(ev.rawX - downRawX) > slop || Math.abs(ev.rawY - downRawY) > slop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE && added) {
            // Example: window x 100 with pointer down at rawX 300, now at rawX 350, gives x 150.
            params.x = downX + (event.rawX - downRawX).toInt()
            params.y = downY + (event.rawY - downRawY).toInt()
            windowManager.updateViewLayout(this, params)
        }
        // Consumes every event so the rest of the drag keeps arriving here.
        return true
    }
}
