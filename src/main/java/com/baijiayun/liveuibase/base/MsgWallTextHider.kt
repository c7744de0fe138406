/*
 * Hides the activity's message wall text view, if present, ignoring the Long argument.
 */
package com.baijiayun.liveuibase.base

import android.view.View

class MsgWallTextHider(private val activity: LiveRoomActivity) : (Long?) -> Unit {
    override operator fun invoke(l: Long?) {
        activity.msgWallTextView?.visibility = View.GONE
    }
}
