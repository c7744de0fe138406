package com.baijiayun.liveuibase.base

private object AfterNavigateToMainHandler : Function1<Throwable,Unit> {
    /**
     * The error is swallowed; nothing is shown or printed on failure.
     */
    override fun invoke(e: Throwable) {
    }
}
