package com.baijiayun.liveuibase.base

import android.content.Intent
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil

private class CaptureScreenHandler(
    private val resultCode: Int,
    private val data: Intent,
    private val activity: LiveRoomActivity
) : Function1<Boolean,Unit> {
    /**
     * The result flag is ignored; resultCode and data are set before the service is started.
     */
    override fun invoke(result: Boolean) {
        ScreenshotService.resultCode=resultCode
        ScreenshotService.data=data
        ScreenshotUtil.startService(activity)
    }
}
