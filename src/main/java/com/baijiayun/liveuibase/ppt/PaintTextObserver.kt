package com.baijiayun.liveuibase.ppt

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

private class PaintTextObserver(val model: RouterViewModel, val fragment: BasePPTFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Null text is ignored. Otherwise the drawing tool switches to the text shape without
        // forcing a redraw, the text brush is marked as checked, and the text goes to pptView.
        text?.let{
            val shapeChangeData = ShapeChangeData(BaseUIConstant.SelectSrc.Text, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Text)
            shapeChangeData.isNeedInvalidate = false
            model.actionNavigateToPPTDrawing.value = shapeChangeData
            fragment.updateToolbarItemCheck(fragment.wordBrushCheckImageView, true)
            fragment.pptView.setEditText(text)
        }
    }
}
