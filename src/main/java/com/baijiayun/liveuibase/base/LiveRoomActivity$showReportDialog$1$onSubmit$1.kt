package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

private class ShowReportDialogOnSubmitSuccessHandler(private val activity: LiveRoomActivity) : Function1<Boolean,Unit> {
    override fun invoke(result: Boolean) {
        // Shows the success toast, then disposes the report request.
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_success)).show()
        activity.disposableOfReport?.dispose()
    }
}
