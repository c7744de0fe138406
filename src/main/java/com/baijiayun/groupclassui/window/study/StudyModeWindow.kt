/*
 * Builds a popup menu for picking the study room mode. It is a vertical rounded panel with a tutor
 * row and a discuss row, each shown only when the room's study room view model enables it,
 * followed by a self-study row that is always shown. Rows are built by addViews. The row matching
 * studyRoomMode at construction time is tinted with the positive text color and given the product
 * color background. Tapping a row reports its mode through itemClickListener only when it differs
 * from the current mode, and every tap dismisses the popup.
 */
package com.baijiayun.groupclassui.window.study

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

class StudyModeWindow(context: Context, val router: IRouter) : BaseAutoArrangePopupWindow(context) {

    /**
     * Receives the tapped mode, and only when that mode is not already the current one.
     */
    interface OnItemClickListener {
        fun onItemClick(mode: LPConstants.StudyRoomMode)
    }

    /**
     * Optional; when it is null, taps still dismiss the popup but no mode change is reported.
     */
    var itemClickListener: OnItemClickListener? = null

    init {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        // Set to 1, the same value that show passes to showWithViewOfDirection.
        directionMode = 1
        // The panel background uses the shared corner radius, a stroke width of 1 and the brand
        // container color from the theme config.
        container.background = DrawableBuilder()
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
                .strokeWidth(1)
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color)).build()
        DisplayUtils.setRoundCorner(container, context.resources.getDimension(R.dimen.bjy_base_common_bg_radius))

        // The menu holds one to three rows, always in the order tutor, discuss, self-study.
        if (router.liveRoom.studyRoomVM.enableTutorMode()) {
            val tutorModeView = addViews(container, context.getString(R.string.bjysc_study_room_mode_tutor), iconRes = R.drawable.bjysc_ic_mode_tutor)
            tutorModeView.setOnClickListener { onTutorModeClick(it) }
            // The highlight is decided once, from the mode at construction. Nothing here repaints
            // it if the mode changes while the popup is open.
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                tutorModeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
                tutorModeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
                tutorModeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        if (router.liveRoom.studyRoomVM.enableDiscussMode()) {
            val discussModeView = addViews(container, context.getString(R.string.bjysc_study_room_mode_discuss), iconRes = R.drawable.bjysc_ic_mode_discuss)
            discussModeView.setOnClickListener { onDiscussModeClick(it) }
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                discussModeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
                discussModeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
                discussModeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        // Self-study has no enable check, so the menu always has at least this row.
        val selfStudyModeView = addViews(container, context.getString(R.string.bjysc_study_room_mode_study), iconRes = R.drawable.bjysc_ic_mode_study)
        selfStudyModeView.setOnClickListener { onSelfStudyModeClick(it) }
        if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
            val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
            selfStudyModeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
            selfStudyModeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
            selfStudyModeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
        }
        // Called last, once the container holds every row and divider.
        createView(container, false)
    }

    override fun initViewDataHashMap() {

    }

    /**
     * Inflates one row, fills its ivMode icon and tvMode title, and appends it to the container.
     * When showDivider is true it also appends a full-width 1dp line. Every caller keeps the
     * default, so each row is followed by a divider. Returns the row so the caller can attach a
     * click handler and apply the highlight.
     */
    private fun addViews(container: LinearLayout, title: String, @DrawableRes iconRes: Int, showDivider: Boolean = true): View {
        val item = View.inflate(context, R.layout.bjysc_window_study_mode, null)
        item.findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(iconRes)
        item.findViewById<TextView>(R.id.tvMode).text = title
        container.addView(item)
        if (showDivider) {
            val divider = TextView(context)
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            container.addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.getDp()))
        }
        return item
    }

    /**
     * Tapping the active mode only closes the popup. For example, with studyRoomMode Tutor this
     * skips the listener and just dismisses.
     */
    private fun onTutorModeClick(v: View) {
        if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Tutor) {
            itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
        }
        dismiss()
    }

    private fun onDiscussModeClick(v: View) {
        if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Discuss) {
            itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
        }
        dismiss()
    }

    private fun onSelfStudyModeClick(v: View) {
        if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.SelfStudy) {
            itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
        }
        dismiss()
    }

    /**
     * Ignores other placements and always shows with direction 1, matching the directionMode set
     * in init.
     */
    override fun show(parPhoneAnchor: View?) {
        showWithViewOfDirection(parPhoneAnchor, 1)
    }

}
