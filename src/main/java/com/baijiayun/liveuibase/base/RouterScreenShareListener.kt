/*
 * Passes screen share helper events on to the router view model and the activity. Support is
 * stored in doOnStartScreenShare. On START, a presenter requests the PPT/video switch with true.
 * On STOP or ERROR, a presenter requests it with false, a background end is signalled if the app
 * is not in the foreground, and the local video is detached when it was off before sharing. A stop
 * event closes the screen share dialog.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class RouterScreenShareListener(private val model: RouterViewModel, private val activity: LiveRoomActivity) : ScreenShareHelper.ScreenShareListener {
    override fun doOnScreenShare(support: Boolean) {
        activity.routerViewModel.doOnStartScreenShare = support
    }

    override fun onScreenShareState(state: LPConstants.LPScreenShareState) {
        if (state == LPConstants.LPScreenShareState.START) {
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(true)
            }
        } else if (state == LPConstants.LPScreenShareState.STOP || state == LPConstants.LPScreenShareState.ERROR) {
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(false)
            }

            // Posting Unit works as a one-shot event and fires only when the share ends while the
            // app is in the background.
            if (!activity.isAppForeground()) {
                activity.routerViewModel.screenShareEndBackstage.value = Unit
            }

            if (!activity.isVideoOnBeforeScreenShare) {//共享关播自身视频
                activity.routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    override fun onScreenShareStop() {
        activity.closeScreenShareDialog()
    }
}
