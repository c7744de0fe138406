/*
 * Creates a new TextView with the root view's context on each call, without adding it to the root.
 */
package com.baijiayun.liveuibase.speaklist.item

import android.view.ViewGroup
import android.widget.TextView

internal class RemoteItemTvUserName(private val rootView: ViewGroup) : () -> TextView {
    override fun invoke(): TextView {
        return TextView(rootView.context)
    }
}
