package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.error.ErrorFragmentModel

private object ShowErrorDlgErrorModelFactory : Function0<ErrorFragmentModel> {
    /**
     * Builds a new ErrorFragmentModel with no arguments on each call.
     */
    override fun invoke() = ErrorFragmentModel()
}
