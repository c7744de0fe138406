package com.baijiayun.liveuibase.widgets.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.baijiayun.livecore.models.BleDevice
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

class SettingOtherFragment : BaseSettingFragment() {
    private var musicModeChangeListener: MusicModeChangeListener? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_other

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOtherContainer()
    }

    override fun dispose() {
        musicModeChangeListener = null
    }

    @SuppressLint("MissingPermission")
    private fun initOtherContainer() {
        `$`.clearRefCache()
        if (!partnerConfig.liveEnableUseHandWritingBoard || routerViewModel.isLiveEE) {
            setWritingBoardVisible(View.GONE)
        } else {
            setWritingBoardVisible(View.VISIBLE)
            val recentBleDevices = getRecentBleDevices()
            if (recentBleDevices.isNotEmpty()) {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).text(recentBleDevices[0].name)
                if (getConnectedDevice() == null) {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray)
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).setTextColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            context,
                            R.attr.base_theme_window_main_text_color
                        )
                    )
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE)
                }
            } else {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
            }
            `$`.id(R.id.bjy_base_setting_connect_tv).view<View>().isSelected = true
            `$`.id(R.id.bjy_base_setting_connect_tv).enable(true)
            `$`.id(R.id.bjy_base_setting_connect_tv).clicked {
                // Android 13+: request BLUETOOTH_CONNECT before asking to enable the adapter
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BluetoothAdapter.getDefaultAdapter()?.let {
                        if (!it.isEnabled) {
                            AppPermissions.newPermissions(activity).request(Manifest.permission.BLUETOOTH_CONNECT)
                                .subscribe {
                                    if (it) {
                                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                        this@SettingOtherFragment.startActivityForResult(intent, requestBluetoothCode)
                                    }
                                }
                        } else {
                            showBleDialog()
                        }
                    }
                } else {
                    showBleDialog()
                }

            }
        }
        setMusicModeVisible(View.VISIBLE)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE)

        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn())
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, index ->
            // Ignore selecting the mode that is already active
            if (isMusicModeOn() && index == 0 || !isMusicModeOn() && index == 1) {
                return@setOnCheckedChangeListener
            }
            if (!checkClickable(requireContext().getString(R.string.bjy_base_frequent_music_mode))) {
                (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn(), false)
                return@setOnCheckedChangeListener
            }
            changeMusicMode(index == 0)
            musicModeChangeListener?.onMusicModeChange(isMusicModeOn())
        }
    }

    private fun getConnectedDevice(): BleDevice? {
        return routerViewModel.liveRoom.zxybvm.connectedDevice
    }

    private fun getRecentBleDevices(): List<LPBleDevice> {
        return routerViewModel.liveRoom.zxybvm.recentBleDevices
    }

    private fun setWritingBoardVisible(visibility: Int) {
        `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(visibility)
        `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(visibility)
        `$`.id(R.id.bjy_base_setting_bluetooth_text).visibility(if (isPortrait) View.GONE else visibility)
        `$`.id(R.id.bjy_base_setting_connect_tv).visibility(if (isPortrait) View.GONE else visibility)
    }

    private fun setMusicModeVisible(visibility: Int) {
        `$`.id(R.id.bjy_base_setting_music_mode_text).visibility(visibility)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visibility)
        `$`.id(R.id.bjy_base_setting_music_mode_switch).visibility(visibility)
    }

    private val requestBluetoothCode = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == requestBluetoothCode) {
            showBleDialog()
        }
    }

    fun setMusicModeChangeListener(musicModeChangeListener: MusicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener
    }

    interface MusicModeChangeListener {
        fun onMusicModeChange(isMusicModeOn: Boolean)
    }

}
