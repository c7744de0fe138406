/*
 * Predicate on active-response models that ignores the model itself. It passes only when the
 * current user's type is Student, which is read at each call, and every other user type yields
 * false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda56(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPResActiveModel) -> Boolean {
    override fun invoke(it: LPResActiveModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
