package com.baijiayun.livebase.widgets.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView

open class NoteDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.bjysc_dialog_note

    lateinit var tvMainText: TextView

    lateinit var tvNegative: StateTextView

    lateinit var tvPositive: StateTextView

    lateinit var checkbox: CheckBox

    var mainText: String = ""
    var assistantText: String = ""
    var negativeText: String = ""
    var positiveText: String = ""

    var negativeBackgroundDrawable: Drawable? = null
    var positiveBackgroundDrawable: Drawable? = null

    var hideCheckBox: Boolean = false
    var hideAssistantText: Boolean = false
    var hideNegativeButton: Boolean = false

    /**
     * 按钮之间的间距
     */
    var buttonMargin: Int = -1

    var backgroundColor = 0
        set(value) {
            field = value
        }

    var backgroundDrawable: Drawable? = null
        set(value) {
            field = value
        }

    @ColorInt
    var negativeTextColor = 0

    @ColorInt
    var positiveTextColor = 0

    @ColorInt
    var mainTextColor = 0

    @ColorInt
    var assistantTextColor = 0

    var dimAmount = 0f

    var width = getDp(464)

    var height = getDp(190)

    var onNegativeClickListener: OnClickListener? = null

    var onPositiveClickListener: OnClickListener? = null

    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        tvMainText = `$`.id(R.id.tvMainText).view() as TextView
        tvNegative = `$`.id(R.id.tvNegative).view() as StateTextView
        tvPositive = `$`.id(R.id.tvPositive).view() as StateTextView
        checkbox = `$`.id(R.id.checkbox).view() as CheckBox
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        context?.run {
            if (backgroundColor == 0) {
                backgroundColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        this,
                        R.attr.base_theme_window_bg_color
                )
            }
            if (backgroundDrawable == null) {
                backgroundDrawable = DrawableBuilder()
                        .solidColor(backgroundColor)
                        .cornerRadius(resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                        .strokeWidth(getDp(1))
                        .strokeColor(ContextCompat.getColor(this, R.color.bjysc_bg_stroke_10))
                        .build()
            }

            dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        tvNegative.setOnClickListener {
            onNegativeClickListener?.run {
                onClick(this@NoteDialog)
            }
            dismissAllowingStateLoss()
        }

        tvPositive.setOnClickListener {
            onPositiveClickListener?.run {
                onClick(this@NoteDialog, checkbox.isChecked)
            }
            dismissAllowingStateLoss()
        }

        if (buttonMargin != -1) {
            (tvNegative.layoutParams as ConstraintLayout.LayoutParams).marginEnd = buttonMargin
        }

        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }

        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }

        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }

        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }

        if (hideCheckBox) {
            checkbox.buttonDrawable = null
        }

        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }

        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }

        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }

        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }

        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }

        positiveBackgroundDrawable?.run {
            tvPositive.background = this
        }

        negativeBackgroundDrawable?.run {
            tvNegative.background = this
        }
    }

    fun setText(text: String) {
        positiveText = text
        if (::tvPositive.isInitialized && !TextUtils.isEmpty(text)) {
            tvPositive.text = text
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = width
        windowParams.height = height
        windowParams.gravity = Gravity.CENTER
        if (dimAmount == 0f) {
            return
        }
        windowParams.dimAmount = dimAmount
    }

    interface OnClickListener {
        fun onClick(dialog: NoteDialog, checked: Boolean? = null)
    }
}
