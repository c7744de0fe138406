package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.viewmodel.RouterViewModel

private object OnCreateRouterViewModelFactory : Function0<RouterViewModel> {
    /**
     * Builds a new RouterViewModel with no arguments on each call.
     */
    override fun invoke() = RouterViewModel()
}
