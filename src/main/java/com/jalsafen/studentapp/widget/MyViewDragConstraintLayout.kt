/*
 * Lets the user drag any child of this ConstraintLayout freely with a finger, and puts the dragged
 * children back where they were after state is restored. Touches are handed to a ViewDragHelper,
 * which captures whichever child is touched and moves it without bounds. On save, each child's
 * current bounds are recorded by view id in childRects. On restore, those bounds are laid out
 * again. childRects lives only in this object and is not added to the returned Parcelable.
 */
package com.jalsafen.studentapp.widget

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper

class MyViewDragConstraintLayout : ConstraintLayout {

    /**
     * The callback captures every child, and both clamp methods return the proposed position
     * unchanged, so a child can be dragged anywhere, even outside this layout.
     */
    private val mViewDragHelper =
        ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // 捕获触摸事件
                return true
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // 处理垂直触摸滑动
                return top
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // 处理水平触摸滑动
                return left
            }

        })

    private var viewDragHelper : ViewDragHelper? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Keyed by child view id, each value holding that child's left, top, right and bottom at the
     * last save.
     */
    private val childRects = SparseArray<Rect>()

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // 交给ViewDragHelper拦截
        return mViewDragHelper.shouldInterceptTouchEvent(event!!)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        childRects.size().let {
            for (index in 0 until it) {
                // Re-laying out at the saved rect overrides the position the constraints would
                // give.
                findViewById<View>(childRects.keyAt(index)).apply {
                    val sourceRect = childRects.valueAt(index)
                    layout(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom)
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        childCount.let {
            for (index in 0 until it) {
                getChildAt(index).apply {
                    // put overwrites any earlier entry with the same id, so when children share an
                    // id only the last child's bounds are kept.
                    childRects.put(id, Rect(left, top, right, bottom))
                }
            }
        }

        return super.onSaveInstanceState()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 交由ViewDragHelper处理
        mViewDragHelper.processTouchEvent(event!!)

        // Returning true claims the gesture after ACTION_DOWN, so the later move events keep
        // reaching the drag helper.
        return true
    }

}
