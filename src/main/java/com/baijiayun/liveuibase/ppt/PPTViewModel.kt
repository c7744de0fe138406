/*
 * Coordinates the classroom's speak-request cycle, local camera and microphone publishing, and PPT
 * drawing mode for the slide area, and turns live-room events into LiveData signals for the UI.
 * State is shared with RouterViewModel: speakApplyStatus, where 0 means not applied, 1 means
 * applying and 2 means speaking, plus isGetDrawingAuth and the actionAttachLocal and
 * actionNavigateToPPTDrawing requests that other components act on. Public actions such as
 * speakApply, changeAudio, changeVideo and changeDrawing, and the room handlers registered in
 * subscribe, all funnel into the same private helpers. Every subscription goes into
 * compositeDisposable, which onCleared disposes.
 */
package com.baijiayun.liveuibase.ppt

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPAdminAuthModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.utils.isGroupAuthInParentRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Takes the RouterViewModel as its only dependency and reads the room, the hands-up list and
 * shared speak state from it instead of holding its own copies.
 */
class PPTViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    /**
     * Resolved lazily from the router, but the init block's call to loadHandsUpList forces it
     * during construction.
     */
    val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }

    /**
     * The same LiveData instance the router exposes, so a value posted here reaches observers of
     * the router's list too.
     */
    val handsUpList: MutableLiveData<List<IUserModel>> by lazy { routerViewModel.handsupList }

    /**
     * Reset to false each time loadHandsUpList refreshes the queue.
     */
    val hasRead = MutableLiveData<Boolean>()

    val showTeacherMenu = MutableLiveData<Boolean>()
    val showStudentMenu = MutableLiveData<Unit>()
    val showH5PPTAuth = MutableLiveData<Boolean>()
    val showSpeakApplyCanceled = MutableLiveData<Unit>()
    val showAutoSpeak = MutableLiveData<Boolean>()
    /**
     * Carries the invite value of a speak-invite event addressed to the current user.
     */
    val showSpeakInviteDlg = MutableLiveData<Int>()
    val setAudition = MutableLiveData<Unit>()
    val showAssistantMenu = MutableLiveData<LPAdminAuthModel>()
    val showVideoStatus = MutableLiveData<Boolean>()
    val showAudioStatus = MutableLiveData<Boolean>()
    val enableSpeakerMode = MutableLiveData<Boolean>()
    val showForceSpeakDenyByServer = MutableLiveData<Unit>()
    val showSpeakClosedByServer = MutableLiveData<Unit>()
    val showSpeakApplyAgreed = MutableLiveData<Boolean>()
    val showSpeakApplyDisagreed = MutableLiveData<Unit>()
    val showPPTDrawBtn = MutableLiveData<Boolean>()
    val showForceSpeak = MutableLiveData<Boolean>()
    val showSpeakClosedByTeacher = MutableLiveData<Boolean>()
    /**
     * Pair of elapsed seconds and total seconds for the apply countdown, built in onTimeCountDown.
     */
    val showSpeakApplyCountDown = MutableLiveData<Pair<Int, Int>>()
    /**
     * Carries a string resource id for the forced-speak tip chosen in showForceSpeakDlg.
     */
    val showForceSpeakDlg = MutableLiveData<Int>()

    /**
     * Starts as null; isDrawing compares against Normal only, so a null value counts as drawing.
     */
    private var drawingMode: LPConstants.PPTEditMode? = null

    /**
     * Resets the shared speak status to 0 and snapshots the current apply queue. This runs before
     * subscribe registers any room handlers.
     */
    init {
        routerViewModel.speakApplyStatus.value = 0
        loadHandsUpList()
    }

    /**
     * Sends Normal mode with no shape through changeDrawingStatus, which also records drawingMode
     * as Normal.
     */
    private fun cancelDrawingAuth() {
        changeDrawingStatus(ShapeChangeData(BaseUIConstant.SelectSrc.Brush, LPConstants.PPTEditMode.Normal, null))
    }

    /**
     * Ends the local user's speaking turn. It sets status 0, stops publishing, notifies the UI,
     * and if a drawing mode is active it falls back to Normal.
     */
    private fun cancelStudentSpeaking() {
        routerViewModel.speakApplyStatus.value = 0
        disableSpeakerMode()
        showSpeakApplyCanceled.value = Unit
        if (isDrawing()) {
            cancelDrawingAuth()
        }
    }

    fun canStartClass(): Boolean {
        return enableStartClass(routerViewModel.liveRoom)
    }

    fun canStudentDraw(): Boolean {
        return routerViewModel.canStudentDraw()
    }

    /**
     * Toggles the microphone. Detaching is done on the recorder directly. Attaching is only
     * requested through the router's action, so another observer performs it.
     */
    fun changeAudio() {
        liveRoom.recorder.also { recorder ->
            if (recorder.isAudioAttached) {
                recorder.detachAudio()
                // 如果视频也未连接，需要从底层停流
                if (!recorder.isVideoAttached) {
                    // Stopping the publish here happens only when neither track stays attached.
                    liveRoom.recorder.stopPublishing()
                }
            } else {
                routerViewModel.actionAttachLocalAudio.value = true
            }
        }
    }

    /**
     * Checks run in order and the first failing one shows its toast and stops: global student-draw
     * permission, then the assistant's painter right, then class start. Example: a student picks
     * ShapeMode before class starts and gets the class-not-started toast, while picking Normal
     * still passes.
     */
    fun changeDrawing(shapeChangeData: ShapeChangeData) {
        if (!routerViewModel.canStudentDraw()) {
            showToastMessage(R.string.live_cant_draw)
            return
        }
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
            // An assistant with no adminAuth model is allowed through.
            if (liveRoom.adminAuth != null && !liveRoom.adminAuth.painter) {
                showToastMessage(R.string.live_room_paint_permission_forbid)
                return
            }
        }
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant && !liveRoom.isClassStarted && shapeChangeData.pptEditMode != LPConstants.PPTEditMode.Normal) {
            showToastMessage(R.string.live_cant_draw_class_not_start)
            return
        }
        changeDrawingStatus(shapeChangeData)
    }

    /**
     * Applies a mode with no permission checks and is also used internally to reset to Normal. The
     * mode is stored locally so isDrawing can later tell whether a reset is needed.
     */
    fun changeDrawingStatus(shapeChangeData: ShapeChangeData) {
        drawingMode = shapeChangeData.pptEditMode
        routerViewModel.actionNavigateToPPTDrawing.value = shapeChangeData
    }

    /**
     * Toggles the camera. In an audio-only room it refuses with a toast.
     */
    fun changeVideo() {
        if (liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            showToastMessage(R.string.live_audio_room_error)
            return
        }

        if (liveRoom.recorder.isVideoAttached) {
            routerViewModel.actionAttachLocalVideo.value = false
            if (!liveRoom.recorder.isAudioAttached) {
                // Publishing stops only when audio is also off, so a still-attached microphone
                // keeps its stream.
                liveRoom.recorder.stopPublishing()
            }
        } else {
            // Publishing is started before the router is asked to attach video.
            liveRoom.recorder.publish()
            routerViewModel.actionAttachLocalVideo.value = true
        }
    }

    fun isEnableDrawing(): Boolean {
        return com.baijiayun.liveuibase.utils.isEnableDrawing(routerViewModel)
    }

    fun isTeacherOrAssistant(): Boolean {
        return routerViewModel.liveRoom.isTeacherOrAssistant
                || routerViewModel.liveRoom.isGroupTeacherOrAssistant
    }

    /**
     * Disposes every subscription that subscribe added.
     */
    override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(compositeDisposable)
    }

    /**
     * Used at class end for an assistant who was not in the apply flow. It stops the stream and
     * asks the router to drop local video.
     */
    private fun disableAssistant() {
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalVideo.value = false
    }

    /**
     * Only non-teacher users lose the speaker-mode flag. Publishing always stops, and the router
     * is asked to detach both audio and video.
     */
    private fun disableSpeakerMode() {
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalAVideo.value = false
    }

    /**
     * Speaker mode is on for teachers and assistants, and for students outside a Multi room.
     * Example: a student in a Multi room gets false and keeps their current status. A student in
     * any other room type is also moved straight to status 2.
     */
    private fun initSpeakerModeLiveData() {
        enableSpeakerMode.value = (liveRoom.currentUser.type == LPConstants.LPUserType.Student
                && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi)
                || liveRoom.isTeacherOrAssistant
                || liveRoom.isGroupTeacherOrAssistant
        
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student
                && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
            routerViewModel.speakApplyStatus.value = 2
        }
    }

    private fun isDrawing(): Boolean {
        return drawingMode != LPConstants.PPTEditMode.Normal
    }

    /**
     * Uses postValue because the speak-queue handlers that call this are not moved onto the main
     * thread.
     */
    private fun loadHandsUpList() {
        handsUpList.postValue(liveRoom.speakQueueVM.applyList)
        hasRead.postValue(false)
    }

    /**
     * Every call shown passes false, which yields Normal mode with the Doodle shape and takes the
     * pen out of drawing.
     */
    private fun navigateToPPTDrawing(isResetScale: Boolean) {
        routerViewModel.actionNavigateToPPTDrawing.value = ShapeChangeData(BaseUIConstant.SelectSrc.Brush, if (isResetScale) LPConstants.PPTEditMode.ShapeMode else LPConstants.PPTEditMode.Normal, LPConstants.ShapeType.Doodle)
    }

    /**
     * Forwards the user's answer to the invite. Only an answer of 1 changes local state.
     */
    fun onSpeakInvite(position: Int) {
        liveRoom.speakQueueVM.sendSpeakInvite(position)
        // 1: 接受上麦邀请
        if (position == 1) {
            routerViewModel.speakApplyStatus.value = 2
            if (liveRoom.autoOpenCameraStatus) {
                // Safe-call comparisons make both flags false when the recorder is null, so
                // nothing is attached in that case.
                val shouldAttachVideo = liveRoom.recorder?.isVideoAttached == false
                val shouldAttachAudio = liveRoom.recorder?.isAudioAttached == false
                // When both tracks are missing, one combined audio-video request is sent instead
                // of two separate ones.
                if (shouldAttachVideo && shouldAttachAudio) {
                    routerViewModel.actionAttachLocalAVideo.value = true
                } else if (shouldAttachVideo) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (shouldAttachAudio) {
                    routerViewModel.actionAttachLocalAudio.value = true
                }
            } else {
                // Without auto-open camera, only the microphone is brought up.
                if (liveRoom.recorder?.isAudioAttached == false) {
                    routerViewModel.actionAttachLocalAudio.value = true
                }
            }
            // The force-speak notice carries whether drawing is enabled.
            showForceSpeak.value = isEnableDrawing()
            enableSpeakerMode.value = true
        }
    }

    fun startClass() {
        liveRoom.requestClassStart()
    }

    /**
     * Advances or retreats the speak cycle depending on the current status. A null status matches
     * no branch and does nothing.
     */
    fun speakApply() {
        // 发言状态：0 未申请，1 申请中，2 发言中
        when (routerViewModel.speakApplyStatus.value) {
            0 -> {
                // A room-wide ban on raising hands blocks a new request before anything is sent.
                if (liveRoom.forbidRaiseHandStatus) {
                    showToastMessage(R.string.live_forbid_raise_hand)
                    return
                }
                liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {

                    override fun onTimeCountDown(remainTime: Int, totalTime: Int) {
                        // Example: remainTime 7 and totalTime 20 gives the pair (13, 20).
                        showSpeakApplyCountDown.value = (totalTime - remainTime) to totalTime
                    }

                    // On timeout the request is withdrawn on the server as well and the UI is
                    // reset to status 0.
                    override fun onTimeOut() {
                        routerViewModel.speakApplyStatus.value = 0
                        liveRoom.speakQueueVM.cancelSpeakApply()
                        showSpeakApplyCanceled.value = Unit
                        showToastMessage(R.string.live_media_speak_apply_timeout)
                    }

                })
                // The status moves to 1 right after the request is issued, so tapping again goes
                // to the cancel branch.
                routerViewModel.speakApplyStatus.value = 1
                showToastMessage(R.string.live_waiting_speak_apply_agree)
            }
            // Tapping while applying withdraws the request.
            1 -> {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            }
            2 -> {
                cancelStudentSpeaking()
            }
        }
    }

    /**
     * Registers room handlers, publishes the initial menu, audition and speaker-mode values, and
     * adds every subscription to compositeDisposable. Handlers for server-driven media control,
     * drawing auth and speak responses are registered only for non-Teacher users.
     */
    override fun subscribe() {
        liveRoom.speakQueueVM.run {
            // New applies and denials both trigger a refresh of the hands-up list.
            this@PPTViewModel.compositeDisposable.add(observableOfSpeakApply.mergeWith(observableOfSpeakApplyDeny).subscribe {
                loadHandsUpList()
            })

            this@PPTViewModel.compositeDisposable.add(observableOfSpeakResponse.subscribe {
                loadHandsUpList()
            })

        }

        if (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant) {
            // Teachers and assistants get the menu flag set to false when their group authority is
            // in the parent room.
            showTeacherMenu.value = !liveRoom.isGroupAuthInParentRoom
        } else {
            showStudentMenu.value = Unit
        }

        compositeDisposable.add(liveRoom.observableOfH5PPTAuth.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showH5PPTAuth.value = it
        })

        // Only a broadcast event whose status is true ends a pending request or an active speaking
        // turn.
        compositeDisposable.add(liveRoom.observableOfBroadcastBegin.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.status) {
                if (routerViewModel.speakApplyStatus.value == 1) {
                    routerViewModel.speakApplyStatus.value = 0
                    liveRoom.speakQueueVM.cancelSpeakApply()
                    showSpeakApplyCanceled.value = Unit
                } else if (routerViewModel.speakApplyStatus.value == 2) {
                    cancelStudentSpeaking()
                }
            }
        })
        // Class end winds down whatever state the user is in: a pending request is withdrawn, a
        // speaking turn is stopped, and an assistant outside the speak flow has publishing
        // stopped.
        compositeDisposable.add(liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (routerViewModel.speakApplyStatus.value == 1) {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            } else if (routerViewModel.speakApplyStatus.value == 2) {
                routerViewModel.speakApplyStatus.value = 0
                disableSpeakerMode()
                showSpeakApplyCanceled.value = Unit
                if (isDrawing()) {
                    // Drawing is reset here through navigation directly instead of through
                    // cancelDrawingAuth, and then the local mode is set to Normal.
                    navigateToPPTDrawing(false)
                    drawingMode = LPConstants.PPTEditMode.Normal
                }
            } else {
                if (liveRoom.currentUser != null && liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                    disableAssistant()
                }
            }
            // Clearing the flag lets the next drawing-auth grant pass the duplicate check in the
            // drawing-auth handler.
            routerViewModel.isGetDrawingAuth = false
        })
        // A student outside a Multi room is treated as speaking from the start.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
            showAutoSpeak.value = isEnableDrawing()
            routerViewModel.speakApplyStatus.value = 2
        }

        // Invites are ignored when isLiveEE is set, and only those whose target matches the
        // current user's id raise the dialog.
        compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakInvite.observeOn(AndroidSchedulers.mainThread()).filter {
            !routerViewModel.isLiveEE
        }.subscribe {
            if (liveRoom.currentUser.userId == it.to) {
                showSpeakInviteDlg.value = it.invite
            }
        })

        if (liveRoom.isAudition) {
            setAudition.value = Unit
        }
        // Losing the painter right also removes the PPT pen before the assistant menu is updated.
        compositeDisposable.add(liveRoom.getObservableOfAdminAuth().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (!it.painter) {
                // 移除ppt画笔
                navigateToPPTDrawing(false)
            }
            showAssistantMenu.value = it
        })
        // 监听视频开关状态
        compositeDisposable.add(liveRoom.recorder.observableOfCameraOn.observeOn(AndroidSchedulers.mainThread()).subscribe { isOpen ->
            showVideoStatus.value = isOpen
        })
        // 监听音频开关状态
        compositeDisposable.add(liveRoom.recorder.observableOfMicOn.observeOn(AndroidSchedulers.mainThread()).subscribe { isOpen ->
            showAudioStatus.value = isOpen
        })

        // Non-teachers start with speaker mode off. If class has already started,
        // initSpeakerModeLiveData then sets the real value.
        if (!liveRoom.isTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        if (liveRoom.isClassStarted) {
            initSpeakerModeLiveData()
        }
        // Recomputed at each class start, because the value depends on role and room type.
        compositeDisposable.add(liveRoom.observableOfClassStart.observeOn(AndroidSchedulers.mainThread()).subscribe {
            initSpeakerModeLiveData()
        })

        // This handler does not switch to the main thread. Only non-teachers with attached audio
        // are muted by a room-wide audio ban.
        compositeDisposable.add(liveRoom.observableOfForbidAllAudioStatus.subscribe { isForbidAllAudio ->
            if (isForbidAllAudio && !liveRoom.isTeacherOrAssistant && liveRoom.recorder.isAudioAttached) {
                liveRoom.recorder.detachAudio()
            }
        })
        // The handlers below only apply to users who can be put on or taken off the stage.
        if (liveRoom.currentUser.type != LPConstants.LPUserType.Teacher) {
            // A server-side media denial ends the speaking turn. Outside a Multi room the
            // auto-speak notice is shown again.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfMediaDeny.observeOn(AndroidSchedulers.mainThread()).subscribe {
                showForceSpeakDenyByServer.value = Unit
                cancelStudentSpeaking()
                if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                    showAutoSpeak.value = isEnableDrawing()
                }
            })
            // A server denial also withdraws the local request and resets the status to 0.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakApplyDeny.observeOn(AndroidSchedulers.mainThread()).subscribe {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakClosedByServer.value = Unit
            })
            // Assistants have their own tracks synced. Other roles go through the student flow,
            // which also handles forced speaking.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfMediaControl.filter {
                !routerViewModel.isLiveEE
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                    showAssistantMediaControl(it)
                } else {
                    showStudentMediaControl(it)
                }
            })

            // Being added as an active user puts the current user on stage without an apply. Video
            // follows the room's auto-open camera setting.
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd.filter {
                it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                routerViewModel.isActiveUserAdd = true
                routerViewModel.speakApplyStatus.value = 2
                enableSpeakerMode.value = true
                showForceSpeak.value = isEnableDrawing()
                routerViewModel.actionAttachLocalVideo.value = routerViewModel.liveRoom.autoOpenCameraStatus
            })
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove.filter {
                it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                cancelStudentSpeaking()
            })
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAddDeny.filter {
                it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                showToastMessage(R.string.bjy_base_seat_full_tip)
            })
            // Only responses about the current user are handled. Agreement follows the same attach
            // rules as accepting an invite.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakResponse.observeOn(AndroidSchedulers.mainThread()).filter {
                it.user.userId == liveRoom.currentUser.userId
            }.subscribe {
                if (it.isApplyAgreed) {
                    routerViewModel.exitFullScreen() // 退出全屏
                    routerViewModel.speakApplyStatus.value = 2
                    enableSpeakerMode.value = true
                    showSpeakApplyAgreed.value = isEnableDrawing()
                    if (!liveRoom.autoOpenCameraStatus) {
                        if (liveRoom.recorder?.isAudioAttached == false) {
                            routerViewModel.actionAttachLocalAudio.value = true
                        }
                    } else {
                        val shouldAttachVideo = liveRoom.recorder?.isVideoAttached == false
                        val shouldAttachAudio = liveRoom.recorder?.isAudioAttached == false
                        if (shouldAttachVideo && shouldAttachAudio) {
                            routerViewModel.actionAttachLocalAVideo.value = true
                        } else if (shouldAttachVideo) {
                            routerViewModel.actionAttachLocalVideo.value = true
                        } else if (shouldAttachAudio) {
                            routerViewModel.actionAttachLocalAudio.value = true
                        }
                    }
                } else {
                    routerViewModel.speakApplyStatus.value = 0
                    // The refusal notice is skipped when the current user sent the response, for
                    // example when cancelling their own request.
                    if (it.senderUserId != liveRoom.currentUser.userId) {
                        showSpeakApplyDisagreed.value = Unit
                    }
                }
            })
            // Events are delayed by 200 ms. The shared flag drops repeated grants or revokes, so
            // only a real change toggles the draw button and resets the pen to Normal.
            compositeDisposable.add(liveRoom.speakQueueVM.publishSubjectOfStudentDrawingAuth.delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { drawingAuth ->
                if (drawingAuth) {
                    if (routerViewModel.isGetDrawingAuth) {
                        return@subscribe
                    }
                    routerViewModel.isGetDrawingAuth = true
                    showPPTDrawBtn.value = true
                } else {
                    if (!routerViewModel.isGetDrawingAuth) {
                        return@subscribe
                    }
                    routerViewModel.isGetDrawingAuth = false
                    showPPTDrawBtn.value = false
                }
                navigateToPPTDrawing(false)
                drawingMode = LPConstants.PPTEditMode.Normal
            })

            // The answer to a microphone request either attaches audio through the router or only
            // shows a refusal toast.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfMicApply.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) {
                    showToastMessage(R.string.bjy_base_request_open_mic_agree)
                    routerViewModel.actionAttachLocalAudio.value = true
                } else {
                    showToastMessage(R.string.bjy_base_request_open_mic_deny)
                }
            })
        }
    }

    /**
     * Syncs an assistant's tracks to a media-control model. A refusal stops publishing and clears
     * any drawing mode. An agreement turns each track on or off to match the model.
     */
    private fun showAssistantMediaControl(it: IMediaControlModel) {
        if (!it.isApplyAgreed) {
            disableSpeakerMode()
            if (isDrawing()) {
                cancelDrawingAuth()
                return
            }
        } else {
            if (it.isAudioOn && liveRoom.recorder.isAudioAttached == false) {
                routerViewModel.actionAttachLocalAudio.value = true
            } else if (!it.isAudioOn) {
                liveRoom.recorder.detachAudio()
            }
            if (it.isVideoOn && liveRoom.recorder.isVideoAttached == false) {
                routerViewModel.actionAttachLocalVideo.value = true
            } else if (!it.isVideoOn && liveRoom.recorder.isVideoAttached == true) {
                routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    /**
     * Picks which tracks to attach and which tip to show. Example: auto-open camera with audio on
     * gives both tracks and the all tip; auto-open camera without audio gives video only; audio
     * without auto-open camera gives audio only. With neither, nothing is attached and the all tip
     * is still shown.
     */
    private fun showForceSpeakDlg(it: IMediaControlModel){
        val model = it as LPResRoomMediaControlModel
        var   tip = R.string.live_force_speak_tip_all
        if (liveRoom.autoOpenCameraStatus  && model.isAudioOn){
            routerViewModel.actionAttachLocalAVideo.value = true
            tip = R.string.live_force_speak_tip_all
        } else if (liveRoom.autoOpenCameraStatus ){
            routerViewModel.actionAttachLocalVideo.value = true
            tip = R.string.live_force_speak_tip_video
        } else if (model.isAudioOn){
            routerViewModel.actionAttachLocalAudio.value = true
            tip = R.string.live_force_speak_tip_audio
        }
        showForceSpeakDlg.value = tip
    }

    /**
     * Applies a teacher's media control to the local user. An agreement from a status other than 2
     * is a forced start. An agreement while already speaking only syncs the tracks. A refusal ends
     * the turn in a way that depends on the room type.
     */
    private fun showStudentMediaControl(it: IMediaControlModel) {
        if (it.isApplyAgreed) {
            // A null status counts as not speaking, so the first control event starts the turn.
            if (routerViewModel.speakApplyStatus.value == null || routerViewModel.speakApplyStatus.value != 2) {
                routerViewModel.speakApplyStatus.value = 2
                enableSpeakerMode.value = true
                showForceSpeak.value = isEnableDrawing()
                showForceSpeakDlg(it)
            } else {
                if (it.isAudioOn) {
                    routerViewModel.actionAttachLocalAudio.value = true
                } else {
                    liveRoom.recorder.detachAudio()
                }
                if (it.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (!it.isVideoOn && liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = false
                }
            }
        } else {
            routerViewModel.speakApplyStatus.value = 0
            // In Multi rooms a refusal fully ends speaker mode. In other rooms only video and the
            // stream are dropped.
            if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                disableSpeakerMode()
                if (isDrawing()) {
                    cancelDrawingAuth()
                }
            } else {
                routerViewModel.actionAttachLocalVideo.value = false
                liveRoom.recorder.stopPublishing()
            }
            if (it.senderUserId != liveRoom.currentUser.userId) {
                // The notice is true only in SmallGroup rooms and false in every other room type.
                showSpeakClosedByTeacher.value = liveRoom.roomInfo.roomType == LPConstants.LPRoomType.SmallGroup
            }
        }
        // In a Multi room a model with both tracks off ends the turn even right after an agreement
        // moved the status to 2.
        if (!it.isAudioOn && !it.isVideoOn && liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
            cancelStudentSpeaking()
        }
    }

    /**
     * Posts to the base LiveData, so any thread may call this.
     */
    private fun showToastMessage(@StringRes toastStringRes: Int) {
        showToastMessage.postValue(toastStringRes)
    }

}
