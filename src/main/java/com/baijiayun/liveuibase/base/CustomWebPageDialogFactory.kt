/*
 * Supplier that returns a new CustomWebPageDialogFragment on every call, for use where a () ->
 * fragment is expected.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment

object CustomWebPageDialogFactory : () -> CustomWebPageDialogFragment {
    override operator fun invoke(): CustomWebPageDialogFragment {
        return CustomWebPageDialogFragment()
    }
}
