package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.liveuibase.R

private class ShowResponderPrepareHandler(private val prepareTime: Int, private val activity: LiveRoomActivity) : Function1<Long,Unit> {
    override fun invoke(l: Long) {
        // When the tick reaches prepareTime, the prepare view is replaced by the responder button.
        if (l == prepareTime.toLong()) {
            //倒计时结束，显示抢答按钮
            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        // Shows the remaining count; for example, a prepareTime of 3 and a tick of 1 shows 2.
        QueryPlus.with(activity.responderPrepareView).id(R.id.responder_student_counting_down).text((prepareTime - l).toString())
    }
}
