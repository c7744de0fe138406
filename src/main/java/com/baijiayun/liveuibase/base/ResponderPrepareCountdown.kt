/*
 * Per-tick handler for the responder prepare countdown. Each tick l writes prepareTime minus l
 * into the prepare view's counter, and the tick equal to prepareTime swaps the prepare view for
 * the responder button.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.liveuibase.R

class ResponderPrepareCountdown(private val prepareTime: Int, private val activity: LiveRoomActivity) : (Long) -> Unit {
    override operator fun invoke(l: Long) {
        // Countdown finished: swap the prepare view for the responder button
        if (l == prepareTime.toLong()) {

            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        // This runs on the final tick too: with prepareTime 3 and tick 3 it writes 0 after the
        // view was removed.
        QueryPlus.with(activity.responderPrepareView)
            .id(R.id.responder_student_counting_down)
            .text((prepareTime - l).toString())
    }
}
