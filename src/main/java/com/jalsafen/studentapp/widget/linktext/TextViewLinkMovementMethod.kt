/*
 * Handles taps on ClickableSpans in a TextView, but only when the tap lands on or near a
 * character. Taps to the right of the nearest character are consumed and do nothing. Without that
 * check, they would trigger the span at the end of the line.
 */
package com.jalsafen.studentapp.widget.linktext

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 文字点击事件冲突解决
 */
class TextViewLinkMovementMethod : LinkMovementMethod() {
    /**
     * Creates the instance on first call and returns that same stored object afterwards.
     */
    fun getSharedInstance(): TextViewLinkMovementMethod {
        if (sInstance == null) {
            sInstance = TextViewLinkMovementMethod()
        }
        return sInstance as TextViewLinkMovementMethod
    }

    companion object {
        private var sInstance: TextViewLinkMovementMethod? = null
    }

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Only ACTION_DOWN and ACTION_UP are checked here, and every other action gets the default
        // LinkMovementMethod behaviour.
        if (!(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            return super.onTouchEvent(textView, spannable, event)
        }
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Converts the touch point from view coordinates to text layout coordinates, removing
        // padding and adding scroll.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY
        val layout = textView.layout
        val line: Int = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val left: Int = layout.getPrimaryHorizontal(off).toInt()
        val firstTextSize = if (textView.text.isNotEmpty()) textView.paint.measureText(textView.text[0].toString()).toInt() else 0
        // getOffsetForHorizontal picks the nearest offset even past the end of a line. For
        // example, if x = 300, that offset's left edge is 250 and the first character is 40 wide,
        // then 300 > 290 and the tap is swallowed.
        if (x > left + firstTextSize) { //如果为true，事件由textview自行处理
            return true
        }
        // Only the first span at the offset is clicked, and only on ACTION_UP. ACTION_DOWN still
        // returns true, so the UP that follows arrives.
        val links = spannable.getSpans(off, off, ClickableSpan::class.java)
        return if (links.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(textView)
            }
            true
        } else {
            super.onTouchEvent(textView, spannable, event)
        }
    }
}
