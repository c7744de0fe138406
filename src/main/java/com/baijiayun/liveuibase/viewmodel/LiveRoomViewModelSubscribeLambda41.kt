/*
 * Handler that assigns each lottery result it receives to the router's action2Lottery value. A
 * null model is assigned as is.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPLotteryResultModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda41(private val routerViewModel: RouterViewModel) : Lambda<Unit>(1), (LPLotteryResultModel?) -> Unit {
    override fun invoke(model: LPLotteryResultModel?) {
        routerViewModel.action2Lottery.value = model
    }
}
