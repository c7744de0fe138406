/*
 * Supplier that creates a new RouterViewModel on every call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.viewmodel.RouterViewModel

object RouterViewModelFactory : () -> RouterViewModel {
    override operator fun invoke(): RouterViewModel {
        return RouterViewModel()
    }
}
