/*
 * Success callback for report submission: it shows the success toast and disposes the activity's
 * report subscription, ignoring the Boolean result.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

class ReportSubmitSuccessHandler(private val activity: LiveRoomActivity) : (Boolean?) -> Unit {
    override operator fun invoke(b: Boolean?) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_success)).show()
        activity.disposableOfReport?.dispose()
    }
}
