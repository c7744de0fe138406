/*
 * Starts at ERROR_HANDLE_NOTHING with the contact flag off; both fields are freely reassigned.
 */
package com.baijiayun.liveuibase.error

import androidx.lifecycle.ViewModel

/**
 * 出错弹窗的状态，按 activity 共享：处理方式，以及是否显示技术支持联系方式。
 */
class ErrorFragmentModel : ViewModel() {
    var handlerWay: ErrorType = ErrorType.ERROR_HANDLE_NOTHING
    var shouldShowTechContact = false
}
