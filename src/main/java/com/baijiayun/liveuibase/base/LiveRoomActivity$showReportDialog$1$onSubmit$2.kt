package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

private class ShowReportDialogOnSubmitFailHandler(private val activity: LiveRoomActivity) : Function1<Throwable,Unit> {
    override fun invoke(e: Throwable) {
        // Shows the failure toast and prints the error, then disposes the report request.
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_fail)).show()
        e.printStackTrace()
        activity.disposableOfReport?.dispose()
    }
}
