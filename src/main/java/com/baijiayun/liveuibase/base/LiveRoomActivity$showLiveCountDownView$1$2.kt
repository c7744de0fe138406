package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.liveuibase.widgets.LiveCountdownView

private class ShowLiveCountDownViewHandler(private val view: LiveCountdownView) : Function0<Unit> {
    override fun invoke() {
        // Hides the countdown view; GONE also frees its layout space.
        view.visibility = View.GONE
    }
}
