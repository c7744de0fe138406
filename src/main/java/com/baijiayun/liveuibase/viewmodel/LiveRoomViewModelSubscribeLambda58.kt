/*
 * Predicate on virtual-goods responses that ignores the response itself. It passes only when the
 * current user's type is Student, which is read at each call, and every other user type yields
 * false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResVirtualGoodsModel
import kotlin.jvm.internal.Lambda

internal class LiveRoomViewModelSubscribeLambda58(private val routerViewModel: RouterViewModel) : Lambda<Boolean>(1), (LPResVirtualGoodsModel) -> Boolean {
    override fun invoke(it: LPResVirtualGoodsModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
