package com.baijiayun.liveuibase.widgets.setting.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import navigation.Navigation2OtherFragmentListener

class SettingNavigationFragment(navigation2OtherFragmentListener: Navigation2OtherFragmentListener) : BaseSettingFragment() {

    private val navigation2OtherFragmentListener = navigation2OtherFragmentListener

    override fun getLayoutId(): Int = R.layout.fragment_setting_navigation

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        `$`.id(R.id.bjy_base_setting_type_camera).clicked {
            navigation2OtherFragmentListener.toCamera()
            changeSelectStatusWhenLand(it as TextView)
        }

        `$`.id(R.id.bjy_base_setting_type_mic).clicked {
            navigation2OtherFragmentListener.toMic()
            changeSelectStatusWhenLand(it as TextView)
        }

        `$`.id(R.id.bjy_base_setting_type_room_control).clicked {
            navigation2OtherFragmentListener.toRoomControl()
            changeSelectStatusWhenLand(it as TextView)
        }

        `$`.id(R.id.bjy_base_setting_type_ppt).clicked {
            navigation2OtherFragmentListener.toCoursewareRelated()
            changeSelectStatusWhenLand(it as TextView)
        }

        `$`.id(R.id.bjy_base_setting_type_beauty).clicked {
            navigation2OtherFragmentListener.toRoomBeauty()
            changeSelectStatusWhenLand(it as TextView)
        }

        `$`.id(R.id.bjy_base_setting_type_other).clicked {
            navigation2OtherFragmentListener.toOther()
            changeSelectStatusWhenLand(it as TextView)
        }

        updateBeautyVisible()

        if (!routerViewModel.liveRoom.partnerConfig.liveEnableUseHandWritingBoard) {
            `$`.id(R.id.bjy_base_setting_type_other).visibility(View.GONE)
        }

        val type = routerViewModel.liveRoom.roomInfo.roomType
        if (type == LPConstants.LPRoomType.NewSmallGroup) {
            `$`.id(R.id.bjy_base_setting_type_mic).visibility(View.GONE)
            if (!(routerViewModel.liveRoom.isTeacherOrAssistant || routerViewModel.liveRoom.partnerConfig.enableHideOtherStudentVideo)) {
                `$`.id(R.id.bjy_base_setting_type_room_control).visibility(View.GONE)
            }
        }

        if (!isPortrait) {
            navigation2OtherFragmentListener.toCamera()
            val camera = `$`.id(R.id.bjy_base_setting_type_camera).view<View>()
            changeSelectStatusWhenLand(camera as TextView)
        }
    }

    private fun changeSelectStatusWhenLand(targetView: TextView) {
        if (!isPortrait) {
            lastSelectedView?.run {
                if (this != targetView) {
                    setTextColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            this@SettingNavigationFragment.context,
                            R.attr.base_theme_window_main_text_color
                        )
                    )
                    isSelected = false
                }
            }
            targetView.run {
                setTextColor(Color.WHITE)
                isSelected = true
                lastSelectedView = this
            }
        }
    }

    private var lastSelectedView: TextView? = null

    override fun dispose() {

    }

    private fun updateBeautyVisible() {
        if (webrtcType >= 3) {
            `$`.id(R.id.bjy_base_setting_type_beauty).visible()
        } else {
            `$`.id(R.id.bjy_base_setting_type_beauty).gone()
        }
    }
}
