/*
 * Callback that hides the given countdown view by setting it to GONE.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.liveuibase.widgets.LiveCountdownView

class CountdownHider(private val view: LiveCountdownView) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
    }
}
