/*
 * Stateless singleton predicate over a room layout mode: it returns true only when the mode equals
 * GALLERY, and false for every other mode.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import kotlin.jvm.internal.Lambda

internal object LiveRoomViewModelRegisterSyncPPTVideo4 : Lambda<Boolean>(1), (LPConstants.RoomLayoutMode) -> Boolean {
    override fun invoke(it: LPConstants.RoomLayoutMode): Boolean {
        return it == LPConstants.RoomLayoutMode.GALLERY
    }
}
