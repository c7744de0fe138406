package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.liveuibase.base.BaseViewModel

/**
 * 直播间房间事件的 ViewModel，事件结果写入共享的 RouterViewModel。
 */
class LiveRoomViewModel(val routerViewModel: RouterViewModel) : BaseViewModel()
