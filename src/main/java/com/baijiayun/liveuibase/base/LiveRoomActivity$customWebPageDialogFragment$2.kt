package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment

private object CustomWebPageDialogFragmentFactory : Function0<CustomWebPageDialogFragment> {
    /**
     * Returns a new dialog fragment on each call, with no arguments set.
     */
    override fun invoke() = CustomWebPageDialogFragment()
}
