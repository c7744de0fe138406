/*
 * Popup for line width and colour settings. It passes each width or colour pick straight into
 * drawWidthChange or drawColorChange on the shared RouterViewModel and leaves layout and selection
 * to BaseDrawWidthSettingWindow. The qtypeValue flag goes to the base class unchanged.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData

class DrawWidthPopupWindow(qtypeValue: Boolean, context: Context,private val routerViewModel: RouterViewModel) : BaseDrawWidthSettingWindow(qtypeValue, context) {
    init {
        // Only tablets switch directionMode to 1.
        if (DisplayUtils.isPad(context)) {
            directionMode = 1
        }
    }

    override fun onChangeWidth(widthSelectData: WidthSelectData) {
        routerViewModel.drawWidthChange.value = widthSelectData
    }

    override fun onChangeColor(colorSelectData: ColorSelectData) {
        routerViewModel.drawColorChange.value = colorSelectData
    }
}
