package com.baijiayun.liveuibase.base

/**
 * Null is accepted too; nothing is logged or rethrown, so failures stay silent.
 */
object AfterNavigateToMainErrorHandler : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        // Errors are deliberately ignored.
    }
}
