package com.baijiayun.liveuibase.base

private class EndResponderObserverHandler(private val activity: LiveRoomActivity) : Function1<String,Unit> {
    /**
     * The string is ignored; nothing happens when the container is null.
     */
    override fun invoke(s: String) {
        //如果有抢答按钮，移除
        activity.responderButtonContainer?.removeView(activity.responderRobButton)
    }
}
