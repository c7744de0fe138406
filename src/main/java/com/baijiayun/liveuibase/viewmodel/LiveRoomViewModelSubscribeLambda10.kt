/*
 * Predicate over a media model. It passes only when the room's speak queue mix mode is off and the
 * model's user id is not the string "-1".
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.imodels.IMediaModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda10(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (IMediaModel) -> Boolean {
    override fun invoke(it: IMediaModel): Boolean {
        // The mix-mode flag is read again on every call, so the same media model can pass at one
        // moment and fail later.
        return !routerViewModel.liveRoom.speakQueueVM.isMixModeOn && it.user.userId != "-1"
    }
}
