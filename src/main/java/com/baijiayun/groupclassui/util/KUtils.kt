/*
 * Two helpers: one measures a view's natural size, the other turns a count of seconds into
 * zero-padded hours, minutes and seconds.
 */
package com.baijiayun.groupclassui.util

import android.view.View

fun atMostViewSize(view: View): IntArray {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        ),
        View.MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )
    )
    return intArrayOf(view.measuredWidth, view.measuredHeight)
}

/**
 * Hours do not wrap at 24, so 3725 gives 01:02:05 and 360000 gives 100:00:00.
 */
fun convertTime(time: Long): String {
    val h = String.format("%02d", time / 3600)
    val m = String.format("%02d", time / 60 % 60)
    val s = String.format("%02d", time % 60)
    return "$h:$m:$s"
}
