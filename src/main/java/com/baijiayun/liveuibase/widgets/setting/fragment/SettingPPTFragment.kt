package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 设置：课件相关。显示本人是否有操作课件（翻页、动画）的授权，授权变化时随之更新。
 */
class SettingPPTFragment : BaseSettingFragment() {

    private var subscriptionOfPPTAuth: Disposable? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_ppt

    override fun init(savedInstanceState: Bundle?) {
        `$`.clearRefCache()
        showPPTAuth(isTeacherOrAssistant())
        subscriptionOfPPTAuth = routerViewModel.liveRoom.observableOfH5PPTAuth
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showPPTAuth(it) }
    }

    private fun showPPTAuth(hasAuth: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_auth_tv).text(
            getString(if (hasAuth) R.string.bjy_base_setting_ppt_auth_on else R.string.bjy_base_setting_ppt_auth_off)
        )
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfPPTAuth)
    }
}
