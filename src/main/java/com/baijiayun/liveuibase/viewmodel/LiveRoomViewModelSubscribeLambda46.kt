/*
 * Predicate on component-destroy events that ignores the event itself and passes only when the
 * current user's type is Teacher or Assistant.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda46(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPComponentDestroyModel) -> Boolean {
    override fun invoke(it: LPComponentDestroyModel): Boolean {
        // The user type is read again on every call, so a change of role applies to later events.
        // Student and every other type yield false.
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher || routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Assistant
    }
}
