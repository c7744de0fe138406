/*
 * Base class of the courseware fragments. It holds the PPTView and the text-brush toolbar button
 * and lazily builds a PPTViewModel around the router ViewModel. observeActions forwards
 * speak-apply countdown ticks to the subclass, but only while the apply status is 1.
 * PaintTextObserver puts the board into text-shape mode, marks the text-brush button and hands the
 * text to the PPT view.
 */
package com.baijiayun.liveuibase.ppt

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

/**
 * 课件区 fragment 的基类：课件/白板视图、工具栏的文字画笔按钮，举手倒计时由子类显示。
 */
abstract class BasePPTFragment : BasePadFragment() {

    /**
     * Must be set before PaintTextObserver runs.
     */
    lateinit var pptView: PPTView

    var wordBrushCheckImageView: ImageView? = null

    val pptViewModel: PPTViewModel by lazy {
        // Built on first read, with the fragment's routerViewModel passed to the PPTViewModel.
        ViewModelProvider(this, BaseViewModelFactory { PPTViewModel(routerViewModel) }).get(PPTViewModel::class.java)
    }

    /** 工具栏按钮的选中态 */
    fun updateToolbarItemCheck(view: View?, checked: Boolean) {
        view?.isSelected = checked
    }

    /** 举手申请倒计时：剩余 countDown，共 total */
    abstract fun showSpeakApplyCountDown(countDown: Int, total: Int)

    override fun observeActions() {
        super.observeActions()
        // Tied to viewLifecycleOwner, so ticks stop reaching the fragment once its view is
        // destroyed.
        pptViewModel.showSpeakApplyCountDown.observe(viewLifecycleOwner, Observer(SpeakApplyCountDownObserver(pptViewModel, this)))
    }
}

private class PaintTextObserver(val model: RouterViewModel, val fragment: BasePPTFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        text?.let{
            // Null text does nothing; otherwise the drawing mode switches first and then the text
            // is set.
            val shapeChangeData = ShapeChangeData(BaseUIConstant.SelectSrc.Text, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Text)
            shapeChangeData.isNeedInvalidate = false
            model.actionNavigateToPPTDrawing.value = shapeChangeData
            fragment.updateToolbarItemCheck(fragment.wordBrushCheckImageView, true)
            fragment.pptView.setEditText(text)
        }
    }
}

/**
 * 申请举手倒计时
 */
private class SpeakApplyCountDownObserver(val model: PPTViewModel, val fragment: BasePPTFragment) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(second: Pair<Int, Int>?) {
        second?.let {
            val curSpeakApplyStatus = model.routerViewModel.speakApplyStatus.value
            // Null or any status other than 1 drops the tick; first is the seconds remaining and
            // second the total.
            if (null != curSpeakApplyStatus && curSpeakApplyStatus == 1) {
                fragment.showSpeakApplyCountDown(it.first, it.second)
            }
        }
    }
}
