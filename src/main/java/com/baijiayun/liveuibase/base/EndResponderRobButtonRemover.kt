/*
 * Removes the responder rob button from its container, ignoring the string argument.
 */
package com.baijiayun.liveuibase.base

class EndResponderRobButtonRemover(private val activity: LiveRoomActivity) : (String?) -> Unit {
    override operator fun invoke(s: String?) {
        activity.responderButtonContainer?.removeView(activity.responderRobButton)
    }
}
