package com.baijiayun.liveuibase.ppt

/**
 * 申请举手倒计时
 */
private class SpeakApplyCountDownObserver(val model: PPTViewModel, val fragment: BasePPTFragment) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(second: Pair<Int, Int>?) {
        second?.let {
            val curSpeakApplyStatus = model.routerViewModel.speakApplyStatus.value
            // The countdown is shown only while the apply status is 1. A null or any other status
            // is ignored.
            if (null != curSpeakApplyStatus && curSpeakApplyStatus == 1) {
                fragment.showSpeakApplyCountDown(it.first, it.second)
            }
        }
    }
}
