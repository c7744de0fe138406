/*
 * Declares only the listener interface; the helper class itself holds no state and has no methods.
 */
package com.baijiayun.liveuibase.toolbox.screenshare

import com.baijiayun.livebase.context.LPConstants

/**
 * 屏幕共享：开始/结束与状态变化通过 ScreenShareListener 告知界面。
 */
class ScreenShareHelper {

    interface ScreenShareListener {
        /** 是否正在发起屏幕共享 */
        fun doOnScreenShare(start: Boolean)

        fun onScreenShareState(state: LPConstants.LPScreenShareState)

        fun onScreenShareStop()
    }
}
