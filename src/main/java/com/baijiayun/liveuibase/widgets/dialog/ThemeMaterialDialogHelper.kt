/*
 * Builds and shows a themed confirm/cancel dialog that asks whether to switch rooms. The prompt
 * depends on the live room's `isAllInParentRoom` flag. The caller's action runs only on confirm.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * `onPositiveAction` runs before the dialog is dismissed.
 */
fun showClassSwitchDialog(context: Context, routerViewModel: RouterViewModel, onPositiveAction: () -> Unit) {
    val holderColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)
    ThemeMaterialDialogBuilder(context)
            .title("")
            .content(if (routerViewModel.liveRoom.isAllInParentRoom) {
                R.string.bjy_live_switch_group_room_yes_or_no
            } else {
                R.string.bjy_live_switch_parent_room_yes_or_no
            })
            .positiveText(R.string.base_live_confirm)
            .negativeText(R.string.base_live_cancel)
            .widgetColor(holderColor)
            .positiveColor(holderColor)
            .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
            .onPositive { dialog, _ ->
                onPositiveAction()
                dialog.dismiss()
            }
            .show()
}
