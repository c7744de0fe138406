/*
 * Implementers receive launch callbacks through LPLaunchListener and provide the view to host
 * through getView.
 */
package com.baijiayun.liveuibase.loading

import android.view.View
import com.baijiayun.livecore.listener.LPLaunchListener

/**
 * 进房加载界面：进房前可先检查设备，随后跟着进房步骤显示进度。
 */
interface ILoadingWindow : LPLaunchListener {
    /** 检查设备后调用 enterRoom 进房 */
    fun checkDevice(enterRoom: () -> Unit)

    fun getView(): View
}
