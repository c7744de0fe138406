package com.baijiayun.liveuibase.error

/**
 * 出错后的处理方式
 */
enum class ErrorType {
    // 可重新连接
    ERROR_HANDLE_RECONNECT,

    // 可重新进入
    ERROR_HANDLE_REENTER,

    // 无须处理
    ERROR_HANDLE_NOTHING,

    // 被挤下线
    ERROR_HANDLE_CONFLICT,

    // 结束页面
    ERROR_HANDLE_FINISH,
}
