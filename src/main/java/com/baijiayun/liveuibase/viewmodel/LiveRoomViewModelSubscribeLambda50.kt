/*
 * Handler that forwards each roll-call result, including null, to the router's
 * actionRollCallResult through an explicit setValue call.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda50(private val routerViewModel: RouterViewModel) : Lambda<Unit>(1), (LPRoomRollCallResultModel?) -> Unit {
    override fun invoke(model: LPRoomRollCallResultModel?) {
        routerViewModel.actionRollCallResult.setValue(model)
    }
}
