/*
 * Handles a sent-question event by raising new-question flags according to the current user's role
 * and the question's status. The user's role is read through routerViewModel, while the flags are
 * written through liveRoomViewModel.routerViewModel. Flags are only ever set to true; nothing here
 * clears them.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionSendModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda45(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel) : Lambda<Unit>(1), (LPQuestionSendModel) -> Unit {
    // Admins are notified of every question; others only of published ones or their own
    override fun invoke(model: LPQuestionSendModel) {
        if (routerViewModel.liveRoom.isAdmin()) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
            return
        }
        // Bitwise test of the published bit. For example, if that bit were 2, a status of 3 would
        // pass and a status of 1 would not. Published questions raise both the published flag and
        // the general flag.
        if (model.status and QuestionStatus.QuestionPublished.status!= 0) {
            liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
            return
        }
        // An unpublished question counts only when its sender's number matches the current user's
        // number; for any other user, no flag is set.
        if (model.from.number == routerViewModel.liveRoom.currentUser.number) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        }
    }
}
