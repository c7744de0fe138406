/*
 * On timeout, it sends a speak invite request for the pair's first value with false, ignoring the
 * tick value.
 */
package com.baijiayun.liveuibase.base

class SpeakInviteTimeoutHandler(private val activity: LiveRoomActivity, private val pair: Pair<String, Boolean>) : (Long?) -> Unit {
    override operator fun invoke(l: Long?) {
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(pair.first, false)
    }
}
