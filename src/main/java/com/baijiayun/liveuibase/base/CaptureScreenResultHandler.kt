/*
 * Hands a stored result code and Intent to ScreenshotService and then starts the service, ignoring
 * its Boolean argument; both fields are set before the start call.
 */
package com.baijiayun.liveuibase.base

import android.content.Intent
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil

class CaptureScreenResultHandler(private val resultCode: Int, private val data: Intent?, private val activity: LiveRoomActivity) : (Boolean?) -> Unit {
    override operator fun invoke(b: Boolean?) {
        ScreenshotService.resultCode = resultCode
        ScreenshotService.data = data
        ScreenshotUtil.startService(activity)
    }
}
