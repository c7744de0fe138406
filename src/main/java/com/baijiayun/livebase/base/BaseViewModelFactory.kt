package com.baijiayun.livebase.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
/**
 * Helper class for creating viewModel with parameters
 */
class BaseViewModelFactory<out T>(val creator: () -> T) : ViewModelProvider.Factory {

    /**
     * Creates the new instance by invoking [creator].
     * @param modelClass   a `Class` whose instance is requested
     * @param <T>          The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a creator returning another ViewModel type fails where the
        // result is used, not here.
        return creator() as T
    }

}
