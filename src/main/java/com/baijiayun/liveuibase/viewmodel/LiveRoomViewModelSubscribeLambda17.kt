/*
 * Predicate that passes only when the current user is neither a teacher or assistant nor a group
 * teacher or assistant, and the payload's data is not null.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda17(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPJsonModel) -> Boolean {
    override fun invoke(it: LPJsonModel): Boolean {
        // The data check comes last, so for teachers and assistants the payload's data is never
        // examined.
        return !routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.isGroupTeacherOrAssistant && it.data != null
    }
}
