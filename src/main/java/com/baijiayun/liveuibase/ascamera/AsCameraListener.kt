/*
 * Callbacks the host implements to rejoin the room, report reconnect state and dismiss the error
 * dialog.
 */
package com.baijiayun.liveuibase.ascamera

/**
 * 手机作摄像头（辅助摄像头）页面由宿主 activity 实现的回调
 */
interface AsCameraListener {
    fun reEnterRoom(checkUnique: Boolean, reconnect: Boolean)

    fun isReconnect(): Boolean

    fun dismissErrorDlg()
}
