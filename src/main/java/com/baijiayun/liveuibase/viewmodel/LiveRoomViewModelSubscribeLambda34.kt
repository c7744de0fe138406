/*
 * Stateless singleton mapping that pulls the user list out of a room forbid-list response. It
 * returns that list unchanged, and the result may be null.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel
import kotlin.jvm.internal.Lambda

internal object LiveRoomViewModelSubscribeLambda34 : Lambda<List<LPForbidUserModel>?>(1), (LPResRoomForbidListModel) -> List<LPForbidUserModel>? {
    override fun invoke(it: LPResRoomForbidListModel): List<LPForbidUserModel>? {
        return it.userList
    }
}
