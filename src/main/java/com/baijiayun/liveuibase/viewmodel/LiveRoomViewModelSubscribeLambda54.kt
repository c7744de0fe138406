/*
 * Handler that assigns each message model it receives to the router's actionMsgWallState value. A
 * null model is assigned as is.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPMessageModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda54(private val routerViewModel: RouterViewModel) : Lambda<Unit>(1), (LPMessageModel?) -> Unit {
    override fun invoke(model: LPMessageModel?) {
        routerViewModel.actionMsgWallState.value = model
    }
}
