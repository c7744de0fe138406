/*
 * Predictive item animations are switched off, so their extra pre-layout pass does not run. A
 * caught exception is only printed, and the current layout pass ends there.
 */
package com.baijiayun.liveuibase.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向 LinearLayoutManager；数据在布局中途变化时 RecyclerView 可能抛 IndexOutOfBoundsException，
 * 这里吞掉那一次布局，下一次布局会按新数据排好。
 */
class LinearLayoutWrapManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
