package com.baijiayun.liveuibase.base

import android.net.Uri
import android.os.Bundle
import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

private class ObserveSuccessWebpageHandler(
    private val model: RouterViewModel,
    private val activity: LiveRoomActivity
) : Function1<String,Unit> {
    override fun invoke(s: String) {
        val webpage = Uri.parse(s)
        // Existing query parameters on the page are kept; room id, user number and name are
        // appended.
        val url = webpage.buildUpon()
            .appendQueryParameter("class_id", "${model.liveRoom.roomInfo.roomId}")
            .appendQueryParameter("user_number", model.liveRoom.currentUser.number)
            .appendQueryParameter("user_name", model.liveRoom.currentUser.name)
            .toString()
        // The listener is replaced on every call, so callbacks always see the latest url.
        activity.customWebPageDialogFragment.listener = object : CustomWebPageDialogFragment.CustomWebPageListener {
            override fun onSetOutsideTouchable(outsideTouchable: Boolean) {
                // When outside touches are not allowed, the screen-share check is turned off.
                activity.disableCheckScreenShare = !outsideTouchable
            }

            override fun getLoadUrl(): String? {
                return url
            }

            override fun onMessage(message: String) {
                activity.routerViewModel.liveRoom.messageVM.sendCustomWebPageMessage(message)
            }

            override fun onWebPageClose(forceClosed: Boolean) {
                //强制关闭，走销毁流程
                if (forceClosed) {
                    // A forced close both dismisses and removes the fragment, allowing state loss
                    // so it still runs after the state is saved.
                    activity.customWebPageDialogFragment.dismissAllowingStateLoss()
                    activity.supportFragmentManager.beginTransaction()
                        .remove(activity.customWebPageDialogFragment).commitAllowingStateLoss()
                } else {
                    //普通关闭，调用closeDialog方法
                    activity.customWebPageDialogFragment.callDialogCloseMethod()
                }
            }
        }
        // A dialog already added only loads the new url; size and position are applied only on
        // first show.
        if (activity.customWebPageDialogFragment.isAdded)
            activity.customWebPageDialogFragment.loadUrl(url)
        else {
            val bundle = Bundle()
            // The portrait size and position are used when isLiveEE is true.
            val size = if (activity.routerViewModel.isLiveEE) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize
            }
            val position = if (activity.routerViewModel.isLiveEE) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition
            }
            // Both arrays need at least two values, read as width, height and x, y.
            bundle.putFloat("width", size[0])
            bundle.putFloat("height", size[1])
            bundle.putFloat("x", position[0])
            bundle.putFloat("y", position[1])
            bundle.putString("url", url)
            activity.customWebPageDialogFragment.arguments = bundle
            activity.showDialogFragment(activity.customWebPageDialogFragment)
        }
    }
}
