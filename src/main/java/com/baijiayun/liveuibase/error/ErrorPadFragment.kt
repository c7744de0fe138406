/*
 * Shows a pad error dialog whose button label and action depend on handlerWay in an
 * activity-scoped ErrorFragmentModel. init fetches that model, binds it and this fragment into the
 * layout, and decides whether to show the tech-contact line. It then applies theme backgrounds and
 * swallows touches. errorModel is lateinit, so onViewCreated and retry need init to have run first
 * with a non-null activity.
 */
package com.baijiayun.liveuibase.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentPadErrorBinding

class ErrorPadFragment : BasePadFragment() {
    private lateinit var errorModel: ErrorFragmentModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_pad_error
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        activity?.run {
            // Scoped to the activity, not the fragment, so this fragment reads the same model
            // instance the activity or other fragments filled with handlerWay.
            errorModel = ViewModelProvider(this, BaseViewModelFactory { ErrorFragmentModel() }).get(ErrorFragmentModel::class.java)
            val binding = DataBindingUtil.bind<FragmentPadErrorBinding>(view)
            binding?.run {
                lifecycleOwner = this@ErrorPadFragment
                errorModel = this@ErrorPadFragment.errorModel
                errorFragment = this@ErrorPadFragment
            }
            // All three must hold: the room is initialized, a non-empty custom exception message
            // exists, and the model asks for the contact line. Otherwise the line is hidden.
            if (routerViewModel.isLiveRoomInitialized && !TextUtils.isEmpty( routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage)
                    && errorModel.shouldShowTechContact) {
                binding?.liveBaseDialogTech?.run {
                    visibility = View.VISIBLE
                    // The check above already rejects a null message; the empty fallback only
                    // keeps the assignment non-null.
                    text = routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage ?: ""
                }
            } else {
                binding?.liveBaseDialogTech?.visibility = View.GONE
            }

            // getView() is non-null here because init receives the inflated view; calling this
            // after the view is destroyed would throw.
            getView()!!.findViewById<RelativeLayout>(R.id.live_common_dialog_root_container).background = ThemeDataUtil.getCommonWindowBg(context)
            getView()!!.findViewById<TextView>(R.id.live_base_dialog_negative).background = ThemeDataUtil.getDrawableNegativeButtonBg(context)
            val di = ThemeDataUtil.getDrawableProductButtonBg(getContext())
            val dialogPositive = getView()!!.findViewById<TextView>(R.id.live_base_dialog_positive_red)
            dialogPositive.background = di

            // Returning true consumes every touch, so taps on the dialog's empty area never reach
            // views underneath.
            view.setOnTouchListener { _, _ -> true }
        }
    }

    fun onBack() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (errorModel.handlerWay) {
            ErrorType.ERROR_HANDLE_FINISH -> getView()!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_i_know)
            ErrorType.ERROR_HANDLE_CONFLICT -> getView()!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_retry)
            else -> getView()!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_enter_room)
        }
    }

    fun retry() {
        when (errorModel.handlerWay) {
            // Reconnect, reenter and conflict all post false to actionReEnterRoom. For example, a
            // CONFLICT dialog labeled "retry" asks the router to re-enter when pressed.
            ErrorType.ERROR_HANDLE_RECONNECT -> routerViewModel.actionReEnterRoom.value = false
            ErrorType.ERROR_HANDLE_REENTER -> routerViewModel.actionReEnterRoom.value = false
            ErrorType.ERROR_HANDLE_CONFLICT -> routerViewModel.actionReEnterRoom.value = false
            // Only FINISH closes the activity; any unlisted way just dismisses the error through
            // actionDismissError.
            ErrorType.ERROR_HANDLE_FINISH -> activity?.finish()
            else -> routerViewModel.actionDismissError.value = Unit
        }
    }

}
