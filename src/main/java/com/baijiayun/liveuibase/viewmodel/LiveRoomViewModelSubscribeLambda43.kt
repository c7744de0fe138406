/*
 * Handler that assigns each lottery start command to the router's actionCommandLotteryStart value.
 * A null model is passed through unchanged.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPCommandLotteryModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda43(private val routerViewModel: RouterViewModel) : Lambda<Unit>(1), (LPCommandLotteryModel?) -> Unit {
    override fun invoke(model: LPCommandLotteryModel?) {
        routerViewModel.actionCommandLotteryStart.value = model
    }
}
