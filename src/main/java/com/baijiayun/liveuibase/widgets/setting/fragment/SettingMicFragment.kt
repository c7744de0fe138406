package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingMicFragment : BaseSettingFragment() {

    private var subscriptionOfMic: Disposable? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_mic

    override fun init(savedInstanceState: Bundle?) {
        initMicContainer()
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfMic)
    }

    private fun initMicContainer() {
        `$`.clearRefCache()
        val isClassStart = isClassStart()
        if (isClassStart && !routerViewModel.liveRoom.isBroadcasting) {
            setMicEnable(true)
            setAudioEnable(true)
        } else {
            setMicEnable(false)
            setAudioEnable(false)
        }
        showMic(isAudioAttached())
        showAudio(LiveSDK.isAudioBackOpen)
        if (!isTeacherOrAssistant()) {
            showStudentsHandsUp(isStudentSpeakApply() && !routerViewModel.liveRoom.isBroadcasting)
        }

        (`$`.id(R.id.bjy_base_setting_mic_open_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, _ ->
            changeMic()
        }
        (`$`.id(R.id.bjy_base_setting_background_audio_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, _ ->
            LiveSDK.isAudioBackOpen = !LiveSDK.isAudioBackOpen
            showAudio(LiveSDK.isAudioBackOpen)
        }
        val observableOfMicOn = routerViewModel.liveRoom.recorder.observableOfMicOn
        subscriptionOfMic = observableOfMicOn.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showMic(it)
        }
    }

    private fun showMic(enable: Boolean) {
        (`$`.id(R.id.bjy_base_setting_mic_open_switch).view() as SettingSwitch).setCheckedStatus(enable)
    }

    private fun showAudio(enable: Boolean) {
        (`$`.id(R.id.bjy_base_setting_background_audio_switch).view() as SettingSwitch).setCheckedStatus(enable)
    }

    private fun setMicEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch).enable(enable)
    }

    private fun setAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch).enable(enable)
    }

    private fun changeMic() {
        val room = routerViewModel.liveRoom
        val recorder = room.recorder
        when (room.currentUser.type) {
            LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                recorder.publish()
                if (recorder.isAudioAttached) {
                    recorder.detachAudio()
                } else {
                    attachLocalAudio()
                }
            }
            LPConstants.LPUserType.Student -> {
                if (isStudentSpeakApply() || room.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                    if (recorder.isAudioAttached) {
                        recorder.detachAudio()
                    } else {
                        attachLocalAudio()
                    }
                }
            }
            LPConstants.LPUserType.Visitor -> {
                showVisitorFail()
            }
        }
    }

    private fun attachLocalAudio() {
        routerViewModel.actionAttachLocalAudio.setValue(true)
    }

    private fun showVisitorFail() {
        showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
    }

    private fun showStudentsHandsUp(action: Boolean) {
        setMicEnable(action)
    }
}
