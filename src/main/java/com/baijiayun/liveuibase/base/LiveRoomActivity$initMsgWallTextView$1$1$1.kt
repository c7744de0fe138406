package com.baijiayun.liveuibase.base

import android.view.View

private class InitMsgWallTextViewHandler(private val activity: LiveRoomActivity) : Function1<Long,Unit> {
    override fun invoke(l: Long) {
        // Returns early when the view is null; the tick value is ignored.
        activity.msgWallTextView?:return
        activity.msgWallTextView!!.visibility = View.GONE
    }
}
