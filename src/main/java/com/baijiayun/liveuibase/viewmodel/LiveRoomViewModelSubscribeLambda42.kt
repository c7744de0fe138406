/*
 * Predicate on lottery start commands that ignores the command itself. It passes only when the
 * current user's type is Student, which is read at each call, and every other user type yields
 * false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCommandLotteryModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda42(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPCommandLotteryModel) -> Boolean {
    override fun invoke(it: LPCommandLotteryModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
