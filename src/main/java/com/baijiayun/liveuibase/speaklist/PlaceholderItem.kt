/*
 * Stands in for the presenter's video slot when no real stream is shown. It inflates the shared
 * video item layout, reports itself as a placeholder that never streams, and starts in the
 * MainVideo status. Its only real behaviour is the options menu and the swap between PPT and main
 * video. switchPPTVideoSync swaps at once, except for a teacher or assistant in a started class
 * with sync on, who is first asked whether the swap should apply to the whole room. onRemove must
 * be called when the item is dropped, so that any open dialog is closed.
 */
package com.baijiayun.liveuibase.speaklist

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.baijia.bjydialog.DialogAction
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.utils.hideFunctionXunlong
import com.baijiayun.liveuibase.utils.isInDiscussMode
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

/**
 * 老师占位符
 */
open class PlaceholderItem(
    rootView: ViewGroup,
    routerViewModel: RouterViewModel,
) : BaseSwitchItem(routerViewModel), Playable {

    /**
     * Assigned once in init from the inflated item layout, and getView returns it.
     */
    lateinit var container: ViewGroup

    /**
     * Read from the view model lazily, so the room is fetched only when first needed.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }

    /**
     * Both dialogs are kept so onRemove can dismiss whichever one is still showing.
     */
    private var optionsDialog: Dialog? = null
    private var switchDialog: Dialog? = null

    /**
     * The root view's context is cast to Activity, so a non-Activity context throws
     * ClassCastException on first use.
     */
    val context by lazy {
        rootView.context as Activity
    }

    init {
        // Inflated with attachToRoot false, so the caller decides where the view is added.
        container = LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_item_video, rootView, false) as ViewGroup
        registerClickEvent(container)
        // The placeholder starts in the main video position.
        status = SwitchableStatus.MainVideo
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun getItemType() = SpeakItemType.Presenter

    /**
     * Returns a new blank LPUserModel on each call, not tied to any participant.
     */
    override fun getUser() = LPUserModel()

    override fun getView() = container

    override fun isStreaming(): Boolean = false

    override fun stopStreaming() {
    }

    override fun isVideoStreaming(): Boolean = false

    override fun notifyAwardChange(value: Int) {
        // no-op
    }

    override fun isAudioStreaming() = false
    override fun refreshPlayable() {
    }

    override fun refreshPlayable(newUser: Boolean, keepPlaying: Boolean) {
    }

    /**
     * With no stream behind it, every streaming and media query answers false, and the refresh and
     * stop calls do nothing.
     */
    override fun hasVideo() = false

    override fun hasAudio() = false

    override fun getSwitchableType() = SwitchableType.MainItem

    override fun getIdentity(): String {
        return ""
    }

    override fun isPlaceholderItem() = true


    private fun showSwitchDialog() {
        // Only a LiveRoomBaseActivity that is still alive may host the dialog; otherwise the
        // request is dropped and no swap happens.
        if (context !is LiveRoomBaseActivity || context.isFinishing || context.isDestroyed) return
        // A positive answer syncs the swap to the room and a negative one swaps only on this
        // device; the dialog is stored so onRemove can close it.
        switchDialog = ThemeMaterialDialogBuilder(context)
                .title(getString(R.string.live_exit_hint_title))
                .content(getString(R.string.live_pad_sync_video_ppt))
                .positiveText(R.string.live_pad_switch_sync)
                .negativeText(R.string.live_pad_switch_local)
                .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    switch2MaxScreenSync()
                }
                .onNegative { _: MaterialDialog, _: DialogAction -> switch2MaxScreenLocal() }
                .show()
    }


    /**
     * Calls the base implementation directly, skipping this class's override, which would
     * otherwise open the prompt again.
     */
    private fun switch2MaxScreenLocal() {
        super.switchPPTVideoSync()
    }

    private fun switch2MaxScreenSync() {
        // Requests the room-wide swap first, then performs the same local swap.
        routerListener.requestPPTVideoSwitch(true)
        switch2MaxScreenLocal()
    }


    /**
     * Dismisses only dialogs that are currently showing.
     */
    fun onRemove() {
        if (optionsDialog?.isShowing == true) {
            optionsDialog?.dismiss()
        }
        if (switchDialog?.isShowing == true) {
            switchDialog?.dismiss()
        }
    }

    override fun showOptionDialog() {
        // No menu is shown in discuss mode or when hideFunctionXunlong returns true for this room.
        if (isInDiscussMode(routerListener)
            || hideFunctionXunlong(routerListener.liveRoom)
        ) {
            return
        }
        val menuItems = arrayListOf<String>()
        // For example, in full screen the menu holds only the exit entry; outside it, an item that
        // is not a SpeakItem gets the full screen entry, plus the max screen entry when swapping
        // is allowed.
        if (isInFullScreen()) {
            menuItems += getString(R.string.live_full_screen_exit)
        } else if (switchableType != SwitchableType.SpeakItem) {
            menuItems += getString(R.string.bjy_base_full_screen)
        }
        if (isInFullScreen().not() && canSwitchPPTAndMainVideo()) menuItems += getString(R.string.live_max_screen)
        // A finishing activity or an empty list means no dialog is built.
        if (context.isFinishing || menuItems.isEmpty()) return
        optionsDialog = ThemeMaterialDialogBuilder(context)
            .items(
                menuItems
            )
            .itemsCallback { dialog, _, _, text ->
                if (context.isFinishing || context.isDestroyed) {
                    return@itemsCallback
                }
                // Entries are matched by their localized text, so these strings must be the same
                // resources used to build menuItems.
                if (getString(R.string.live_max_screen) == text.toString()) {
                    switchPPTVideoSync()
                } else if (getString(R.string.bjy_base_full_screen) == text.toString()) {
                    switchToFullScreen(true)
                } else if (getString(R.string.live_full_screen_exit) == text.toString()) {
                    switchToFullScreen(false)
                }
                dialog.dismiss()
            }
            .show()
    }

    override fun switchPPTVideoSync() {
        // The prompt appears only when the room syncs PPT and video, the user is a teacher or
        // assistant (main or group), and class has started; every other case swaps locally at
        // once.
        if (liveRoom.isSyncPPTVideo && (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant) && liveRoom.isClassStarted ) {
            showSwitchDialog()
        } else {
            switch2MaxScreenLocal()
        }
    }
}
