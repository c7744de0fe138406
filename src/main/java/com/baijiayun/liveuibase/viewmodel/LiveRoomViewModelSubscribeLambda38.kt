/*
 * Predicate that ignores its key-value payload and passes only when the current user is not a
 * teacher or assistant.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPKVModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda38(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPKVModel) -> Boolean {
    override fun invoke(it: LPKVModel): Boolean {
        // Only the isTeacherOrAssistant flag is checked here; the group teacher or assistant flag
        // is not consulted.
        return !routerViewModel.liveRoom.isTeacherOrAssistant
    }
}
