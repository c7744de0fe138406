/*
 * Builds and drives the speaker-list tile for the current user's own camera and microphone.
 * Inflating the layout, subscribing to the recorder's camera, mic and screen-share observables and
 * registering a loading listener happen in init and again whenever the view is attached; onRemove
 * undoes all of it on detach. refreshPlayable turns requested audio and video into recorder calls:
 * set the preview, publish, then attach. onStop records what was streaming in the attach-on-resume
 * flags, and onResume re-attaches from them. The option dialog builds its entries from room state
 * and dispatches the tapped entry by comparing its localized label text.
 */
package com.baijiayun.liveuibase.speaklist.item

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.launch.LPAwardConfig
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.listener.LPRecorderListener
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutItemVideoBinding
import com.baijiayun.liveuibase.speaklist.BaseSwitchItem
import com.baijiayun.liveuibase.speaklist.Playable
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.hasParentView
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isInDiscussMode
import com.baijiayun.liveuibase.utils.isLiveEETemplate2
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow
import com.baijiayun.liveuibase.widgets.dialog.QRcodeDialog
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Every lateinit view field is assigned at the start of init, before refreshNameTable and
 * registerClickEvent read them, so that order must stay. The lazy views looked up in container
 * also need init to have run first.
 */
@SuppressLint("SetTextI18n")
class LocalItem(rootView: ViewGroup, routerViewModel: RouterViewModel) : BaseSwitchItem(routerViewModel), Playable, DefaultLifecycleObserver {

    /**
     * The cast throws ClassCastException if the root view's context is not an Activity; the
     * Activity is needed for isFinishing, isDestroyed and showing dialogs.
     */
    private val context: Activity by lazy { (rootView.context as Activity) }

    private val liveRoom by lazy { routerViewModel.liveRoom as LiveRoom }

    /**
     * isPresenterVideo compares this identity with the presenter's user id.
     */
    override fun getIdentity(): String = liveRoom.currentUser.userId

    override fun getUser(): IUserModel = liveRoom.currentUser

    override fun getItemType(): SpeakItemType = itemType

    override fun getView(): ViewGroup = container

    /**
     * Worked out again on every call, so the type follows presenter changes without any cached
     * state.
     */
    override fun getSwitchableType(): SwitchableType = if (isPresenterVideo()) {
        SwitchableType.MainItem
    } else {
        SwitchableType.SpeakItem
    }

    /**
     * refreshPlayable() calls this to decide whether anything is left to publish.
     */
    override fun hasAudio() = recorder != null && recorder.isAudioAttached

    /**
     * Reports the wanted video state, not whether the recorder has video attached. The camera-on
     * subscription and setShouldStreamVideo keep it up to date.
     */
    override fun hasVideo() = shouldStreamVideo

    override fun isAudioStreaming() = recorder.isAudioAttached

    override fun isStreaming() = recorder.isPublishing

    override fun isVideoStreaming() = recorder.isVideoAttached

    /**
     * Fully tears down the local stream. The tile falls back to the camera-closed placeholder and
     * the recorder stops publishing, whichever tracks were attached.
     */
    override fun stopStreaming() {
        hideLoading()
        showVideoClose()
        videoContainer.removeAllViews()
        recorder.stopPublishing()
    }

    /**
     * Video and audio together go through a single attachAVideo, and neither stops publishing. For
     * a mixed request, video is changed only while the screen is not in the background, and audio
     * is changed either way. Example: video=false, audio=true in the foreground detaches video,
     * shows the placeholder, publishes and attaches audio.
     */
    override fun refreshPlayable(video: Boolean, audio: Boolean) {
        when {
            video && audio -> {
                streamAVideo()
            }
            !video && !audio -> {
                stopStreaming()
            }
            else -> {
                if (!isInBackgroundStatus) {
                    // stream video or audio when the activity session not stopped
                    if (video) {
                        streamVideo()
                    } else {
                        recorder.detachVideo()
                        showVideoClose()
                    }
                }
                if (audio) {
                    streamAudio()
                } else {
                    recorder.detachAudio()
                }
            }
        }
    }

    /**
     * Uses the stored shouldStreamVideo and the recorder's current audio state instead of
     * arguments. It only ever attaches or detaches video, never audio.
     */
    override fun refreshPlayable() {
        when {
            (!shouldStreamVideo && !hasAudio()) -> {
                stopStreaming()
            }
            else -> {
                if (!isInBackgroundStatus) {
                    if (shouldStreamVideo) {
                        streamVideo()
                    } else {
                        recorder.detachVideo()
                        showVideoClose()
                    }
                }
            }
        }
    }

    private lateinit var container: ViewGroup
    private lateinit var binding: BjyBaseLayoutItemVideoBinding
    /**
     * Created on first access, which happens in refreshNameTable during init. It is added to
     * container hidden, and its text always matches speakerName.
     */
    private val tvUserName by lazy { TextView(context) }
    private lateinit var speakerName: TextView
    private lateinit var videoContainer: ViewGroup
    private lateinit var loadingContainer: ViewGroup
    private lateinit var loadingImageView: ImageView

    /**
     * Created once by streamVideoInternal and reused. Until then it is null, so z-order changes
     * only get stored in isMediaOverlay.
     */
    private var cameraView: LPCameraView? = null

    private val recorder by lazy { liveRoom.recorder }
    private var shouldStreamVideo = false
    /**
     * Read through isForceKeepAlive.
     */
    private var forceKeepAlive = false
    private var loadingViewAnimation: Animation? = null

    /**
     * Set by doStop, resetOnStopState and background remote-control commands, and read by
     * onResume. Cleared as soon as the mic observable reports the mic on.
     */
    private var attachAudioOnResume = false
    /**
     * Cleared as soon as the camera observable reports the camera on, so onResume does not attach
     * video again.
     */
    private var attachVideoOnResume = false

    private var loadingListener: LoadingListener? = null

    /**
     * Set true by doStop once its early exits are passed, and false by onResume. While it is true,
     * both refreshPlayable methods leave video untouched.
     */
    private var isInBackgroundStatus = false

    private var qrCodeDialog: QRcodeDialog? = null

    /**
     * Holds the last z-order asked for, so switch2FullScreenObserver can restore it after another
     * item leaves full screen.
     */
    private var isMediaOverlay = false

    private var disposableOfMicOn: Disposable? = null
    private var disposableOfCameraOn: Disposable? = null
    private var disposableOfScreenShare: Disposable? = null
    private var disposableOfQRCode: Disposable? = null
    private var disposableOfMediaRemoteControl: Disposable? = null

    /**
     * Acts only in LiveEE while this item is not in full screen, and ignores events about this
     * item itself. When another item goes full screen, the camera view is lowered directly without
     * touching isMediaOverlay; when it comes back, the saved value is applied again. Lazy, so
     * initObserver and onRemove use the same instance.
     */
    private val switch2FullScreenObserver by lazy {
        Observer<Pair<Boolean, Switchable>?> {
            it?.let {
                if (routerViewModel.isLiveEE && !isInFullScreen) {
                    if (it.second != this) {
                        if (it.first) {
                            cameraView?.setZOrderMediaOverlay(false)
                        } else {
                            setZOrderMediaOverlay(isMediaOverlay)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty means no URL is cached. Filled by startScannerCamera, and cleared when this user stops
     * being presenter, when the scanner camera ends, or when the camera turns off while attached
     * and not presenter video.
     */
    private var qrCodeUrl: String? = ""

    /**
     * Taken from the end-scanner dialog's checkbox. The next camera-off event uses it once to ask
     * for local video to be attached again, then resets it.
     */
    private var enableLocalCamera = false

    private var dialog: Dialog? = null

    private var scannerDialog: Dialog? = null

    /**
     * Nullable because findViewById returns null if the id is absent from the inflated layout.
     */
    private val videoStatusTv: TextView? by lazy { container.findViewById<TextView>(R.id.item_status_placeholder_tv) }
    private val videoStatusContainer: View? by lazy { container.findViewById<View>(R.id.item_status_placeholder_ll) }
    private val videoStatusIv: ImageView? by lazy { container.findViewById<ImageView>(R.id.item_status_placeholder_iv) }

    /**
     * The stub is inflated only on the first screen-share state event; screenShareContainer and
     * screenShareIv stay null until then.
     */
    private val screenShareStub: ViewStub by lazy { binding.screenShareStub }
    private var screenShareIv: ImageView? = null
    private var screenShareContainer: View? = null

    /**
     * Set by initAward. The award click toggles the popup only when this is true.
     */
    private var availablePopupWindow = false
    private var awardPopupWindow: AwardPopupWindow? = null

    init {
        // attachToRoot is false, so the tile is not attached yet; the attach listener below does
        // its setup only once some caller adds it to a window.
        container = LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_item_video, rootView, false) as ViewGroup

        binding = BjyBaseLayoutItemVideoBinding.bind(container)

        videoContainer = binding.itemLocalSpeakerAvatarContainer

        speakerName = binding.itemLocalSpeakerName

        binding.itemSpeakSpeakerLoadingTip.text = context.getText(R.string.live_local_loading)

        loadingContainer = binding.itemSpeakSpeakerLoadingContainer

        loadingImageView = binding.itemSpeakSpeakerLoadingImg

        // In LiveEE only the spinner shows while loading, without the tip text.
        if (routerViewModel.isLiveEE) {
            binding.itemSpeakSpeakerLoadingTip.visibility = View.GONE
        }
        status = SwitchableStatus.SpeakList
        // The same presenter rule that refreshItemType uses later.
        itemType = if (liveRoom.currentUser.userId == liveRoom.speakQueueVM.presenter) {
            SpeakItemType.Presenter
        } else {
            SpeakItemType.Record
        }
        refreshNameTable()
        registerClickEvent(container)

        // Called here and again on every attach. initObserver disposes its earlier subscriptions
        // first, so repeated calls do not stack up subscribers.
        initObserver()

        initAward()

        // The popup is created once for the current user and reused; each tap toggles between
        // showing it anchored to the clicked view and dismissing it.
        binding.itemAwardContainer.setOnClickListener { v ->
            if (availablePopupWindow) {
                if (awardPopupWindow == null) {
                    awardPopupWindow = AwardPopupWindow(context, routerListener.liveRoom.currentUser, null)
                }
                if (awardPopupWindow?.isShowing!!) {
                    awardPopupWindow?.dismiss()
                } else {
                    awardPopupWindow?.show(v)
                }
            }
        }

        // Attach subscribes again and adds the LoadingListener only if none is registered. Detach
        // runs onRemove, which disposes everything and sets loadingListener back to null, so the
        // next attach registers a fresh one.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                initObserver()
                if (loadingListener == null) {
                    loadingListener = LoadingListener(this@LocalItem)
                    recorder.addRecorderListener(loadingListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                onRemove()
            }
        })

        // A single-line, end-ellipsized label 24dp tall, pinned to the parent's top-start, with a
        // rounded top-right corner. It is added hidden.
        with(tvUserName) {
            setPadding(getDp(6), 0, getDp(6), 0)
            gravity = Gravity.START or Gravity.CENTER
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            background = DrawableBuilder().solidColor(ContextCompat.getColor(context, R.color.bjy_base_live_show_item_bg_color))
                .topRightRadius(getDp(12)).build()
            setTextColor(ResourcesCompat.getColor(resources, R.color.base_white, null))
            minWidth = getDp(40)

            container.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, getDp(24)).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            })

            visibility = View.GONE
        }
    }

    /**
     * Builds a new dialog on each call and passes the URL as the "url" argument, falling back to a
     * fixed URL when it is empty. It is shown only when the context is an AppCompatActivity;
     * otherwise it is created and left unshown.
     */
    private fun showQRcodeDialog(qrCodeUrl: String) {
        qrCodeDialog = QRcodeDialog()
        val args = Bundle()
        args.putString("url", if (android.text.TextUtils.isEmpty(qrCodeUrl)) "http:www.liveroom.example" else qrCodeUrl)
        qrCodeDialog?.arguments = args
        (context as? AppCompatActivity)?.apply {
            qrCodeDialog?.show(supportFragmentManager, QRcodeDialog::class.java.simpleName)
        }
    }

    /**
     * Stores the flag even while cameraView is null, so switch2FullScreenObserver can restore it
     * later.
     */
    private fun setZOrderMediaOverlay(zOrderMediaOverlay: Boolean) {
        isMediaOverlay = zOrderMediaOverlay
        cameraView?.setZOrderMediaOverlay(zOrderMediaOverlay)
    }

    /**
     * The three recorder subscriptions are replaced on each call. The switch2FullScreen observer
     * is registered with the same instance every time.
     */
    private fun initObserver() {
        RxUtils.dispose(disposableOfCameraOn)
        RxUtils.dispose(disposableOfMicOn)
        RxUtils.dispose(disposableOfScreenShare)
        disposableOfCameraOn = recorder.observableOfCameraOn
                .filter {
                    // This runs in the filter, on the emitting thread before observeOn. When the
                    // phone-camera feature is off, events are dropped, and shouldStreamVideo and
                    // the tile then stop following the camera.
                    if (it) {
                        attachVideoOnResume = false
                    }
                    liveRoom.speakQueueVM.enableAttachPhoneCamera()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    shouldStreamVideo = it
                    if (it) {
                        showVideoOpen()
                    } else {
                        showVideoClose()

                        if (enableLocalCamera) {
                            enableLocalCamera = false
                            routerListener.actionAttachLocalVideo.value = true
                        }
                        // When the camera turns off while a scanner URL is cached, this tile is in
                        // a parent, and it is not presenter video, local video is asked to detach
                        // and the URL is forgotten.
                        if (!isPresenterVideo() && !TextUtils.isEmpty(qrCodeUrl) && this@LocalItem.hasParentView()) {
                            routerListener.actionAttachLocalVideo.value = false
                            qrCodeUrl = ""
                        }
                    }

                    // On any camera change, an open QR dialog or option dialog is closed, because
                    // its entries may no longer match.
                    if (qrCodeDialog?.isAdded == true) {
                        qrCodeDialog?.dismissAllowingStateLoss()
                    }
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }

        // No observeOn is used, since it only clears a flag.
        disposableOfMicOn = recorder.observableOfMicOn
                .subscribe {
                    if (it) {
                        attachAudioOnResume = false
                    }
                }


        disposableOfScreenShare = recorder.observableOfScreenShareState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (screenShareContainer == null) {
                        // Inflated once; later events reuse the same container and icon.
                        screenShareContainer = screenShareStub.inflate()
                        screenShareIv = screenShareContainer?.findViewById<ImageView>(R.id.iv)
                    }
                    when (it) {
                        LPConstants.LPScreenShareState.START -> {
                            (screenShareIv!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Landscape views put the icon at the right edge, vertically
                                // centered; others put it at the bottom, horizontally centered.
                                // Example: a 320x180 view gets horizontalBias 1 and verticalBias
                                // 0.5.
                                if (view.width > view.height) {
                                    horizontalBias = 1f
                                    verticalBias = .5f
                                } else {
                                    horizontalBias = .5f
                                    verticalBias = 1f
                                }
                            }
                            screenShareContainer!!.visibility = View.VISIBLE
                        }
                        // The icon is hidden on both STOP and ERROR; any other state leaves it as
                        // it is.
                        LPConstants.LPScreenShareState.STOP, LPConstants.LPScreenShareState.ERROR -> {
                            screenShareContainer!!.visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }

        routerListener.switch2FullScreen.observeForever(switch2FullScreenObserver)
    }

    /**
     * Public so LoadingListener can read it.
     */
    fun isLiveEE() = routerListener.isLiveEE

    /**
     * Identity "-1" counts as presenter video as it stands. Otherwise it is true only when a
     * presenter exists and has this identity's user id, and false when there is no presenter.
     */
    private fun isPresenterVideo() = when (identity) {
        "-1" -> true
        else -> routerListener.liveRoom.presenterUser?.run {
            identity == userId
        } ?: false
    }

    private fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
        // The animation is loaded once and reused with a linear interpolator so it runs at a
        // steady pace.
        if (null == loadingViewAnimation) {
            loadingViewAnimation = AnimationUtils.loadAnimation(context, R.anim.base_video_loading)
            loadingViewAnimation?.interpolator = LinearInterpolator()
        }
        loadingImageView.startAnimation(loadingViewAnimation)
    }

    /**
     * Also called by LoadingListener.onReadyToPlay once the preview is ready.
     */
    fun hideLoading() {
        loadingContainer.visibility = View.GONE
        if (null != loadingViewAnimation) loadingViewAnimation?.cancel()
        loadingImageView.clearAnimation()
    }

    fun refreshItemType() {
        itemType = if (liveRoom.currentUser.userId == liveRoom.speakQueueVM.presenter) {
            SpeakItemType.Presenter
        } else {
            SpeakItemType.Record
        }

        //当前不是主讲时，清空二维码url
        if (itemType != SpeakItemType.Presenter && !TextUtils.isEmpty(qrCodeUrl)) {
            qrCodeUrl = ""
        }
    }

    /**
     * Teachers and assistants get a role suffix: a custom label wrapped in parentheses, or else
     * the default hint string appended directly. Example: name "user1" with label "Tutor" gives
     * "user1(Tutor)". Both name views get the same text.
     */
    fun refreshNameTable() {
        val user = liveRoom.currentUser
        when (user.type) {
            LPConstants.LPUserType.Teacher -> {
                var role = liveRoom.customizeTeacherLabel
                if (TextUtils.isEmpty(role)) {
                    role = context.getString(R.string.live_teacher_hint)
                } else {
                    role = "($role)"
                }
                speakerName.text = liveRoom.currentUser.name + role
                tvUserName.text = liveRoom.currentUser.name + role
            }
            LPConstants.LPUserType.Assistant -> {
                var role = liveRoom.customizeAssistantLabel
                if (TextUtils.isEmpty(role)) {
                    role = getString(R.string.live_assistant_hint)
                } else {
                    role = "($role)"
                }
                // An assistant who is currently presenter gets the presenter hint instead of any
                // assistant label.
                if (liveRoom.presenterUser != null && liveRoom.presenterUser.userId == user.userId) {
                    role = getString(R.string.live_presenter_hint)
                }
                speakerName.text = liveRoom.currentUser.name + role
                tvUserName.text = liveRoom.currentUser.name + role
            }
            else -> {
                speakerName.text = liveRoom.currentUser.name
                tvUserName.text = liveRoom.currentUser.name
            }
        }
    }

    /**
     * Fetches the URL only when none is cached and shows the dialog on the main thread. A failed
     * fetch is ignored, leaving qrCodeUrl empty and showing no dialog.
     */
    fun startScannerCamera() {
        if (TextUtils.isEmpty(qrCodeUrl)) {
            disposableOfQRCode = liveRoom.speakQueueVM
                    .getObservableOfAsCameraUrl(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        qrCodeUrl = it
                        showQRcodeDialog(qrCodeUrl!!)
                    }, {})
        } else {
            showQRcodeDialog(qrCodeUrl!!)
        }
    }

    /**
     * The checkbox starts unchecked. Confirming stores it in enableLocalCamera, so the camera-off
     * event that follows can ask for the local camera; cancelling changes nothing.
     */
    fun endScannerCamera() {
        scannerDialog = ThemeMaterialDialogBuilder(context)
                .title(R.string.base_live_scanner_ext_camera_end_tip)
                .positiveText(R.string.base_live_confirm)
                .negativeText(R.string.base_live_cancel)
                .widgetColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .positiveColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
                .onPositive { dialog1, _ ->
                    enableLocalCamera = dialog1.isPromptCheckBoxChecked
                    liveRoom.speakQueueVM.stopAsCameraUser()
                    qrCodeUrl = ""
                    dialog1.dismiss()
                }
                .checkBoxPromptRes(R.string.base_live_open_main_camera, false, null)
                .show()
    }

    /**
     * Shown only from a live LiveRoomBaseActivity. The positive button switches for everyone, the
     * negative one only locally; closing the dialog any other way does nothing.
     */
    private fun showSwitchDialog() {
        if (context is LiveRoomBaseActivity && !context.isFinishing && !context.isDestroyed) {
            ThemeMaterialDialogBuilder(context)
                    .title(getString(R.string.live_exit_hint_title))
                    .content(getString(R.string.live_pad_sync_video_ppt))
                    .positiveText(R.string.live_pad_switch_sync)
                    .negativeText(R.string.live_pad_switch_local)
                    .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                    .onPositive { _, _ -> switch2MaxScreenSync() }
                    .onNegative { _, _ -> switch2MaxScreenLocal() }
                    .show()
        }
    }

    private fun switch2MaxScreenSync() {
        // Sends the switch request to the room first, then does the same switch locally.
        routerListener.requestPPTVideoSwitch(isPresenterVideo())
        switch2MaxScreenLocal()
    }

    /**
     * The base switch moves this video to max screen, so the camera view leaves the media overlay.
     */
    private fun switch2MaxScreenLocal() {
        super.switchPPTVideoSync()
        setZOrderMediaOverlay(false)
    }

    override fun switchPPTVideoSync() {
        // Only an admin showing presenter video after class has started, with PPT/video sync on,
        // is asked whether to sync. Every other case switches locally right away.
        if (liveRoom.isSyncPPTVideo && liveRoom.isClassStarted && isAdmin(liveRoom) && isPresenterVideo()) {
            showSwitchDialog()
            return
        }
        switch2MaxScreenLocal()
    }

    override fun switchToFullScreen(isLocalClick: Boolean) {
        super.switchToFullScreen(isLocalClick)
        // Only a full screen the user started locally raises the camera view above other surfaces;
        // a remote request lowers it.
        setZOrderMediaOverlay(isLocalClick)
        if (isLocalClick) {
            hideNickName(true)
        }
    }

    override fun switchToMaxScreen() {
        super.switchToMaxScreen()
        setZOrderMediaOverlay(false)
        hideNickName(true)
    }

    override fun switchToMainScreen() {
        super.switchToMainScreen()
        setZOrderMediaOverlay(false)
        hideNickName(false)
    }

    override fun switchToSpeakList() {
        super.switchToSpeakList()
        setZOrderMediaOverlay(false)
        hideNickName(false)
    }

    /**
     * True hides the name. Otherwise it is still hidden in discuss mode unless exactly one speaker
     * is listed. Example: discuss mode with 3 speakers hides it, and so does a null count, because
     * null != 1.
     */
    private fun hideNickName(fullScreenOrLargerThanOne: Boolean) {
        var shouldHide = fullScreenOrLargerThanOne
        if (!fullScreenOrLargerThanOne) {
            if (isInDiscussMode(routerListener) && routerListener.speakListCount.value != 1) {
                shouldHide = true
            }
        }
        speakerName.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    /**
     * Discuss mode gets no menu. Taps are matched by comparing label text, so every label added
     * here must map to exactly one branch in the callback.
     */
    override fun showOptionDialog() {
        if (isInDiscussMode(routerListener)) {
            return
        }

        val menuItems = mutableListOf<String>()
        // Outside template 2 the full-screen entry depends on state: leave full screen when
        // already in it, and enter full screen only for items that are not plain speak items.
        if (!isLiveEETemplate2(routerListener)) {
            when {
                isInFullScreen -> menuItems.add(getString(R.string.live_full_screen_exit))
                switchableType != SwitchableType.SpeakItem -> menuItems.add(getString(R.string.bjy_base_full_screen))
            }
        }
        if (canSwitchPPTAndMainVideo() && !isInFullScreen && status != SwitchableStatus.MaxScreen) { //视频画面是否占满
            menuItems.add(getString(R.string.live_max_screen))
        }


        // Shown only when the partner config allows presenter switching (value 1), the current
        // user is a teacher, and the current user is not already presenter.
        if (liveRoom.partnerConfig.isEnableSwitchPresenter == 1
                && !liveRoom.speakQueueVM.isPresenterUser(liveRoom.currentUser)
                && liveRoom.isTeacher) {
            menuItems.add(getString(R.string.live_set_to_presenter)) //设为主讲
        }

        // Start scanning is offered only on the main item with no phone-camera user yet; end
        // scanning is offered when the current user has been replaced.
        if (liveRoom.speakQueueVM.enableAttachPhoneCamera()) {
            if (switchableType == SwitchableType.MainItem && !liveRoom.speakQueueVM.hasAsCameraUser()) {
                menuItems.add(getString(R.string.base_live_scanner_camera_start))
            }
            if (liveRoom.speakQueueVM.isReplacedUser) {
                menuItems.add(getString(R.string.base_live_scanner_camera_end))
            }
        }

        if (liveRoom.partnerConfig.enableSwitchMirrorMode && liveRoom.isTeacherOrAssistant) {
            menuItems.add(getString(R.string.bjy_live_horizon_mirror))
            menuItems.add(getString(R.string.bjy_live_vertical_mirror))
        }

        if (!liveRoom.partnerConfig.hideFunctionDoushen && liveRoom.isClassStarted) {
            // Follows the recorder's real attach state, not shouldStreamVideo.
            if (recorder.isVideoAttached) {
                menuItems.add(getString(R.string.live_close_video))
            } else {
                menuItems.add(getString(R.string.live_open_video))
            }
        }


        // These checks come after the list is built, so a finishing activity or an empty list
        // shows nothing.
        if (context.isFinishing) {
            return
        }

        if (menuItems.isEmpty()) {
            return
        }

        // Closes any dialog still open so that only one option dialog exists at a time.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        dialog = ThemeMaterialDialogBuilder(context)
                .items(menuItems)
                .itemsCallback { dialog, itemView, position, text ->
                    if (context.isFinishing || context.isDestroyed) {
                        return@itemsCallback
                    }
                    if (getString(R.string.live_close_video) == text.toString()) {
                        routerListener.actionAttachLocalVideo.value = false
                    } else if (getString(R.string.live_open_video) == text.toString()) {
                        routerListener.actionAttachLocalVideo.value = true
                    } else if (getString(R.string.live_max_screen) == text.toString()) {
                        // Checked again because the state may have changed since the menu opened.
                        if (!canSwitchPPTAndMainVideo()) {
                            return@itemsCallback
                        }
                        switchPPTVideoSync()
                    } else if (getString(R.string.live_set_to_presenter) == text.toString()) {
                        liveRoom.speakQueueVM.requestSwitchPresenter(liveRoom.currentUser.userId)
                    } else if (getString(R.string.live_recorder_switch_camera) == text.toString()) {
                        recorder.switchCamera()
                    } else if (getString(R.string.bjy_base_full_screen) == text.toString()) {
                        switchToFullScreen(true)
                    } else if (getString(R.string.live_full_screen_exit) == text.toString()) {
                        switchToFullScreen(false)
                    } else if (getString(R.string.base_live_scanner_camera_start) == text.toString()) {
                        startScannerCamera()
                    } else if (getString(R.string.base_live_scanner_camera_end) == text.toString()) {
                        endScannerCamera()
                    } else if (getString(R.string.bjy_live_horizon_mirror) == text.toString()) {
                        // Each mirror entry flips one axis and keeps the other as it is. Example:
                        // horizontal on and vertical off, then choosing horizontal sends (false,
                        // false).
                        val originHorizon = liveRoom.speakQueueVM.horizontalMirrorModeSet.contains(liveRoom.currentUser.number)
                        val originVertical = liveRoom.speakQueueVM.verticalMirrorModeSet.contains(liveRoom.currentUser.number)
                        liveRoom.speakQueueVM.requestMirrorModeSwitch(liveRoom.currentUser.number, liveRoom.currentUser.userId, !originHorizon, originVertical)
                    } else if (getString(R.string.bjy_live_vertical_mirror) == text.toString()) {
                        val originHorizon = liveRoom.speakQueueVM.horizontalMirrorModeSet.contains(liveRoom.currentUser.number)
                        val originVertical = liveRoom.speakQueueVM.verticalMirrorModeSet.contains(liveRoom.currentUser.number)
                        liveRoom.speakQueueVM.requestMirrorModeSwitch(liveRoom.currentUser.number, liveRoom.currentUser.userId, originHorizon, !originVertical)
                    }
                    dialog.dismiss()
                }.show()
    }

    /**
     * The first time, any existing local preview is stopped before the camera view is created, so
     * the recorder is not previewing somewhere else. The spinner shows until
     * LoadingListener.onReadyToPlay hides it. The aspect ratio is Fill or Fit from partner config,
     * and the preview is set before publishing.
     */
    private fun streamVideoInternal() {
        if (null == cameraView) {
            if (recorder.preview != null) {
                recorder.stopLocalPreview()
            }
            cameraView = LPCameraView(context)
        }
        LPLogger.e("bjyrtc-BJYRtcEngineImpl", "streamVideoInternal:" + cameraView.hashCode())
        showLoading()
        showVideoOpen()
        cameraView?.setAspectRatio(if (routerListener.liveRoom.partnerConfig.isWebrtcStreamAspectRatioFill) LPConstants.LPAspectRatio.Fill else LPConstants.LPAspectRatio.Fit)
        recorder.setPreview(cameraView)
        recorder.publish()
    }

    /**
     * Publishing comes before attaching, and each stream helper keeps that order.
     */
    private fun streamVideo() {
        streamVideoInternal()
        recorder.attachVideo()
    }

    private fun streamAVideo() {
        streamVideoInternal()
        recorder.attachAVideo()
    }

    private fun streamAudio() {
        recorder.publish()
        recorder.attachAudio()
    }

    /**
     * With no camera view yet, only the placeholder is hidden and the video area stays empty.
     */
    private fun showVideoOpen() {
        cameraView?.let {
            videoContainer.removeAllViews()
            videoContainer.addView(cameraView)
        }

        videoStatusContainer?.visibility = View.GONE
    }

    /**
     * Clears the video area before showing the placeholder, so the camera surface never sits under
     * it.
     */
    private fun showVideoClose() {
        videoContainer.removeAllViews()
        videoStatusContainer?.visibility = View.VISIBLE
        videoStatusTv?.text = getString(R.string.pad_camera_closed)
        videoStatusIv?.setImageResource(R.drawable.base_ic_video_camera_mute)
    }

    /**
     * Audio is restored whenever it was flagged. Video is restored only for a user who has not
     * been replaced. Background remote-control listening stops here, because the flags it set have
     * now been used.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isInBackgroundStatus = false
        if (attachAudioOnResume) {
            streamAudio()
        }
        RxUtils.dispose(disposableOfMediaRemoteControl)
        if (!liveRoom.speakQueueVM.isReplacedUser && attachVideoOnResume) {
            streamVideo()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        doStop()
    }

    /**
     * Unlike doStop, this always marks video for re-attach, even when nothing was streaming, and
     * then reports media state to the room.
     */
    fun resetOnStopState() {
        doStop()
        attachVideoOnResume = true
        routerListener.liveRoom.onlineUserVM.updateMediaState()
    }

    /**
     * Runs on every detach. It disposes every subscription, closes all three dialogs, removes the
     * recorder listener and the LiveData observer, so nothing keeps a reference to the detached
     * tile.
     */
    fun onRemove() {
        RxUtils.dispose(disposableOfMediaRemoteControl)
        RxUtils.dispose(disposableOfQRCode)
        RxUtils.dispose(disposableOfCameraOn)
        RxUtils.dispose(disposableOfMicOn)
        RxUtils.dispose(disposableOfScreenShare)
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }

        scannerDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        if (qrCodeDialog?.isAdded == true) {
            qrCodeDialog?.dismissAllowingStateLoss()
        }

        loadingListener?.let {
            recorder.removeRecorderListener(it)
            loadingListener = null
        }

        routerListener.switch2FullScreen.removeObserver(switch2FullScreenObserver)
    }

    private fun doStop() {
        // Returning here leaves isInBackgroundStatus false, so refreshPlayable keeps handling
        // video while preview before class is enabled or the activity is finishing.
        if (enableVideoPreviewBeforeClass(routerListener) || context.isFinishing) {
            return
        }

        isInBackgroundStatus = true

        // Screen sharing keeps streaming in the background and does not listen for remote control.
        if (recorder.isScreenSharing || routerListener.doOnStartScreenShare) {
            return
        }

        // Both resume flags are set before detaching, while the recorder still reports what was
        // attached.
        if (!liveRoom.speakQueueVM.isReplacedUser) { // 替代用户不需要
            if (isAudioStreaming) {
                attachAudioOnResume = true
            }
            if (isVideoStreaming) {
                attachVideoOnResume = true
            }
            recorder.detachAVideo()
            stopStreaming()
        }

        // Reached whenever the method does not return early, including for replaced users.
        subscribeBackgroundMediaRemoteControl()
    }

    /**
     * Remote media-control commands are only recorded while the recorder is not publishing. Each
     * one overwrites both resume flags, so onResume follows the latest command.
     */
    private fun subscribeBackgroundMediaRemoteControl() {
        if (liveRoom.recorder == null) {
            return
        }
        disposableOfMediaRemoteControl = liveRoom.speakQueueVM
                .observableOfMediaControl
                .filter { !recorder.isPublishing }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { a ->
                    attachVideoOnResume = a.isVideoOn
                    attachAudioOnResume = a.isAudioOn
                    if (!attachVideoOnResume && !attachAudioOnResume) {
                        // 都不开启就更新媒体状态
                        liveRoom.onlineUserVM.updateMediaState(LPConstants.MediaState.Normal, LPConstants.MediaState.Normal)
                    }
                }
    }


    /**
     * One-on-one rooms always count as keep-alive, whatever forceKeepAlive holds.
     */
    val isForceKeepAlive: Boolean
        get() = forceKeepAlive || liveRoom.roomInfo.roomType == LPConstants.LPRoomType.OneOnOne

    /**
     * Sets only the flag; the stream changes on the next refreshPlayable().
     */
    fun setShouldStreamVideo(shouldStreamVideo: Boolean) {
        this.shouldStreamVideo = shouldStreamVideo
    }

    fun setForceKeepAlive(forceKeepAlive: Boolean) {
        this.forceKeepAlive = forceKeepAlive
    }

    /**
     * Keeps a weak reference so the recorder's listener list does not keep a removed tile alive.
     * Events arriving after the tile is collected are ignored.
     */
    class LoadingListener constructor(localItem: LocalItem) : LPRecorderListener {

        private val localItemWeakReference: WeakReference<LocalItem> = WeakReference(localItem)

        override fun onReadyToPlay() {
            localItemWeakReference.get()?.apply {
                hideLoading()
                // Once frames are ready, the camera view is raised above other surfaces when in
                // full screen or when it is a LiveEE speak item.
                if (isInFullScreen || (switchableType == SwitchableType.SpeakItem && isLiveEE())) {
                    setZOrderMediaOverlay(true)
                }
            }
        }

    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Counts configs with isEnable == 1. Exactly one enabled config gets the like icon with no
     * popup; none or several get the default icon and a popup to choose from. Example: flags
     * [1,0,1] give a count of 2 and a popup. A null config list returns early, leaving the popup
     * disabled and the layout's icon as it was.
     */
    private fun initAward() {
        val toolBoxVM = routerListener.liveRoom.toolBoxVM
        val awardConfigs = toolBoxVM.awardConfigs ?: return
        var count = 0
        var enabledAwardConfig: LPAwardConfig? = null
        //获取 可用的 打赏选项数
        for (awardConfig in awardConfigs) {
            if (awardConfig.isEnable == 1) {
                count++
                enabledAwardConfig = awardConfig
            }
        }

        //显示打赏 icon view
        if (count > 1 || enabledAwardConfig == null) {
            binding.itemAwardIcon.setImageResource(R.drawable.base_ic_video_award_default)
            availablePopupWindow = true
        } else {
            binding.itemAwardIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.base_ic_award_like))
            availablePopupWindow = false
        }
    }

    /**
     * Only a positive total shows the count. Zero or negative leaves the container as it was and
     * does not hide it.
     */
    override fun notifyAwardChange(totalAwardNum: Int) {
        if (totalAwardNum > 0) {
            binding.itemAwardContainer.visibility = View.VISIBLE
            binding.itemAwardCount.text = "$totalAwardNum"
        }
    }
}
