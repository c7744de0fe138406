package com.baijiayun.liveuibase.base

private class TimeOutObserverTimeDisposeHandler(private val activity: LiveRoomActivity, private val pair: Pair<String, Boolean>) : Function1<Long,Unit> {
    /**
     * The tick is ignored; sends the invite request for pair.first with false.
     */
    override fun invoke(l: Long) {
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(
            pair.first,
            false
        )
    }
}
