/*
 * Supplier that builds a new ErrorFragmentModel on every call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.error.ErrorFragmentModel

object ErrorModelFactory : () -> ErrorFragmentModel {
    override operator fun invoke(): ErrorFragmentModel {
        return ErrorFragmentModel()
    }
}
