/*
 * Popup for text tool settings. It forwards each colour pick to drawColorChange and each text size
 * to drawTextSizeChange on the shared RouterViewModel, and switches directionMode to 1 on tablets.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData

class DrawWordPopupWindow(context: Context,private val routerViewModel: RouterViewModel) : BaseDrawTextSettingWindow(context) {
    init {
        if (DisplayUtils.isPad(context)) {
            directionMode = 1
        }
    }

    override fun onChangeColor(data: ColorSelectData?) {
        routerViewModel.drawColorChange.value = data
    }

    /**
     * The size is published as given, with no range check here.
     */
    override fun onChangeTextSize(textSize: Int) {
        routerViewModel.drawTextSizeChange.value = textSize
    }
}
