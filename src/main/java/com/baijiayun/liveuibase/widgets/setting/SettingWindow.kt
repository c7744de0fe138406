package com.baijiayun.liveuibase.widgets.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseComplexWindow
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingBeautyFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingMicFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingNavigationFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingPPTFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingRoomControlFragment

import navigation.SettingNavigator

class SettingWindow(context: Context, fragmentManager: FragmentManager) : BaseComplexWindow(context, fragmentManager),
    SettingNavigator {

    private lateinit var settingNavigationFragment: SettingNavigationFragment
    private lateinit var settingCameraFragment: SettingCameraFragment
    private lateinit var settingMicFragment: SettingMicFragment
    private lateinit var settingPPTFragment: SettingPPTFragment
    private lateinit var settingRoomControlFragment: SettingRoomControlFragment
    private lateinit var settingBeautyFragment: SettingBeautyFragment
    private lateinit var settingOtherFragment: SettingOtherFragment
    private lateinit var clipboardManager: ClipboardManager

    private var lastFragment: Fragment? = null

    private val roomId: String
        get() = mRouterViewModel.liveRoom.roomInfo.roomId.toString()

    private fun initFragment() {
        settingNavigationFragment = SettingNavigationFragment(this).apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingCameraFragment = SettingCameraFragment().apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingMicFragment = SettingMicFragment().apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingRoomControlFragment = SettingRoomControlFragment().apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingPPTFragment = SettingPPTFragment().apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingBeautyFragment = SettingBeautyFragment.newInstance().apply {
            setRouterViewModel(mRouterViewModel)
        }
        settingOtherFragment = SettingOtherFragment().apply {
            setRouterViewModel(mRouterViewModel)
        }
    }

    private fun showContainer(settingFragment: Fragment, titleRes: Int) {
        if (this.isLiveEE) {
            `$`.id(R.id.bjy_base_setting_type_container).visibility(View.GONE)
        }
        `$`.id(R.id.bjy_base_setting_container).visibility(View.VISIBLE)
        showFragment(settingFragment)
        setBackBtnVisibility(View.VISIBLE)
        setTitle(titleRes)
        lastFragment = settingFragment
    }

    // Landscape non-EE layouts keep the navigation in its own container; otherwise it shares the setting container.
    private fun showNavigationFragment() {
        val transaction = mFragmentManager.beginTransaction()
        if (this.isLiveEE || this.isPortrait) {
            transaction.replace(R.id.fl_setting_container, settingNavigationFragment).commit()
        } else {
            transaction.replace(R.id.fl_navigation_container, settingNavigationFragment).commit()
        }
    }

    override fun getDefaultWindowTitle(): String {
        return getString(R.string.bjy_base_setting_title)
    }

    override fun isShowBackBtn(): Boolean {
        return false
    }

    override fun isShowRefreshBtn(): Boolean {
        return false
    }

    override fun initView() {
        initFragment()
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        showNavigationFragment()
        val roomIdTextView = `$`.id(R.id.bjy_base_setting_room_id_textview).view<TextView>()
        roomIdTextView.text = context.resources.getString(R.string.bjy_base_setting_class_id, roomId)
        `$`.id(R.id.bjy_base_setting_copy_room_id).clicked {
            val clipboardData = ClipData.newPlainText("roomId", roomIdTextView.text.toString())
            clipboardManager.setPrimaryClip(clipboardData)
            showToastMessage(context.resources.getString(R.string.bjy_base_setting_copy_class_id))
        }
    }

    override fun onCreateContainerView(context: Context?) {
       LayoutInflater.from(context).inflate(R.layout.uibase_setting_fragment, complexContainer).also {
           if (this.isLiveEE) {
               it.background = ThemeDataUtil.getBiggerHalfCornerWindowBg(context)
           }
           allowTouch = false

       }
    }


    override fun removeFragment(fragment: Fragment?) {
        fragment ?: return
        mFragmentManager.beginTransaction().apply {
            remove(fragment)
        }.also {
            it.commitAllowingStateLoss()
        }
    }


    override fun setBackListener() {
        `$`.id(R.id.iv_complex_window_back).clicked { toNavigation() }
    }

    override fun setExitListener() {
        `$`.id(R.id.iv_complex_window_exit).clicked { routerListener.onDismissSetting() }
    }

    fun setMusicModeChangeListener(musicModeChangeListener: SettingOtherFragment.MusicModeChangeListener) {
        settingOtherFragment.setMusicModeChangeListener(musicModeChangeListener)
    }

    override fun showFragment(fragment: Fragment?) {
        mFragmentManager.beginTransaction()
            .replace(R.id.fl_setting_container, fragment!!)
            .commit()
    }

    override fun toCamera() {
        showContainer(settingCameraFragment, R.string.bjy_base_setting_type_camera)
    }

    override fun toCoursewareRelated() {
        showContainer(settingPPTFragment, R.string.bjy_base_setting_type_courseware_related)
    }

    override fun toMic() {
        showContainer(settingMicFragment, R.string.bjy_base_setting_type_mic)
    }

    override fun toNavigation() {
        if (this.isLiveEE || this.isPortrait) {
            showNavigationFragment()
        }
        setBackBtnVisibility(View.GONE)
        setTitle(R.string.bjy_base_setting_title)
        removeFragment(lastFragment)
    }

    override fun toOther() {
        showContainer(settingOtherFragment, R.string.bjy_base_setting_type_other)
    }

    override fun toRoomBeauty() {
        showContainer(settingBeautyFragment, R.string.bjy_base_setting_type_room_beauty)
    }

    override fun toRoomControl() {
        showContainer(settingRoomControlFragment, R.string.bjy_base_setting_type_room_control)
    }
}
