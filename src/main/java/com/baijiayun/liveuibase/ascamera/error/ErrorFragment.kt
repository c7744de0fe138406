/*
 * Shows a full-screen error page whose text and handling mode come from an activity-scoped
 * ErrorViewModel. onViewCreated binds that model and this fragment into the layout. The positive
 * and negative actions then re-enter the room through the host's AsCameraListener, dismiss the
 * error or finish the activity.
 */
package com.baijiayun.liveuibase.ascamera.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.ascamera.AsCameraListener
import com.baijiayun.liveuibase.databinding.UibaseFragmentErrorBinding

class ErrorFragment : Fragment() {
    /**
     * The host activity must implement AsCameraListener; the cast runs on first use, not when the
     * fragment is created.
     */
    private val listener by lazy { activity as AsCameraListener }

    private lateinit var errorModel: ErrorViewModel

    enum class ErrorType {
        // 可重新连接
        ERROR_HANDLE_RECONNECT,

        // 可重新进入
        ERROR_HANDLE_REENTER,

        // 无须处理
        ERROR_HANDLE_NOTHING,

        ERROR_HANDLE_CONFILICT,

        // 结束页面
        ERROR_HANDLE_FINISH,
    }

    /**
     * Returns GONE for empty text so an empty message takes no space.
     */
    fun checkVisibility(content: String): Int {
        return if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Falls back to plain inflation when no binding is produced; onViewCreated then finds no
        // binding and skips setting it up.
        return DataBindingUtil.inflate<UibaseFragmentErrorBinding>(inflater, R.layout.uibase_fragment_error, container, false)?.root
            ?: inflater.inflate(R.layout.uibase_fragment_error, container, false)
    }

    fun onNegative() {
        activity?.finish()
    }

    fun onPositive() {
        // errorModel is only set in onViewCreated, so calling this earlier throws. Reconnect,
        // re-enter and conflict all re-enter the room, passing the inverse of the listener's
        // reconnect flag, while ERROR_HANDLE_NOTHING dismisses the dialog.
        when (errorModel.handlerWay) {
            ErrorType.ERROR_HANDLE_REENTER, ErrorType.ERROR_HANDLE_RECONNECT -> listener.reEnterRoom(false, !listener.isReconnect())
            ErrorType.ERROR_HANDLE_CONFILICT -> listener.reEnterRoom(false, !listener.isReconnect())
            ErrorType.ERROR_HANDLE_FINISH -> activity?.finish()
            else -> listener.dismissErrorDlg()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { act ->
            errorModel = ViewModelProvider(act, BaseViewModelFactory {ErrorViewModel()})[ErrorViewModel::class.java]
            val dataBindings = DataBindingUtil.getBinding<UibaseFragmentErrorBinding>(view)
            dataBindings?.lifecycleOwner = this
            dataBindings?.errorModel = errorModel
            dataBindings?.errorFragment = this
            // 消费所有触摸事件，避免穿透到下层
            view.setOnTouchListener { v, event ->
                true
            }
            getView()!!.findViewById<ConstraintLayout>(R.id.base_error_main_container).background =
                ThemeDataUtil.getCommonWindowBg(context)
        }
    }
}
