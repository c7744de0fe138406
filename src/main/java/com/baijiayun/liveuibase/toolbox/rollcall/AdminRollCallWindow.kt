package com.baijiayun.liveuibase.toolbox.rollcall

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.rollCallStatus

class AdminRollCallWindow(context: Context) : BaseWindow(context) {
    private val checkedTextColor by lazy { ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color) }
    private val unCheckedTextColor by lazy { ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color) }
    private val checkedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .build()
    }
    private val unCheckedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }
    private val unSelectDrawable by lazy {
        DrawableBuilder()
            .run {
                val radiusDimension = context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
                cornerRadii(radiusDimension, radiusDimension, 0, 0)
            }
            .strokeColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }
    private val selectDrawable by lazy {
        DrawableBuilder()
            .run {
                val radiusDimension = context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
                cornerRadii(radiusDimension, radiusDimension, 0, 0)
            }.solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .build()
    }
    private val emptyView by lazy {
        ConstraintLayout(context).apply {
            val iv = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.base_ic_rollcall_empty)
            }
            val textView = TextView(context).apply {
                id = View.generateViewId()
                text = getString(R.string.base_live_no_data)
                setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color))
            }
            val params1 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = textView.id
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
            val params2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = iv.id
            }
            addView(iv, params1)
            addView(textView, params2)
        }
    }
    private var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null
    private val container by lazy {
        view!!.findViewById<LinearLayout>(R.id.ll_user_container)
    }
    private var selectResultIndex = 0
    private var checkedIndex = 0
    var duration = 0;
    override fun onCreateView(context: Context?): View {
        setNeedShowShadow(true)
        val view = View.inflate(context, R.layout.uibase_dialog_roll_call_admin, null)
        allowTouch = true
        if (DisplayUtils.isPortrait(context)) {
            view.background = DrawableBuilder().rectangle().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                    .cornerRadii(12.getDp(), 12.getDp(), 0, 0).build()
        } else {
            view.background = DrawableBuilder().rectangle().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                    .cornerRadius(this.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build()
        }

        return view
    }

    fun setRollCallResultModel(lpRoomRollCallResultModel: LPRoomRollCallResultModel?) {
        this.lpRoomRollCallResultModel = lpRoomRollCallResultModel
    }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    private fun addEmptyList(listView: ViewGroup): ViewGroup {
        val layoutParams = if (DisplayUtils.isPortrait(context)) {
            //竖屏
            val listParent = (listView.parent as ViewGroup)
            val parentHeight = if (listParent.measuredHeight < 120f.getDp().toInt()) {
                120f.getDp().toInt()
            } else {
                (listView.parent as ViewGroup).measuredHeight
            }
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight)
        } else {
            //横屏
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        layoutParams.gravity = Gravity.CENTER
        removeViewFromParent(emptyView)
        listView.addView(emptyView, layoutParams)
        return emptyView
    }

    private fun addUserList(list: List<LPRoomRollCallResultModel.User>): ViewGroup? {
        if (list.isNullOrEmpty()) {
            return null
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            list.forEach {
                val user = TextView(context).apply {
                    text = it.name
                    setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
                    gravity = Gravity.CENTER
                    val dp4 = 4.getDp()
                    setPadding(0, dp4, 0, dp4)
                }
                addView(user, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }

        }
    }

    fun init() {
        `$`.id(R.id.iv_close).view<AppCompatImageView>().setOnClickListener {
            routerListener?.onDismissRollCall(true)
        }
        showRollCallState(rollCallStatus, duration)
    }

    private fun clickRollCallTime(parent: View, type: Int) {
        if (checkedIndex != type) {
            switchCheckedRollCallTime(checkedIndex, parent, false)
            switchCheckedRollCallTime(type, parent)
        }
    }

    private fun removeViewFromParent(child: View) {
        val parent = child.parent ?: return
        parent as ViewGroup
        parent.removeView(child)
    }

    private fun setDefaultStyle(parent: View) {
        switchCheckedRollCallTime(0, parent, false)
        switchCheckedRollCallTime(1, parent, false)
        switchCheckedRollCallTime(2, parent, false)
        switchCheckedRollCallTime(3, parent, false)
        switchCheckedRollCallTime(checkedIndex, parent)
    }

    private fun switchCheckedRollCallTime(type: Int, parent: View, isUpdateValue: Boolean = true) {
        val textColor =
                if (isUpdateValue) checkedTextColor else unCheckedTextColor
        val drawable =
                if (isUpdateValue) checkedDrawable else unCheckedDrawable
        when (type) {
            0 -> {
                parent.findViewById<TextView>(R.id.tv_10s).setTextColor(textColor)
                parent.findViewById<TextView>(R.id.tv_10s).background = drawable
            }
            1 -> {
                parent.findViewById<TextView>(R.id.tv_20s).setTextColor(textColor)
                parent.findViewById<TextView>(R.id.tv_20s).background = drawable
            }
            2 -> {
                parent.findViewById<TextView>(R.id.tv_30s).setTextColor(textColor)
                parent.findViewById<TextView>(R.id.tv_30s).background = drawable
            }
            3 -> {
                parent.findViewById<TextView>(R.id.tv_60s).setTextColor(textColor)
                parent.findViewById<TextView>(R.id.tv_60s).background = drawable
            }
        }
        if (isUpdateValue) {
            checkedIndex = type
            parent.findViewById<TextView>(R.id.tv_roll_call_time).text = getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }

    override fun onDestroy() {
        routerListener?.onDismissRollCall(true)
        super.onDestroy()
    }

    private fun getRollCallTime(): Int {
        return when (checkedIndex) {
            0 -> {
                10
            }
            1 -> {
                20
            }
            2 -> {
                30
            }
            3 -> {
                60
            }
            else -> {
                10
            }
        }
    }

    fun showRollCallState(status: RollCallStatus?, time: Int = 0) {
        container.removeAllViews()
        when (status) {
            RollCallStatus.None, RollCallStatus.Start -> {
                val cv = View.inflate(container.context, R.layout.uibase_layout_roll_call_start, null)
                container.addView(cv)
                setDefaultStyle(cv)
                cv.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(cv, 0)
                }
                cv.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(cv, 1)
                }
                cv.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(cv, 2)
                }
                cv.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(cv, 3)
                }
                cv.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                }
            }
            RollCallStatus.Going -> {
                val cG = View.inflate(container.context, R.layout.uibase_layout_roll_call_going, null)
                container.addView(cG)
                val ssb1 = SpannableString(getString(R.string.base_live_roll_call_count_down_result, time))
                val ssb1End = if (time >= 10) {
                    2
                } else {
                    1
                }
                ssb1.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)), 0, ssb1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                cG.findViewById<TextView>(R.id.tv_countdown_tip).text = ssb1
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (lpRoomRollCallResultModel == null) {
                    rollCallStatus = RollCallStatus.Start
                    showRollCallState(rollCallStatus)
                    return
                }
                selectResultIndex = 0
                val c = View.inflate(container.context, R.layout.uibase_layout_roll_call_result, null)
                val ackCount = lpRoomRollCallResultModel?.ackList?.size
                        ?: 0
                val nAckCount = lpRoomRollCallResultModel?.nackList?.size
                        ?: 0
                c.findViewById<TextView>(R.id.tv_roll_call_ack_count).text = getString(R.string.base_live_roll_call_result_answer_count, ackCount)
                c.findViewById<TextView>(R.id.tv_roll_call_nack_count).text = getString(R.string.base_live_roll_call_result_not_answer_count, nAckCount)
                c.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                c.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                c.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                c.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)
                var ackUserView: ViewGroup? = null
                var nAckUserView: ViewGroup? = null
                var emptyView: ViewGroup? = null
                if (status == RollCallStatus.CoolDown && time != 0) {
                    c.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again_count_down, time)
                    c.findViewById<StateTextView>(R.id.tv_roll_call).setEnabled(false)
                } else {
                    c.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again)
                    c.findViewById<StateTextView>(R.id.tv_roll_call).setEnabled(true)
                }

                c.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    rollCallStatus = RollCallStatus.Start;
                    showRollCallState(RollCallStatus.Start)
                }

                c.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex != 0) {
                        selectResultIndex = 0
                        c.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                        c.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                        c.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                        c.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)
                        if (nAckUserView == null) {
                            ackUserView?.visibility = View.GONE
                            nAckUserView?.visibility = View.GONE
                            emptyView?.visibility = View.VISIBLE
                        } else {
                            nAckUserView?.visibility = View.VISIBLE
                            ackUserView?.visibility = View.GONE
                            emptyView?.visibility = View.GONE
                        }
                    }
                }
                c.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex != 1) {
                        selectResultIndex = 1
                        c.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = selectDrawable
                        c.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = unSelectDrawable
                        c.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(unCheckedTextColor)
                        c.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(checkedTextColor)
                        if (ackUserView == null) {
                            ackUserView?.visibility = View.GONE
                            nAckUserView?.visibility = View.GONE
                            emptyView?.visibility = View.VISIBLE
                        } else {
                            nAckUserView?.visibility = View.GONE
                            ackUserView?.visibility = View.VISIBLE
                            emptyView?.visibility = View.GONE
                        }
                    }
                }
                if (nAckCount == 0 && ackCount == 0) {
                    container.addView(c)
                    c.post {
                        context ?: return@post
                        emptyView = addEmptyList(c.findViewById<LinearLayout>(R.id.ll_user_container))
                    }
                    return
                }
                val height = if (DisplayUtils.isPortrait(context)) {
                    300.getDp()
                } else {
                    if (DisplayUtils.isPad(container.context)) {
                        (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                    } else {
                        DisplayUtils.getScreenHeightPixels(container.context) - 100.getDp()
                    }
                }
                val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                container.addView(c, layoutParam)
                c.post {
                    context ?: return@post
                    emptyView = addEmptyList(c.findViewById<LinearLayout>(R.id.ll_user_container))
                    if (nAckUserView == null) {
                        ackUserView?.visibility = View.GONE
                        nAckUserView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    } else {
                        nAckUserView?.visibility = View.VISIBLE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.GONE
                    }
                }
                nAckUserView = addUserList(lpRoomRollCallResultModel!!.nackList)?.also {
                    c.findViewById<LinearLayout>(R.id.ll_user_container).addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
                ackUserView = addUserList(lpRoomRollCallResultModel!!.ackList)?.also {
                    c.findViewById<LinearLayout>(R.id.ll_user_container).addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            }
            else -> {
            }
        }

    }

    fun setRollCallCountDown(time: Int, isEnd: Boolean = true) {
        if (isEnd) {
            val ssb1 = SpannableString(getString(R.string.base_live_roll_call_count_down_result, time))
            val ssb1End = if (time >= 10) {
                2
            } else {
                1
            }
            ssb1.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)), 0, ssb1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = ssb1
        } else {
            if (time == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.setEnabled(true)
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.base_live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.setEnabled(false)
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.base_live_roll_call_again_count_down, time)
            }
        }
    }
}
