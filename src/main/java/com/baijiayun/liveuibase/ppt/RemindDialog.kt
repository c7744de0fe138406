package com.baijiayun.liveuibase.ppt

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

class RemindDialog(private val remindClickListener: RemindClickListener?) : BaseDialogFragment() {
    // The system restores a shown dialog through this constructor. The listener is not restored,
    // so init closes that dialog.
    constructor() : this(null)

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_ppt_clear_all_dialog
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        hideTitleBar()
        if (remindClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        val dialogTv = `$`.id(R.id.dialog_confirm_tv).view() as TextView
        dialogTv.background = ThemeDataUtil.getDrawableProductButtonBg(requireContext())
        dialogTv.setOnClickListener(View.OnClickListener { v ->
            remindClickListener.eraseAll()
            dismissAllowingStateLoss()
        })
        val notRemindCb = `$`.id(R.id.dialog_not_remind_cb).view() as CheckBox
        notRemindCb.setOnCheckedChangeListener { buttonView, isChecked -> remindClickListener.check(isChecked) }
        `$`.id(R.id.dialog_not_remind_tv).clicked { v ->
            val revertCheck = !(`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).isChecked
            (`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).isChecked = revertCheck
        }
    }

    override fun setWindowParams(params: WindowManager.LayoutParams?) {
        super.setWindowParams(params)
        params?.let {
            it.width = if (DisplayUtils.isPortrait(requireContext())) 280.getDp() else 420.getDp()
            it.height = 200.getDp()
            it.gravity = Gravity.CENTER
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RemindClickListener {
        fun eraseAll()
        fun check(isCheck: Boolean)
    }
}
