/*
 * Predicate on lottery results that ignores the result itself. It passes only when the current
 * user's type is Student, which is read at each call, and every other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLotteryResultModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda40(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPLotteryResultModel) -> Boolean {
    override fun invoke(it: LPLotteryResultModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
