/*
 * Shows a popup panel of network statistics: the device brand and model, the local IP, packet loss
 * per direction, and audio and video bitrates up and down. Construction gives a StatusBarPresenter
 * the router and subscribes it, builds the rounded themed background, fills the static device
 * fields and hands the inflated layout to createView. The presenter then pushes readings through
 * the StatusBarContract.View callbacks. Of these, only the loss-rate and bitrate callbacks touch
 * the layout, each writing a text value and tinting the matching icon. onDestroy destroys the
 * presenter; nothing else here releases it.
 */
package com.baijiayun.groupclassui.window.status

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.NetworkUtils
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow
import java.util.Locale

class NetworkPopuwindow(context: Context?, router: IRouter) : BaseAutoArrangePopupWindow(context), StatusBarContract.View {

    /**
     * Inflated on first access, which happens in initView, so every later callback works on this
     * same view tree.
     */
    private val container: View by lazy {
        View.inflate(context, R.layout.bjy_group_network_window, null)
    }
    /**
     * Created lazily with this popup as its view, so the presenter reports back through the
     * overrides below.
     */
    private val presenter: StatusBarPresenter by lazy {
        StatusBarPresenter(this, context)
    }

    /**
     * Property initializers run in declaration order, so both lazy delegates above are ready here;
     * moving this block above them would leave them unset while initView runs.
     */
    init {
        initView(router)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(router: IRouter) {
        // The router is handed over before subscribe, in that order.
        presenter.setRouter(router)
        presenter.subscribe()
        directionMode = 1
        // The background has corners from the shared radius dimension, a stroke of width 1 and a
        // fill taken from the theme's brand container color.
        container?.background = DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10)).strokeWidth(1)
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color)).build()
        // Brand and model are joined by a space and written once; they are not refreshed later.
        container.findViewById<TextView>(R.id.window_network_device_type_value).text =
            "${Build.BRAND} ${Build.MODEL}"
        // The IP is read only at construction, so a later network change is not reflected here.
        container.findViewById<TextView>(R.id.window_network_device_ip_value).text = NetworkUtils.getIPAddress(context)
        // The layout goes to the base popup only after all static fields are filled.
        createView(container, false)
    }

    override fun setPresenter(presenter: StatusBarContract.Presenter) {

    }

    override fun show(anchor: View) {
        showWithViewOfDirection(anchor, -2)
    }


    override fun updateWorstNetworkQuality(downLinkNetStatus: LPConstants.MediaNetworkQuality?, upLinkNetStatus: LPConstants.MediaNetworkQuality?) {

    }

    override fun initViewDataHashMap() {

    }

    override fun showResetStatusBarText() {
    }


    override fun showClassName(className: String) {

    }

    override fun showClassTime(classTime: String) {
    }

    /**
     * A rate of -1 or below means there is no reading, so the row shows "- -" with the unknown
     * tint. Otherwise the rate is shown as a percentage, for example 1.5 becomes "1.50%", and the
     * icon follows the given quality.
     */
    @SuppressLint("SetTextI18n")
    override fun showUpLinkLossRate(rate: Double, upLinkNetStatus: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // Locale.CHINA fixes the decimal separator as a period whatever the device locale is.
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}%"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon).let {
                updateNetworkStatusIcon(it, upLinkNetStatus)
            }
        }
    }

    /**
     * Tints the icon by quality. A quality not listed in the when leaves the icon's current filter
     * in place.
     */
    private fun updateNetworkStatusIcon(view: AppCompatImageView, quality: LPConstants.MediaNetworkQuality) {
        when (quality) {
            LPConstants.MediaNetworkQuality.EXCELLENT -> {
                view.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            }
            LPConstants.MediaNetworkQuality.GOOD -> {
                view.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            }
            LPConstants.MediaNetworkQuality.BAD -> {
                view.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            }
            LPConstants.MediaNetworkQuality.TERRIBLE -> {
                view.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_terrible))
            }
            else -> {
            }
        }
    }

    /**
     * Uses the same sentinel and format rule as the up-link method, applied to the down-link row.
     */
    @SuppressLint("SetTextI18n")
    override fun showDownLinkLossRate(rate: Double, downLinkNetStatus: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}%"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon).let {
                updateNetworkStatusIcon(it, downLinkNetStatus)
            }
        }
    }

    /**
     * Bitrates use the same -1 sentinel, but the suffix is "kbps" instead of "%". For example,
     * 512.345 shows as "512.35kbps".
     */
    override fun showUpVideoBitrate(rate: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}kbps"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon).let {
                updateNetworkStatusIcon(it, videoNetWorkQuality)
            }
        }
    }

    /**
     * Uses the same rule as the video method, for the up-link audio row and its own quality.
     */
    override fun showUpAudioBitrate(rate: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}kbps"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon).let {
                updateNetworkStatusIcon(it, audioNetWorkQuality)
            }
        }
    }

    /**
     * Uses the same rule, for the down-link video row.
     */
    override fun showDownVideoBitrate(rate: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}kbps"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon).let {
                updateNetworkStatusIcon(it, videoNetWorkQuality)
            }
        }
    }

    /**
     * Uses the same rule, for the down-link audio row.
     */
    override fun showDownAudioBitrate(rate: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality) {
        if (rate <= -1) {
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value).text = "${String.format(Locale.CHINA, "%.2f", rate)}kbps"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon).let {
                updateNetworkStatusIcon(it, audioNetWorkQuality)
            }
        }
    }

    /**
     * Tears down the presenter subscribed during construction; the owner calls it when the popup
     * is discarded.
     */
    fun onDestroy() {
        presenter.destroy()
    }
}
