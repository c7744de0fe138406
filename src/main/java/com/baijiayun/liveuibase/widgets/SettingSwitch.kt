package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat

/**
 * 设置项的开关。用户拨动时回调 OnCheckedChangeListener，index 为 0 表示打开、1 表示关闭；
 * setCheckedStatus 只改显示，不回调。
 */
class SettingSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(settingSwitch: SettingSwitch, index: Int)
    }

    private val switch = SwitchCompat(context)
    private var listener: OnCheckedChangeListener? = null
    private var settingStatus = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(switch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (!settingStatus) {
                listener?.onCheckedChanged(this, if (isChecked) 0 else 1)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** 显示为 checked；animate 为 false 时直接跳到该状态 */
    fun setCheckedStatus(checked: Boolean, animate: Boolean = true) {
        settingStatus = true
        switch.isChecked = checked
        if (!animate) {
            switch.jumpDrawablesToCurrentState()
        }
        settingStatus = false
    }

    fun isChecked(): Boolean = switch.isChecked

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }
}
