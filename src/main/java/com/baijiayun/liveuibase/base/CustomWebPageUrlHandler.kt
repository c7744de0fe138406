/*
 * Opens a custom web page for the current room. The incoming URL gains class_id, user_number and
 * user_name query parameters, and the activity's single dialog fragment gets a new callback bound
 * to that URL. If the dialog is already added it only loads the new URL; otherwise it is shown
 * with size and position taken from the partner config.
 */
package com.baijiayun.liveuibase.base

import android.net.Uri
import android.os.Bundle
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class CustomWebPageUrlHandler(private val model: RouterViewModel, private val activity: LiveRoomActivity) : (String?) -> Unit {
    override operator fun invoke(s: String?) {
        // Append room and user info to the page URL
        val url = Uri.parse(s).buildUpon()
                .appendQueryParameter("class_id", model.liveRoom.roomInfo.roomId.toString())
                .appendQueryParameter("user_number", model.liveRoom.currentUser.number)
                .appendQueryParameter("user_name", model.liveRoom.currentUser.name).toString()
        // The listener is replaced before either branch, so later close events report this URL
        // rather than the previous one.
        activity.customWebPageDialogFragment.setListener(CustomWebPageCallback(url, activity))
        // An already attached dialog keeps its old arguments, so only the loaded URL changes.
        if (activity.customWebPageDialogFragment.isAdded) {
            activity.customWebPageDialogFragment.loadUrl(url)
            return
        }
        val bundle = Bundle()
        // isLiveEE selects the portrait size and position; index 0 gives width or x and index 1
        // gives height or y, so each array needs at least two entries.
        val size = if (activity.routerViewModel.isLiveEE) activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait else activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize
        val position = if (activity.routerViewModel.isLiveEE) activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait else activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition
        bundle.putFloat("width", size[0])
        bundle.putFloat("height", size[1])
        bundle.putFloat("x", position[0])
        bundle.putFloat("y", position[1])
        bundle.putString("url", url)
        activity.customWebPageDialogFragment.arguments = bundle
        activity.showDialogFragment(activity.customWebPageDialogFragment)
    }
}
