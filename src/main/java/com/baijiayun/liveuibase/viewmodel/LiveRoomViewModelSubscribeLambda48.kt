/*
 * Handler that assigns each answer model it receives to the router's answerStart value. A null
 * model is assigned as is.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPAnswerModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda48(private val routerViewModel: RouterViewModel) : Lambda<Unit>(1), (LPAnswerModel?) -> Unit {
    override fun invoke(model: LPAnswerModel?) {
        routerViewModel.answerStart.value = model
    }
}
