/*
 * Shows a centered, 240dp-wide dialog that lists `count` CDN lines as radio buttons and pre-checks
 * the one at `index`. Callers must set `count`, `index` and `itemClickListener` before the view is
 * created, because `onViewCreated` reads them once to build the list. Picking another line reports
 * its zero-based position to the listener and dismisses the dialog. The close icon dismisses
 * without reporting. After layout, the scroll view's height is capped so that long lists scroll.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

import kotlin.math.min

class CDNSwitchDialog : BaseDialogFragment() {
    /**
     * Called only when the checked button changes, so tapping the already-checked line does not
     * report it.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Number of buttons to build; zero or less leaves the group empty, and the scroll view keeps
     * its layout height.
     */
    var count = 0
    /**
     * Zero-based position checked at start; a value outside 0 until count leaves no button
     * checked.
     */
    var index = 0
    interface ItemClickListener {
        fun onClick(position: Int)
    }
    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_cdn_switch_dialog
    }

    override fun init(savedInstanceState: Bundle?, intent: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        hideTitleBar()
        // The window background is a rounded rectangle filled with the theme window color;
        // `context!!` throws if the fragment is not attached.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            it.setBackgroundDrawable(
                DrawableBuilder().rectangle().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                    .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)).build())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.run {
            val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
            val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
            //创建单选按钮
            for (i in 0 until count) {
                val radioButton = (View.inflate(this@CDNSwitchDialog.context, R.layout.bjy_item_radio_button, null) as RadioButton).apply {
                    text = getString(R.string.bjy_live_cdn, i + 1, if (i == 0) getString(R.string.bjy_live_cdn_primary) else getString(R.string.bjy_live_cdn_secondary))
                    // The group reports selections by view id, so each button needs a unique id,
                    // while the tag carries the position that is passed to the listener.
                    id = View.generateViewId()
                   tag = i
                }
                val layoutParams = RadioGroup.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                    it.topMargin = 6.getDp()
                    it.bottomMargin = 6.getDp()
                    it.marginStart = 16.getDp()
                    it.marginEnd = 16.getDp()
                }
                radioGroup.addView(radioButton, layoutParams)
                if(index == i)
                {
                    radioButton.isChecked = true
                }
            }
            // Registered after the initial check, so the pre-selection neither calls `onClick` nor
            // dismisses the dialog.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                itemClickListener?.let {
                    val button = group.findViewById<RadioButton>(checkedId)
                    // This local `index` shadows the field, and the tag is untyped, so only an Int
                    // tag is reported.
                    val index = button.tag
                    if (index is Int) {
                        itemClickListener?.onClick(index)
                    }
                }
                // Dismisses even when no listener is set.
                dismissAllowingStateLoss()
            }
            //调整scrollView高度
            radioGroup.post {
                val childCount = radioGroup.childCount
                if (childCount > 0) {
                    // Each row is counted as the first child's height plus its 6dp top and bottom
                    // margins. For example, a 40dp child gives 52dp rows, so 3 rows make 156dp,
                    // while 5 rows (260dp) are capped at 220dp.
                    val subHeight = radioGroup.getChildAt(0).measuredHeight + 12.getDp()
                    val layoutParams = scrollView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = min(subHeight * childCount, 220.getDp())
                    scrollView.layoutParams = layoutParams
                }
            }
        }
    }


    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.apply {
            width = 240.getDp()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun hasWindowAnim(): Boolean {
        return false
    }
}
