/*
 * Stateless singleton predicate that accepts a user model only when its type is Teacher. Every
 * other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import kotlin.jvm.internal.Lambda

internal object LiveRoomViewModelSubscribeLambda13 : Lambda<Boolean>(1), (IUserModel) -> Boolean {
    override fun invoke(it: IUserModel): Boolean {
        return it.type == LPConstants.LPUserType.Teacher
    }
}
