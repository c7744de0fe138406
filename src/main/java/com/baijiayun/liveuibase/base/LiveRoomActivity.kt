/*
 * Holds the shared state and helpers of the live-room screens: a RouterViewModel made in onCreate,
 * lazily created web-page and message-send dialogs, and the views and flags for the responder
 * button, message wall, report request and screen sharing. The function objects below act on the
 * activity's public fields or its routerViewModel, so onCreate must have run before any of them is
 * invoked. ObserveSuccessWebpageHandler builds the custom web-page URL and either reloads the open
 * dialog or shows it sized from the partner config. ObserveActionsScreenShareListener switches
 * PPT/video and local video as sharing starts and stops, and the responder handlers swap the
 * countdown view for the rob button.
 */
package com.baijiayun.liveuibase.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil
import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.error.ErrorFragmentModel
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.utils.ToastUtil
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.LiveCountdownView
import io.reactivex.disposables.Disposable

/**
 * 直播间界面的公共部分：路由 ViewModel、自定义网页弹窗、发消息弹窗、抢答按钮、消息墙、
 * 举报请求与屏幕共享前的视频状态。
 */
abstract class LiveRoomActivity : LiveRoomBaseActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var routerViewModel: RouterViewModel

    /**
     * Made on first read by the factory object, so the activity keeps one instance;
     * ObserveSuccessWebpageHandler reuses it and reloads it instead of adding a second dialog.
     */
    val customWebPageDialogFragment by lazy(CustomWebPageDialogFragmentFactory)

    /**
     * Made on first read through MessageSendFragment.newInstance() and then kept.
     */
    val messageSentFragment by lazy(MessageSentFragmentFactory)

    /** 抢答按钮所在的容器，及其中的准备倒计时与抢答按钮 */
    var responderButtonContainer: ViewGroup? = null
    /**
     * The countdown view that ShowResponderPrepareHandler updates each tick and removes when the
     * countdown reaches its end.
     */
    var responderPrepareView: View? = null
    /**
     * Moved into responderButtonContainer by showResponderButton and removed again by
     * EndResponderObserverHandler.
     */
    var responderRobButton: View? = null

    /**
     * Hidden by InitMsgWallTextViewHandler.
     */
    var msgWallTextView: TextView? = null

    /**
     * Both report handlers dispose it after showing their toast, whether the submit succeeded or
     * failed.
     */
    var disposableOfReport: Disposable? = null

    /** 开始屏幕共享前本地视频是否打开 */
    var isVideoOnBeforeScreenShare = false

    /**
     * Set by the web-page listener to the inverse of outsideTouchable.
     */
    var disableCheckScreenShare = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider calls the factory only when this activity's store has no
        // RouterViewModel yet, so the same instance survives configuration changes.
        routerViewModel = ViewModelProvider(this, BaseViewModelFactory(OnCreateRouterViewModelFactory)).get(RouterViewModel::class.java)
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        // Showing a dialog that is already added throws IllegalStateException; a finishing
        // activity gets nothing shown.
        if (dialogFragment.isAdded || isFinishing) {
            return
        }
        // The tag is the class's simple name, so each dialog type has its own tag.
        dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
    }

    /** 准备倒计时结束后，把抢答按钮放进容器 */
    fun showResponderButton() {
        // Returns quietly when either the container or the button is unset.
        val container = responderButtonContainer ?: return
        val button = responderRobButton ?: return
        // The parent check makes repeated calls no-ops; the button leaves any old parent first
        // because addView rejects a child that still has one.
        if (button.parent != container) {
            (button.parent as? ViewGroup)?.removeView(button)
            container.addView(button)
        }
    }

    /**
     * Finds the dialog by SCREEN_SHARE_DIALOG_TAG; dismissAllowingStateLoss still works after the
     * state has been saved.
     */
    fun closeScreenShareDialog() {
        (supportFragmentManager.findFragmentByTag(SCREEN_SHARE_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        const val SCREEN_SHARE_DIALOG_TAG = "ScreenShareDialog"
    }
}

private object AfterNavigateToMainHandler : Function1<Throwable,Unit> {
    override fun invoke(e: Throwable) {
    }
}

private class CaptureScreenHandler(
    private val resultCode: Int,
    private val data: Intent,
    private val activity: LiveRoomActivity
) : Function1<Boolean,Unit> {
    /**
     * The result flag is ignored; the code and Intent go onto ScreenshotService's static fields
     * before the service starts.
     */
    override fun invoke(result: Boolean) {
        ScreenshotService.resultCode=resultCode
        ScreenshotService.data=data
        ScreenshotUtil.startService(activity)
    }
}

private object CustomWebPageDialogFragmentFactory : Function0<CustomWebPageDialogFragment> {
    override fun invoke() = CustomWebPageDialogFragment()
}

private class EndResponderObserverHandler(private val activity: LiveRoomActivity) : Function1<String,Unit> {
    override fun invoke(s: String) {
        //如果有抢答按钮，移除
        activity.responderButtonContainer?.removeView(activity.responderRobButton)
    }
}

private class InitMsgWallTextViewHandler(private val activity: LiveRoomActivity) : Function1<Long,Unit> {
    override fun invoke(l: Long) {
        // The Long value is ignored: every call hides the view if it exists.
        activity.msgWallTextView?:return
        activity.msgWallTextView!!.visibility = View.GONE
    }
}

private object MessageSentFragmentFactory : Function0<MessageSendFragment> {
    override fun invoke() = MessageSendFragment.newInstance()
}

class ObserveActionsScreenShareListener(private val model: RouterViewModel, private val activity: LiveRoomActivity) : ScreenShareHelper.ScreenShareListener {
    override fun doOnScreenShare(start: Boolean) {
        // Only records whether sharing is starting.
        activity.routerViewModel.doOnStartScreenShare = start
    }

    override fun onScreenShareState(state: LPConstants.LPScreenShareState) {
        if (state == LPConstants.LPScreenShareState.START) {
            // Only the presenter switches the PPT/video layout: START asks for true, and STOP or
            // ERROR ask for false.
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(true)
            }
        } else if (state == LPConstants.LPScreenShareState.STOP || state == LPConstants.LPScreenShareState.ERROR) {
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(false)
            }

            // A stop while the app is in the background posts Unit so the screen can react once it
            // returns.
            if (!activity.isAppForeground()) {
                activity.routerViewModel.screenShareEndBackstage.value = Unit
            }
            //原视频关闭，则关闭
            if (!activity.isVideoOnBeforeScreenShare) {
                activity.routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    override fun onScreenShareStop() {
        // Closes any open screen-share dialog when sharing stops.
        activity.closeScreenShareDialog()

    }

}

private class ObserveSuccessWebpageHandler(
    private val model: RouterViewModel,
    private val activity: LiveRoomActivity
) : Function1<String,Unit> {
    override fun invoke(s: String) {
        // For example, s "page?a=1" with room 42 and user number 7 gives
        // "page?a=1&class_id=42&user_number=7&user_name=N"; the appended values are URL-encoded.
        val webpage = Uri.parse(s)
        val url = webpage.buildUpon()
            .appendQueryParameter("class_id", "${model.liveRoom.roomInfo.roomId}")
            .appendQueryParameter("user_number", model.liveRoom.currentUser.number)
            .appendQueryParameter("user_name", model.liveRoom.currentUser.name)
            .toString()
        // The listener is replaced on every call, so getLoadUrl always returns the latest URL.
        activity.customWebPageDialogFragment.listener = object : CustomWebPageDialogFragment.CustomWebPageListener {
            override fun onSetOutsideTouchable(outsideTouchable: Boolean) {
                // A dialog that is not outside-touchable sets disableCheckScreenShare.
                activity.disableCheckScreenShare = !outsideTouchable
            }

            override fun getLoadUrl(): String? {
                return url
            }

            override fun onMessage(message: String) {
                activity.routerViewModel.liveRoom.messageVM.sendCustomWebPageMessage(message)
            }

            override fun onWebPageClose(forceClosed: Boolean) {
                //强制关闭，走销毁流程
                if (forceClosed) {
                    // A forced close dismisses the dialog and also removes the fragment in its own
                    // transaction, allowing state loss for both.
                    activity.customWebPageDialogFragment.dismissAllowingStateLoss()
                    activity.supportFragmentManager.beginTransaction()
                        .remove(activity.customWebPageDialogFragment).commitAllowingStateLoss()
                } else {
                    //普通关闭，调用closeDialog方法
                    activity.customWebPageDialogFragment.callDialogCloseMethod()
                }
            }
        }
        // An open dialog only loads the new URL and keeps its size and position.
        if (activity.customWebPageDialogFragment.isAdded)
            activity.customWebPageDialogFragment.loadUrl(url)
        else {
            val bundle = Bundle()
            // isLiveEE selects the portrait size and position; each array must have at least two
            // entries: width and height, then x and y.
            val size = if (activity.routerViewModel.isLiveEE) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize
            }
            val position = if (activity.routerViewModel.isLiveEE) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition
            }
            bundle.putFloat("width", size[0])
            bundle.putFloat("height", size[1])
            bundle.putFloat("x", position[0])
            bundle.putFloat("y", position[1])
            bundle.putString("url", url)
            activity.customWebPageDialogFragment.arguments = bundle
            // Goes through showDialogFragment, so a finishing activity shows nothing.
            activity.showDialogFragment(activity.customWebPageDialogFragment)
        }
    }
}

private object OnCreateRouterViewModelFactory : Function0<RouterViewModel> {
    override fun invoke() = RouterViewModel()
}

private object ShowErrorDlgErrorModelFactory : Function0<ErrorFragmentModel> {
    override fun invoke() = ErrorFragmentModel()
}

private class ShowLiveCountDownViewHandler(private val view: LiveCountdownView) : Function0<Unit> {
    override fun invoke() {
        // Hides the countdown view when invoked.
        view.visibility = View.GONE
    }
}

private class ShowReportDialogOnSubmitSuccessHandler(private val activity: LiveRoomActivity) : Function1<Boolean,Unit> {
    override fun invoke(result: Boolean) {
        // The result flag is ignored; any success shows the toast.
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_success)).show()
        activity.disposableOfReport?.dispose()
    }
}

private class ShowReportDialogOnSubmitFailHandler(private val activity: LiveRoomActivity) : Function1<Throwable,Unit> {
    override fun invoke(e: Throwable) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_fail)).show()
        // Prints the stack trace after showing the failure toast.
        e.printStackTrace()
        activity.disposableOfReport?.dispose()
    }
}

private class ShowResponderPrepareHandler(private val prepareTime: Int, private val activity: LiveRoomActivity) : Function1<Long,Unit> {
    override fun invoke(l: Long) {
        // When l reaches prepareTime, the countdown is replaced by the rob button. With
        // prepareTime 3, l = 0, 1, 2 shows 3, 2, 1, and at l = 3 the view is removed and its text
        // set to 0.
        if (l == prepareTime.toLong()) {
            //倒计时结束，显示抢答按钮
            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        QueryPlus.with(activity.responderPrepareView).id(R.id.responder_student_counting_down).text((prepareTime - l).toString())
    }
}

private class TimeOutObserverTimeDisposeHandler(private val activity: LiveRoomActivity, private val pair: Pair<String, Boolean>) : Function1<Long,Unit> {
    override fun invoke(l: Long) {
        // Each tick declines the speak invite for pair.first by sending false; pair.second is not
        // read.
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(
            pair.first,
            false
        )
    }
}
