package com.baijiayun.liveuibase.widgets.setting.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar

import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

import androidx.appcompat.content.res.AppCompatResources

class SettingBeautyFragment : BaseSettingFragment() {
    private var beautyIcon: AppCompatImageView? = null
    private var whitenessIcon: AppCompatImageView? = null

    private var beautySeekbar: AppCompatSeekBar? = null
    private var whitenessSeekbar: AppCompatSeekBar? = null

    private var beautySwitch: SettingSwitch? = null

    private fun initBeautyContainer() {
        `$`.clearRefCache()
        val context = context ?: return
        beautySwitch = `$`.id(R.id.bjy_base_setting_beauty_switch).view()
        beautyIcon = `$`.id(R.id.bjy_base_setting_beauty_icon).view<AppCompatImageView>()?.let {
            it.setImageDrawable(
                StateListDrawableBuilder().normal(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_beauty_off)!!)
                .selected(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_beauty_on))
                .build())
            it
        }

        whitenessIcon = `$`.id(R.id.bjy_base_setting_whiteness_icon).view<AppCompatImageView>()?.let {
            it.setImageDrawable(
                StateListDrawableBuilder().normal(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_whiteness_off)!!)
                    .selected(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_whiteness_on))
                    .build())
            it
        }

        beautySeekbar = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view<AppCompatSeekBar>()?.also {
            it.thumb = AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb)
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    beautyLevel = seekBar.progress * 1f / seekBar.max
                    lastBeautyLevel = beautyLevel
                }

            })
        }
        whitenessSeekbar = `$`.id(R.id.bjy_base_setting_whiteness_seekbar).view<AppCompatSeekBar>()?.also {
            it.thumb = AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb)
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    whitenessLevel = seekBar.progress * 1f / seekBar.max
                    lastWhitenessLevel = whitenessLevel
                }

            })
        }

        if (isVideoAttached() || enableVideoPreviewBeforeClass(routerViewModel)) {
            beautySwitch?.isEnabled = true
            if (lastEnableBeauty()) {
                beautySwitch?.setCheckedStatus(true)
                beautySeekbar?.progress = (lastBeautyLevel * 100).toInt()
                beautyLevel = lastBeautyLevel
                whitenessSeekbar?.progress = (lastWhitenessLevel * 100).toInt()
                whitenessLevel = lastWhitenessLevel
                updateBeautyStatus(true)
            } else {
                beautySwitch?.setCheckedStatus(false)
                updateBeautyStatus(false)

            }
        } else {
            beautySwitch?.setCheckedStatus(false)
            beautySwitch?.isEnabled = false
            updateBeautyStatus(false)
        }

        beautySwitch?.setOnCheckedChangeListener { compoundButton, i ->
            if (i == 0) {
                beautySeekbar?.progress = (lastBeautyLevel * 100).toInt()
                beautyLevel = lastBeautyLevel
                whitenessSeekbar?.progress = (lastWhitenessLevel * 100).toInt()
                whitenessLevel = lastWhitenessLevel
            } else {
                beautySeekbar?.let {
                    it.progress = 0
                    beautyLevel = 0f
                }
                whitenessSeekbar?.let {
                    it.progress = 0
                    whitenessLevel = 0f
                }
            }
            updateBeautyStatus(i == 0)
            setEnableBeauty(i == 0)
        }
    }


    /**
     * Syncs the icons and seekbars with the beauty on/off state; a disabled seekbar hides its thumb.
     */
    private fun updateBeautyStatus(isOpen: Boolean) {
        whitenessIcon!!.setSelected(isOpen)
        beautyIcon!!.setSelected(isOpen)
        beautySeekbar!!.isEnabled = isOpen
        whitenessSeekbar!!.isEnabled = isOpen
        val context = context
        if (null != context) {
            if (isOpen) {
                beautySeekbar!!.thumb = AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb)
                whitenessSeekbar!!.thumb = AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb)
            } else {
                beautySeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
                whitenessSeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_beauty
    }

    override fun init(bundle: Bundle?) {
        initBeautyContainer()
        arguments?.getBoolean(IS_SMALL_SIZE)?.let { isSmall ->
            if (isSmall) {
                val beautyLayoutParams = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view<View>().layoutParams
                val whitenessLayoutParams = `$`.id(R.id.bjy_base_setting_whiteness_seekbar).view<View>().layoutParams
                beautyLayoutParams.width = 200.dp
                whitenessLayoutParams.width = 200.dp
            }
        }
    }

    override fun dispose() {

    }

    companion object {

        private const val IS_SMALL_SIZE: String = "is_small_size"
        var lastBeautyLevel = 0.5f
        var lastWhitenessLevel = 0.5f
        fun newInstance(isSmall: Boolean = false): SettingBeautyFragment {
            val args = Bundle().apply {
                putBoolean(IS_SMALL_SIZE, isSmall)
            }
            return SettingBeautyFragment().apply {
                arguments = args
            }
        }

    }
}
