package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 设置：摄像头。上课后（非转播时）可开关摄像头；摄像头开着时可切换前后摄像头。
 */
class SettingCameraFragment : BaseSettingFragment() {

    private var subscriptionOfCamera: Disposable? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_camera

    override fun init(savedInstanceState: Bundle?) {
        `$`.clearRefCache()
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(isClassStart && !routerViewModel.liveRoom.isBroadcasting)
        showCamera(isVideoAttached())
        `$`.id(R.id.bjy_base_setting_camera_open_switch).view<SettingSwitch>().setOnCheckedChangeListener { _, index ->
            if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Visitor) {
                showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
                showCamera(isVideoAttached())
                return@setOnCheckedChangeListener
            }
            routerViewModel.actionAttachLocalVideo.value = index == 0
        }
        `$`.id(R.id.bjy_base_setting_camera_switch_tv).clicked {
            routerViewModel.liveRoom.recorder.switchCamera()
        }
        subscriptionOfCamera = routerViewModel.liveRoom.recorder.observableOfCameraOn
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showCamera(it) }
    }

    private fun showCamera(on: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).view<SettingSwitch>().setCheckedStatus(on)
        `$`.id(R.id.bjy_base_setting_camera_switch_tv).visibility(if (on) View.VISIBLE else View.GONE)
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
    }
}
