/*
 * Extension helpers that fetch a ViewModel of the reified type. With no creator, the provider's
 * default factory builds it; otherwise BaseViewModelFactory calls creator, which runs only when
 * the scope holds no instance yet.
 */
@file:JvmName("BaseViewModelFactoryKt")

package com.baijiayun.livebase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Scoped to the host activity, so fragments of one activity share the instance; it throws if the
 * fragment is not attached.
 */
inline fun <reified T : ViewModel> Fragment.getActivityViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null) ViewModelProvider(activity!!).get(T::class.java)
    else ViewModelProvider(activity!!, BaseViewModelFactory(creator)).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null) ViewModelProvider(this).get(T::class.java)
    else ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
}

/**
 * Scoped to the fragment itself, unlike getActivityViewModel.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null) ViewModelProvider(this).get(T::class.java)
    else ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
}
