/*
 * Holds the error page's mode and texts; init replaces the button labels only with non-empty
 * values, so empty arguments keep the defaults, while content is always overwritten.
 */
package com.baijiayun.liveuibase.ascamera.error

import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel() {
    var handlerWay: ErrorFragment.ErrorType = ErrorFragment.ErrorType.ERROR_HANDLE_CONFILICT
    lateinit var content: String
    var positiveText = "继续连接"
    var negativeText = "退出"

    fun init(
        handlerWay: ErrorFragment.ErrorType,
        content: String = "",
        positiveText: String = "",
        negativeText: String = ""
    ) {
        this.handlerWay = handlerWay
        this.content = content
        if (positiveText.isNotEmpty()) this.positiveText = positiveText
        if (negativeText.isNotEmpty()) this.negativeText = negativeText
    }

}
