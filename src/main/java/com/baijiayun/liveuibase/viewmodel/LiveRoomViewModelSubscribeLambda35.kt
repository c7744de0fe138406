/*
 * Stateless singleton that turns a list of forbidden-user models into an observable. The
 * observable emits each element in list order and then completes; an empty list completes without
 * emitting anything.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

internal object LiveRoomViewModelSubscribeLambda35 : Lambda<ObservableSource<out LPForbidUserModel>>(1), (List<LPForbidUserModel>) -> ObservableSource<out LPForbidUserModel> {
    override fun invoke(it: List<LPForbidUserModel>): ObservableSource<out LPForbidUserModel> {
        return Observable.fromIterable(it)
    }
}
