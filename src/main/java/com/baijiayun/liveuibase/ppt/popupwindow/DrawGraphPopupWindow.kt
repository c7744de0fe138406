/*
 * Popup menu for choosing a drawing shape. Each shape, colour or width pick from the base menu is
 * written into the matching observable value on the shared RouterViewModel, so anything watching
 * that view model reacts to the choice.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData
import com.baijiayun.liveuibase.widgets.toolbar.OnShapeChangeModel

class DrawGraphPopupWindow(context: Context,private val routerViewModel: RouterViewModel) : BaseGraphMenuWindow(context) {

    private var defaultDrawable: OnShapeChangeModel? = null

    init {
        // Publishes the stored shape to drawGraphChange once, at construction, before any user
        // pick.
        onChangeShape(defaultDrawable)
        if (DisplayUtils.isPad(context)) {
            // Tablets get directionMode 1, and other devices keep the base class value.
            directionMode = 1
        }
    }

    /**
     * Only stores the model; it is published to the view model only through onChangeShape.
     */
    override fun initDefaultDrawable(defaultDrawable: OnShapeChangeModel?) {
        this.defaultDrawable = defaultDrawable
    }

    override fun onChangeColor(data: ColorSelectData?) {
        routerViewModel.drawColorChange.value = data
    }

    override fun onChangeShape(model: OnShapeChangeModel?) {
        routerViewModel.drawGraphChange.value = model
    }

    override fun onChangeWidth(widthSelectData: WidthSelectData) {
        routerViewModel.drawWidthChange.value = widthSelectData
    }


}
