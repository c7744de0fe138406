/*
 * Relays show and close events from the custom web page dialog to the room's custom page listener
 * in CallbackManager, skipping it when none is registered. On close, it reports the URL given at
 * construction and posts an empty string to the router's close-webpage action.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.listeners.LPRoomListener
import com.tencent.smtt.sdk.WebView

class CustomWebPageCallback(private val url: String, private val activity: LiveRoomActivity) : CustomWebPageDialogFragment.Callback {
    override fun onClose(view: WebView?) {
        val listener: LPRoomListener.LPRoomCustomPageListener? = CallbackManager.getInstance().customPageListener
        listener?.onCloseCustomPage(view, url)
        activity.routerViewModel.actionCloseWebpage.value = ""
    }

    /**
     * onShow reports the URL passed by the dialog, not the one stored at construction.
     */
    override fun onShow(view: WebView?, url: String?) {
        val listener: LPRoomListener.LPRoomCustomPageListener? = CallbackManager.getInstance().customPageListener
        listener?.onOpenCustomPage(view, url)
    }
}
