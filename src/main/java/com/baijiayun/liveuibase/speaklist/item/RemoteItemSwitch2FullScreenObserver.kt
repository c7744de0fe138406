/*
 * Builds an observer for full-screen switch events that changes how this item's video surface is
 * layered in the LiveEE case. It ignores null events, items that are already full screen, and
 * events that name this item itself.
 */
package com.baijiayun.liveuibase.speaklist.item

import androidx.lifecycle.Observer
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class RemoteItemSwitch2FullScreenObserver(
    private val routerViewModel: RouterViewModel,
    private val item: RemoteItem
) : () -> Observer<Pair<Boolean, Switchable?>> {
    override fun invoke(): Observer<Pair<Boolean, Switchable?>> {
        return Observer { pair ->
            val model = routerViewModel
            if (pair != null && model.isLiveEE && !item.isInFullScreen
                && pair.second != item
            ) {
                // A true first value drops the media overlay; false restores the item's own
                // overlay setting.
                if (pair.first!!) {
                    item.videoView?.setZOrderMediaOverlay(false)
                } else {
                    item.setZOrderMediaOverlay(item.isMediaOverlay)
                }
            }
        }
    }
}
