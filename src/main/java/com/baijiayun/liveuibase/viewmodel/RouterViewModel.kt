/*
 * Holds the room-wide state and one-shot actions that screens share through one instance: plain
 * var flags, LiveData values observed by fragments, and the LiveRoom itself. liveRoom is lateinit,
 * so reading it before it is assigned throws, and isLiveRoomInitialized lets callers check first.
 * The helper methods only write LiveData values or read a flag. Observers react to those writes.
 */
package com.baijiayun.liveuibase.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.livecore.models.LPCommandLotteryModel
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData
import com.baijiayun.liveuibase.widgets.toolbar.OnShapeChangeModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData

/**
 * 直播间各界面共享的状态与动作：房间对象、本地音视频开关、画笔、全屏等。
 */
class RouterViewModel : BaseViewModel() {

    lateinit var liveRoom: LiveRoom

    /**
     * Checks the backing field without reading it, so this never throws.
     */
    val isLiveRoomInitialized: Boolean
        get() = this::liveRoom.isInitialized

    var isLiveEE = false
    var isSupportLiveShow = false
    var isTvMode = false
    var isInPiP = false
    var isGetDrawingAuth = false
    var doOnStartScreenShare = false
    var isActiveUserAdd = false

    /** 举手状态：0 未举手，1 举手中，2 已上台 */
    val speakApplyStatus = MutableLiveData<Int>()
    val speakListCount = MutableLiveData<Int>()
    val handsupList = MutableLiveData<List<IUserModel>>()
    val privateChatUser = MutableLiveData<IUserModel?>()
    val broadcastStatus = MutableLiveData<Boolean>()

    val actionAttachLocalVideo = MutableLiveData<Boolean>()
    val actionAttachLocalAudio = MutableLiveData<Boolean>()
    val actionAttachLocalAVideo = MutableLiveData<Boolean>()
    val actionNavigateToMain = MutableLiveData<Boolean>()
    val actionReEnterRoom = MutableLiveData<Boolean>()
    val actionDismissError = MutableLiveData<Unit>()
    val actionShowSendMessageFragment = MutableLiveData<String>()
    val actionCloseWebpage = MutableLiveData<String>()
    val actionShowPiP = MutableLiveData<Pair<Boolean, View>>()
    /**
     * PaintTextObserver writes a text-shape ShapeChangeData here with isNeedInvalidate false to
     * switch the drawing tool.
     */
    val actionNavigateToPPTDrawing = MutableLiveData<ShapeChangeData>()
    val actionRollCallResult = MutableLiveData<LPRoomRollCallResultModel>()
    val actionMsgWallState = MutableLiveData<LPMessageModel?>()
    val actionCommandLotteryStart = MutableLiveData<LPCommandLotteryModel?>()
    val action2Lottery = MutableLiveData<LPLotteryResultModel?>()
    val actionDismissLottery = MutableLiveData<Unit>()
    val action2Report = MutableLiveData<IMessageModel>()
    val answerStart = MutableLiveData<LPAnswerModel?>()
    val hasNewQa = MutableLiveData<Boolean>()
    val hasNewQaPublished = MutableLiveData<Boolean>()
    val screenShareEndBackstage = MutableLiveData<Unit>()
    val changeAspectRatio = MutableLiveData<Unit>()
    /**
     * null means leave full screen, which is what exitFullScreen writes; a non-null pair carries
     * the Switchable concerned.
     */
    val switch2FullScreen = MutableLiveData<Pair<Boolean, Switchable>?>()
    val switch2MainVideo = MutableLiveData<Boolean>()

    val drawColorChange = MutableLiveData<ColorSelectData>()
    val drawWidthChange = MutableLiveData<WidthSelectData>()
    val drawTextSizeChange = MutableLiveData<Int>()
    val drawGraphChange = MutableLiveData<OnShapeChangeModel?>()

    /** 请求 PPT 与视频区互换（true：视频到主区） */
    fun requestPPTVideoSwitch(switchToVideo: Boolean) {
        // Uses setValue, so it must be called on the main thread; every observer of
        // switch2MainVideo is notified.
        switch2MainVideo.value = switchToVideo
    }

    fun exitFullScreen() {
        switch2FullScreen.value = null
    }

    /** 学生可画：已获画笔授权 */
    fun canStudentDraw(): Boolean = isGetDrawingAuth
}
