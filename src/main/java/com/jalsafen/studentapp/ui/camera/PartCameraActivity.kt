/*
 * Shows a camera preview and turns what lies behind the rlPartContent strip into topic lookups.
 * While btnLongPressScan is held, the preview callback takes one frame at a time, crops it to that
 * strip and posts message 102. The handler uploads the frame through OssUploader, the returned URL
 * goes to Pic2TopicListPresenter, and the reply either opens a Pic2TopicResultDialog or schedules
 * message 103, which clears previewBitmap so the next frame can be taken. previewBitmap, recording
 * and scanCount are the state shared by the preview callback, the handler, the button listeners
 * and the presenter callbacks. A shutter tap uploads a still photo the same way, and a gallery
 * pick goes through a crop activity and NoteEraserActivity before the result is passed back with
 * setResult and the page finishes.
 */
package com.jalsafen.studentapp.ui.camera

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.TextureView
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.schedulers.Schedulers
import com.jalsafen.studentapp.R
import com.jalsafen.studentapp.adapter.SupportBookAdapter
import com.jalsafen.studentapp.base.BaseActivity
import com.jalsafen.studentapp.databinding.ActivityPartCameraBinding
import com.jalsafen.studentapp.entity.AiJtTopicEntity
import com.jalsafen.studentapp.entity.GetAiJtAllBookCoverResEntity
import com.jalsafen.studentapp.entity.MessageEvent
import com.jalsafen.studentapp.entity.Pic2TopicListResEntity
import com.jalsafen.studentapp.presenter.GetAiJtAllBookCoverPresenter
import com.jalsafen.studentapp.presenter.Pic2TopicListPresenter
import com.jalsafen.studentapp.ui.clip.IMGCropActivity
import com.jalsafen.studentapp.ui.clip.IMGCropLandActivity
import com.jalsafen.studentapp.ui.note.NoteEraserActivity
import com.jalsafen.studentapp.ui.note.NotePaperDetailActivity
import com.jalsafen.studentapp.ui.smart.AiJtHistoryListActivity
import com.jalsafen.studentapp.widget.PicTopicScanLongButton
import com.jalsafen.studentapp.widget.camrea.CameraHelper
import com.jalsafen.studentapp.widget.camrea.CameraUtils
import com.jalsafen.studentapp.widget.camrea.CameraView
import com.jalsafen.studentapp.widget.camrea.FlashView
import com.jalsafen.studentapp.widget.camrea.FocusView
import com.jalsafen.studentapp.widget.camrea.OrientationHelper
import com.jalsafen.studentapp.widget.camrea.SizeFilter
import com.jalsafen.studentapp.widget.camrea.Utils
import com.jalsafen.studentapp.widget.camrea.impl.PictureSizeFilter
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2
import com.jalsafen.studentapp.widget.dialog.Pic2TopicResultDialog
import app.contract.ApiContracts
import event.EventBusHelper
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Scheduler
import app.upload.ObjectKeyBuilder
import app.upload.OssUploader
import app.util.Logger
import app.util.NetworkUtil
import app.util.ResourceUtils
import app.util.ScreenUtils
import app.util.StringUtils2
import app.util.ToastUtils

/**
 * The surface listener opens the camera once the TextureView has a surface. The click listener
 * serves the shutter and the camera switch. The two presenter view contracts receive the
 * topic-list and book-cover results.
 */
class PartCameraActivity : BaseActivity<ActivityPartCameraBinding>(), TextureView.SurfaceTextureListener,
    View.OnClickListener, ApiContracts.IPic2TopicListView, ApiContracts.IGetAiJtAllBookCoverView {
    /**
     * Codes read by handler; code 103 is not named here and is used as a literal throughout the
     * class.
     */
    private val msgCloseCamera = 101
    private val msgCameraFrame = 102
    /**
     * Paired by index with framePathList: openPaperDetail proceeds only when both are non-empty
     * and equal in size.
     */
    private val originPathList: MutableList<String> = ArrayList()
    private val framePathList: MutableList<String> = ArrayList()
    /**
     * Backs supportBookAdapter; the book-cover callbacks clear and refill this same list, so the
     * adapter never needs a new instance.
     */
    private val bookCoverList: MutableList<String> = ArrayList()
    private lateinit var supportBookAdapter: SupportBookAdapter

    /**
     * Angle last applied to the rotating controls; rotateControls animates from it and then stores
     * the mapped value, not the raw sensor value.
     */
    private var lastOrientation = 0


    private var cameraView: CameraView? = null
    private var focusView: FocusView? = null
    private var switchView: View? = null
    private var flashView: FlashView? = null

    private var cameraHelper: CameraHelper? = null
    private var sizeFilter: SizeFilter? = null
    private lateinit var orientationHelper: OrientationHelper

    /**
     * Toggled by iv_switch and passed to openPicCamera; tap-to-focus is skipped while it is the
     * front camera.
     */
    private var cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Transform returned by openPicCamera and set on the TextureView; it also maps focus taps and
     * decodes still photos, and is reset to null whenever the camera is closed.
     */
    private var previewMatrix: Matrix? = null

    /**
     * Built in init from a single-thread executor, so any work scheduled on it runs one task at a
     * time in submission order.
     */
    private lateinit var scheduler: Scheduler
    private lateinit var executor: ExecutorService
    private var topicPresenter: Pic2TopicListPresenter? = null
    private var bookCoverPresenter: GetAiJtAllBookCoverPresenter? = null

    /**
     * Shared by btnLight and ivCameraFlashlight; each handler flips it and sets the torch, but
     * updates only its own views.
     */
    private var flashOn = false

    /**
     * Frame taken by the preview callback and read by the handler when message 102 arrives;
     * cleared by message 103 and at the start of each press.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Share of the screen height taken by rlPartContent; onCreate replaces this default with the
     * ratio it computes.
     */
    private var previewScale = 0.4F
    /**
     * Top edge of rlPartContent in screen coordinates, so it includes the status bar; it stays 0
     * until the posted runnable in init has run after layout.
     */
    private var previewTopY = 0


    /**
     * True only between the start of a long press and its cancel or finish; the preview callback
     * takes no frames while it is false.
     */
    private var recording = false
    /**
     * Counts replies with isrunocr == 1 during the current press; once it reaches maxScanCount
     * without topics, the tip dialog is shown instead of a retry.
     */
    private var scanCount = 0
    private var maxScanCount = 3

    /**
     * Keeps showNoTopicTip from stacking dialogs; it is cleared only by the dialog's right button.
     */
    private var tipDialogShowing = false


    // 101: reopen the camera, 102: upload the captured frame, 103: allow the next frame to be captured
    private val handler = Handler {
        // The handler is built while the activity is constructed on the main thread, so these
        // branches run on the main looper. Returning false lets the Handler's own handleMessage
        // run afterwards.
        if (it.what == msgCloseCamera) {
            binding.ivScanLoading.visibility = View.GONE
            cameraHelper!!.closeCamera()
            previewMatrix = null
            openCamera()
        }
        if (it.what == msgCameraFrame) {
            Logger.debug("onPreviewFrame", "onPreviewFrame======MSG_CAMERA_FRAME")
            uploadBitmap(previewBitmap)

        }
        if (it.what == 103) {
            // Reopens the gate for the preview callback; if the button has already been released,
            // recording is false and no further frame is taken.
            previewBitmap = null
        }
        false
    }

    override fun init() {
        // Posted so the location is read after the view has been laid out; reading it directly in
        // init could give 0.
        binding.rlPartContent.post(object : Runnable {
            override fun run() {
                val location = IntArray(2)
                binding.rlPartContent.getLocationOnScreen(location)
                previewTopY = location[1]
                Logger.debug("rlPartContent", "rlPartContent=======y=" + previewTopY)
            }
        })

        // One worker thread, wrapped as an RxJava Scheduler below.
        executor = Executors.newSingleThreadExecutor()
        scheduler = Schedulers.from(executor)

        cameraHelper = CameraHelper()
        sizeFilter = PictureSizeFilter()
        orientationHelper = OrientationHelper(Utils.context())
        // OrientationHelper reports the device angle, and only a change from lastOrientation
        // triggers a control rotation.
        orientationHelper.setMyOnOrientationChangedListener(object : OrientationHelper.MyOnOrientationChangedListener {
            override fun onOrientation(orientation: Int) {
                if (lastOrientation != orientation) {
                    var tempOrientation = orientation
                    // 270 folds to 90 and 180 folds to 0, so the controls turn only between
                    // upright and a quarter turn; other values pass through unchanged.
                    if (tempOrientation == 270) {
                        tempOrientation = 90
                    }
                    if (tempOrientation == 180) {
                        tempOrientation = 0
                    }
                    rotateControls(tempOrientation)
                }
            }
        })


        // Every preview frame arrives here, but the gate below means at most one frame is held
        // until it is cleared.
        cameraHelper!!.setPreviewCallback(object : Camera.PreviewCallback {
            override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
                Logger.debug("onPreviewFrame", "onPreviewFrame============================" + previewScale)
                // A non-null previewBitmap means one frame is already in flight, so later frames
                // are dropped. Message 103 or a new press of the button clears it, so frames are
                // captured only while the button is held and no frame is pending.
                if (previewBitmap == null && recording) {
                    // The NV21 frame is decoded through JPEG and then given to
                    // CameraUtils.rotateBitmap with 90, and the crop below treats the result as a
                    // portrait image.
                    previewBitmap = convertPreviewFrame(data!!, camera!!)
                    previewBitmap = CameraUtils.rotateBitmap(previewBitmap, 90)
                    // Worked crop: with a rotated 1080x1920 frame, previewTopY 300, a status bar
                    // of 80 and a screen height of 2340, the top is (300-80)/2340*1920 ≈ 180 and
                    // the height is (1920+80)*previewScale. With previewScale ≈ 0.251 that is
                    // about 502 rows. createBitmap throws if top plus height exceeds the frame
                    // height.
                    Logger.debug(
                        "onPreviewFrame",
                        "onPreviewFrame======getWidth=" + previewBitmap!!.width + ",getHeight=" + previewBitmap!!.height
                    )
                    // keep only the part of the frame that lies behind rlPartContent
                    previewBitmap = Bitmap.createBitmap(
                        previewBitmap!!,
                        0,
                        (((previewTopY - getStatusBarHeight(mContext)).toFloat() / ScreenUtils.getScreenHeight(mContext) * (previewBitmap!!.height)).toInt()),
                        previewBitmap!!.width,
                        ((previewBitmap!!.height+getStatusBarHeight(mContext))*previewScale).toInt()
                    )
                    // Hands the frame to the main-thread handler, which starts the upload there.
                    handler.sendEmptyMessage(msgCameraFrame)
                }
            }
        })


        initView()

        binding.btnLongPressScan.setCan(true)
        // Clearing previewBitmap drops a gate left by an earlier press, so the first frame of this
        // press is taken at once; resetting scanCount gives each press a fresh retry budget.
        binding.btnLongPressScan.setOnStartRecordListener(object : PicTopicScanLongButton.OnStartRecordListener {
            override fun onStartRecord() {
                scanCount = 0
                previewBitmap = null
                recording = true
                showScanningState()
            }


        })
        // Cancel and finish do the same thing: capture stops, but an upload or lookup already in
        // flight still completes and can still open a result dialog or the tip.
        binding.btnLongPressScan.setOnCancelRecordListener(object : PicTopicScanLongButton.OnCancelRecordListener {
            override fun onCancelRecord() {
                scanCount = 0
                recording = false
                resetShutterUi()
            }


        })
        binding.btnLongPressScan.setOnFinishedRecordListener(object : PicTopicScanLongButton.OnFinishedRecordListener {
            override fun onFinishedRecord() {
                scanCount = 0
                recording = false
                resetShutterUi()
            }


        })
        // Opens the history list; this page stays on the back stack.
        binding.llJtHistory.setOnClickListener {
            val intent = Intent(mContext, AiJtHistoryListActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Reached only when onResume found the surface not yet available and installed this listener.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release its SurfaceTexture; the camera itself is closed
     * in onPause.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * btn_camera_shutter takes a still photo, and iv_switch flips between the back and front
     * cameras.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_camera_shutter -> takePicture()
            R.id.iv_switch -> {
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT
                } else {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
                }
                // The camera is closed before reopening with the new facing, and previewMatrix is
                // cleared because openPicCamera returns a fresh transform for the new camera.
                cameraHelper!!.closeCamera()
                previewMatrix = null
                openCamera()
            }
            else -> {
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Shows a toast naming the new orientation.
        reportScreenOrientation()
    }

    /**
     * Sizes the layout from the screen width. Example: a width of 1080 gives a 1468 px camera box,
     * a top strip of 0 and a content strip of 587.2 px; on a 2340 px screen previewScale becomes
     * about 0.251.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = ScreenUtils.getScreenWidth(mContext)
        val cameraHeight = (width * 1.36).toInt() //长/宽

        val layoutPara1 = binding.rlParentCamera.getLayoutParams() as LinearLayout.LayoutParams
        layoutPara1.height = cameraHeight//设置当前控件布局的高度
        binding.rlParentCamera.setLayoutParams(layoutPara1)//将设置的布局参数应用到控件中

        val layoutPara2 = binding.llPartTop.getLayoutParams() as LinearLayout.LayoutParams
        layoutPara2.height = 0//设置当前控件布局的高度
        binding.llPartTop.setLayoutParams(layoutPara2)//将设置的布局参数应用到控件中

        val partContentHeight = cameraHeight * 0.4f
        val layoutPara3 = binding.rlPartContent.getLayoutParams() as LinearLayout.LayoutParams
        layoutPara3.height = partContentHeight.toInt()//设置当前控件布局的高度
        binding.rlPartContent.setLayoutParams(layoutPara3)//将设置的布局参数应用到控件中


        // Uses the float strip height before truncation, so previewScale matches the intended
        // strip rather than the rounded pixel height.
        previewScale = partContentHeight / ScreenUtils.getScreenHeight(mContext)

        // Book covers are shown in a four-column grid.
        binding.rcSupportBook.layoutManager = GridLayoutManager(mContext, 4)
        supportBookAdapter = SupportBookAdapter(bookCoverList)
        binding.rcSupportBook.adapter = supportBookAdapter


        // Registers only once, so onDestroy's single unregister balances it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        // Requests the supported book covers as soon as the page is created; the results arrive in
        // onIGetAiJtAllBookCoverSuccess or onIGetAiJtAllBookCoverFailed.
        loadBookCovers()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Stops orientation updates and closes the camera while the page is hidden; onResume reverses
     * both steps.
     */
    override fun onPause() {
        orientationHelper.disable()
        releaseCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        orientationHelper.enable()
        // If the surface already exists, as it does after a pause, the camera opens now. Otherwise
        // opening waits for onSurfaceTextureAvailable.
        if (cameraView!!.isAvailable()) {
            openCamera()
        } else {
            cameraView!!.setSurfaceTextureListener(this)
        }
    }

    /**
     * Chain for gallery picks: 7001 returns the picked image, handlePickedImage starts a crop
     * screen under 5000, and a 5001 result starts NoteEraserActivity under 6001. A 5001 result
     * from that screen is passed back with result code 3001 and the page finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5000) {
            if (resultCode == 5001) {
                if (data != null) {
                    val intent = Intent(this, NoteEraserActivity::class.java)
                    intent.putExtra("CAMERA_PIC_PATH", data.getStringExtra("CAMERA_PIC_PATH"))
                    // The crop screen returns the orientation under OLD_ORIENTAL, and it is
                    // forwarded under the key OldOriental.
                    intent.putExtra("OldOriental", data.getIntExtra("OLD_ORIENTAL", 0))
                    startActivityForResult(intent, 6001)
                }
            }
        }
        if (requestCode == 6001 && resultCode == 5001) {
            setResult(3001, data)
            finish()
        }
        if (requestCode == 7001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handlePickedImage(data)
            }
        }
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val cameraPath = data.getStringExtra("camerapath")
                val framePath = data.getStringExtra("framepath")
                if (!StringUtils2.isEmpty(cameraPath) && !StringUtils2.isEmpty(framePath)) {
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back behaves the same as btnCancel.
        finishPage()
    }

    /**
     * The presenter is created and attached on first use only; the same instance serves later
     * calls. The request is sent with an empty parameter map.
     */
    private fun loadBookCovers() {
        if (bookCoverPresenter == null) {
            bookCoverPresenter = GetAiJtAllBookCoverPresenter()
            bookCoverPresenter!!.attachView(this)
        }

        val params: MutableMap<String, String> = HashMap()
        bookCoverPresenter!!.loadIGetAiJtAllBookCover(mContext, params, true)
    }

    /**
     * The uploaded image URL is sent under the key ocrpicurl; the reply comes back in
     * onIPic2TopicListSuccess or onIPic2TopicListFailed.
     */
    private fun loadTopicList(ocrurl: String) {
        if (topicPresenter == null) {
            topicPresenter = Pic2TopicListPresenter()
            topicPresenter!!.attachView(this)
        }

        val params: MutableMap<String, String> = HashMap()
        params["ocrpicurl"] = ocrurl
        topicPresenter!!.loadIPic2TopicList(mContext, params, false)
    }

    /**
     * Binds the camera widgets and wires every control apart from the long-press scan button,
     * which init sets up.
     */
    private fun initView() {
        cameraView = findViewById(R.id.cv_camera)
        focusView = findViewById(R.id.fv_focus)
        switchView = findViewById(R.id.iv_switch)


        flashView = findViewById(R.id.fv_flash)
        findViewById<View>(R.id.btn_camera_shutter).setOnClickListener(this)
        switchView!!.setOnClickListener(this)

        // Tap-to-focus uses CameraUtils.reverseRotate with previewMatrix to turn the tap point
        // into camera coordinates. Pinch zoom is passed to cameraHelper unchanged.
        cameraView!!.setOnCameraGestureListener(object : CameraView.OnCameraGestureListener {
            override fun onHandleFocus(x: Float, y: Float, areaWidth: Int, areaHeight: Int) {
                if (cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraHelper!!.handleFocus(
                        CameraUtils.reverseRotate(
                            x, y, areaWidth, areaHeight, previewMatrix
                        )
                    )
                    focusView!!.setCenter(x, y)
                }
            }

            override fun onHandleZoom(zoomRatio: Float) {
                cameraHelper!!.handleZoom(zoomRatio)
                Logger.info("handlerZoom %f", "" + zoomRatio)
            }
        })
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishPage()
            }

        })
        binding.btnAlbum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // pick an image from the gallery
                val albumIntent = Intent()
                albumIntent.action = Intent.ACTION_PICK
                albumIntent.type = "image/*"
                startActivityForResult(albumIntent, 7001)
            }

        })
        binding.btnLight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Toggles between torch and off; both values are standard Camera.Parameters flash
                // modes.
                if (flashOn) {
                    flashOn = false
                    cameraHelper!!.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                } else {
                    flashOn = true
                    cameraHelper!!.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                }
                binding.ivLight.setImageResource(
                    if (flashOn) R.mipmap.ic_camera_light_yellow else R.mipmap.ic_camera_light
                )
                binding.tvLight.setText(if (flashOn) "轻触关闭" else "轻触打开")
                binding.tvLight.setTextColor(
                    if (flashOn)
                        ResourceUtils.getColor(R.color.color_yellow)
                    else
                        ResourceUtils.getColor(R.color.white)
                )


            }

        })
        binding.ivCameraFlashlight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same toggle as btnLight on the shared flashOn flag; only this button's icon
                // changes here.
                if (flashOn) {
                    flashOn = false
                    cameraHelper!!.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                } else {
                    flashOn = true
                    cameraHelper!!.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                }
                binding.ivCameraFlashlight.setImageResource(
                    if (flashOn) R.mipmap.ic_camera_flashlight_open else R.mipmap.ic_camera_flashlight_close
                )


            }

        })

        CameraHelper.isSupportFrontCamera()
        // The flashlight button is hidden on devices that report no camera flash.
        val isFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) // 是否支持闪光灯
        if (isFlash) {
            binding.ivCameraFlashlight.visibility = View.VISIBLE
        } else {
            binding.ivCameraFlashlight.visibility = View.GONE
        }
    }


    /**
     * openPicCamera receives the TextureView's surface and size, the facing, the size filter and
     * the current device angle. It returns the preview transform, which is applied only when
     * non-null. The zoom cap is refreshed on every open.
     */
    private fun openCamera() {
        previewMatrix = cameraHelper!!.openPicCamera(
            cameraView!!.surfaceTexture, cameraFacing,
            cameraView!!
                .width, cameraView!!.height,
            sizeFilter, orientationHelper.orientation
        )
        if (previewMatrix != null) {
            cameraView!!.setTransform(previewMatrix)
        }
        cameraView!!.setMaxScale(cameraHelper!!.maxZoomScale)
    }

    /**
     * Pairs closeCamera with clearing previewMatrix, so a stale transform is never used for focus
     * or decoding.
     */
    private fun releaseCamera() {
        cameraHelper!!.closeCamera()
        previewMatrix = null
    }

    /**
     * Reads the current configuration rather than the value passed to onConfigurationChanged.
     */
    private fun reportScreenOrientation() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToastUtils.showToast("竖屏", false)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ToastUtils.showToast("横屏", false)
        }
    }

    /**
     * Posts event 10036 before opening NotePaperDetailActivity with both path lists and finishing.
     * The casts succeed because both lists are created as ArrayList.
     */
    private fun openPaperDetail() {
        if (framePathList.size > 0 && originPathList.size > 0 && framePathList.size == originPathList.size) {
            EventBusHelper.getDefault().post(MessageEvent(10036, ""))
            val intent = Intent()
            intent.setClass(mContext, NotePaperDetailActivity::class.java)
            intent.putStringArrayListExtra("origin_path_list", originPathList as ArrayList<String>)
            intent.putStringArrayListExtra("frame_path_list", framePathList as ArrayList<String>)
            startActivity(intent)
            finish()
        }
    }

    private fun finishPage() {
        finish()
    }

    /**
     * The name is precise only to the second, so two images saved within the same second get the
     * same name and the second overwrites the first.
     */
    private fun buildImageFileName(): String {
        val timestamp = SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()).format(Date())
        return "img_$timestamp.jpg"
    }

    /**
     * Folder under the public DCIM directory; mkdir creates only the last level, so DCIM itself
     * must already exist.
     */
    private fun getSaveDirectory(): File {
        val albumFolderName = "shadowmathscamera"
        val saveDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).path + File.separator + albumFolderName
        )
        if (!saveDir.exists()) {
            saveDir.mkdir()
        }
        return saveDir
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns its path, or null if the directory
     * cannot be created or any exception is thrown while writing.
     */
    private fun saveBitmapToFile2(bitmap: Bitmap?): String? {
        var savePath: String? = null
        val saveDir = getSaveDirectory()
        if (saveDir.exists() || saveDir.mkdirs()) {
            val imageName = buildImageFileName()
            savePath = saveDir.path + File.separator + imageName
            var bos: BufferedOutputStream? = null
            val file = File(savePath)
            var fos: FileOutputStream? = null

            try {
                fos = FileOutputStream(file)
                bos = BufferedOutputStream(fos)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } catch (e: Exception) {
                savePath = null
            } finally {
                try {
                    fos?.flush()
                    fos?.close()
                    bos?.flush()
                    bos?.close()
                } catch (e: IOException) {

                }
            }
        }
        return savePath
    }


    /**
     * The scan line moves from the top to 90% of its parent's height over 1.5 s and restarts at
     * the top each cycle; x stays fixed.
     */
    private fun showScanningState() {

        binding.ivShutter.setImageResource(R.mipmap.ic_pic_2_topic_press_sel)
        binding.ivScanLoading.visibility = View.VISIBLE
        val mTranslateAnimationY: TranslateAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.9f
        )
        mTranslateAnimationY.setDuration(1500)
        mTranslateAnimationY.setRepeatCount(Animation.INFINITE)
        mTranslateAnimationY.setRepeatMode(Animation.RESTART);
        mTranslateAnimationY.setInterpolator(LinearInterpolator())
        binding.ivScanLoading.setAnimation(mTranslateAnimationY)
    }

    /**
     * Undoes showScanningState: normal shutter icon, animation cleared and scan line hidden.
     */
    private fun resetShutterUi() {

        binding.ivShutter.setImageResource(R.mipmap.ic_pic_2_topic_press_nor)
        binding.ivScanLoading.clearAnimation()
        binding.ivScanLoading.visibility = View.GONE
    }

    /**
     * All four controls animate over 700 ms from lastOrientation to the new angle. lastOrientation
     * is updated afterwards so the next change starts from here.
     */
    private fun rotateControls(orientation: Int) {
        ObjectAnimator.ofFloat(binding.btnLight, "Rotation", lastOrientation.toFloat(), orientation.toFloat())
            .setDuration(700).start()

        ObjectAnimator.ofFloat(binding.btnAlbum, "Rotation", lastOrientation.toFloat(), orientation.toFloat())
            .setDuration(700).start()

        ObjectAnimator.ofFloat(binding.tvTip, "Rotation", lastOrientation.toFloat(), orientation.toFloat())
            .setDuration(700).start()

        ObjectAnimator.ofFloat(binding.ivCameraFlashlight, "Rotation", lastOrientation.toFloat(), orientation.toFloat())
            .setDuration(700).start()

        lastOrientation = orientation
    }

    /**
     * Resolves the picked image to a file path, then picks the crop screen from the current device
     * angle.
     */
    @RequiresApi(api = 19)
    private fun handlePickedImage(data: Intent) {
        var imagePath: String? = ""
        val uri = data.data
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri?.authority) {
                // Media document IDs have the form type:id, for example image:42, and only the
                // part after the colon is used as the row ID.
                val id = docId.split(":")[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri?.authority && docId.toLongOrNull() != null) {
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(docId)
                )
                imagePath = queryImagePath(contentUri, null)
            }
        } else if ("content".equals(uri?.scheme, ignoreCase = true)) {
            imagePath = queryImagePath(uri, null)
        } else if ("file".equals(uri?.scheme, ignoreCase = true)) {
            imagePath = uri?.path
        }
        val intent: Intent
        val pOrientation = orientationHelper.orientation
        // Angles 0, 360 and 180 use the portrait crop screen, and any other value uses the
        // landscape one.
        if (pOrientation == 0 || pOrientation == 360 || pOrientation == 180) {
            intent = Intent(mContext, IMGCropActivity::class.java)
        } else {
            intent = Intent(mContext, IMGCropLandActivity::class.java)
        }
        intent.putExtra("CAMERA_PIC_PATH", imagePath)
        intent.putExtra("OldOriental", pOrientation)
        startActivityForResult(intent, 5000)
    }

    private fun queryImagePath(uri: Uri?, selection: String?): String? {
        var imagePath: String? = null
        // The cursor is closed after the single read, whether or not a path was found.
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            // Only the first row is read. getColumnIndex returns -1 when the DATA column is
            // absent, and the path then stays null.
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        return imagePath
    }

    // Shoelace formula: area of the polygon given by its vertices
    fun polygonArea(points: Array<Point>): Double {
        // Example: the unit square (0,0),(1,0),(1,1),(0,1) gives terms 0, 0.5, 0.5 and 0, so the
        // area is 1.0. abs makes the vertex order irrelevant, and an empty array gives 0.
        val list: MutableList<Point> = ArrayList()
        list.addAll(Arrays.asList(*points))
        var area = 0.0
        for (i in list.indices) {
            val next = list[if (i == list.size - 1) 0 else i + 1]
            area = area + list[i].x.toDouble() * next.y * 0.5 - next.x.toDouble() * list[i].y * 0.5
        }
        return Math.abs(area)
    }

    private fun takePicture() {
        // Without a network connection no photo is taken and nothing is shown.
        if (NetworkUtil.isNetworkAvailable()) {
            cameraHelper!!.takePicture(object : CameraView.PictureCallback {
                override fun onPictureTaken(data: ByteArray, camera: Camera?) {


                    val tempOrientation = orientationHelper.orientation
                    Logger.debug("tempOrientation", "tempOrientation==" + tempOrientation)
                    // Decoded with previewMatrix and 0; tempOrientation above is only logged.
                    val cameraBitmap = CameraUtils.bytesToBitmap(data, previewMatrix, 0)

                    // keep the top 40% of the photo
                    val cropPicture = Bitmap.createBitmap(
                        cameraBitmap, 0,
                        0, cameraBitmap.width, (cameraBitmap.height * 0.4).toInt()
                    )


                    // Example: a 3000 px tall photo keeps its top 1200 rows before upload.
                    uploadBitmap(cropPicture)
                }
            })
        }
    }

    // Preview frames arrive as NV21; they go through JPEG to become a Bitmap
    fun convertPreviewFrame(data: ByteArray, camera: Camera): Bitmap? {
        // The preview size is read from the current camera parameters, so the data must come from
        // that same camera.
        val previewSize = camera.parameters.previewSize
        BitmapFactory.Options().inJustDecodeBounds = true
        val yuvImage = YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null)
        val outputStream = ByteArrayOutputStream()
        // The whole frame is compressed at quality 100 before decoding.
        yuvImage.compressToJpeg(Rect(0, 0, previewSize.width, previewSize.height), 100, outputStream)
        val jpegBytes = outputStream.toByteArray()
        val options = BitmapFactory.Options()
        // RGB_565 uses 2 bytes per pixel, half of ARGB_8888. decodeByteArray returns null if the
        // JPEG cannot be decoded.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, options)
    }

    private fun uploadBitmap(bitmap:Bitmap?) {
        Logger.debug("onPreviewFrame", "onPreviewFrame======uploadBitmap")
        // A new listener is set on the shared uploader for every upload, and the object key comes
        // from ObjectKeyBuilder.picocrImageKey.
        val ossUploader = OssUploader.getInstance()
        ossUploader.setListener(object : OssUploader.UploadCallback {
            override fun onSuccess2(ossurl: String) {
                dismissLoadingDialog2()
                Logger.debug("onPreviewFrame", "onPreviewFrame======onUploadSuccess=$ossurl")
                loadTopicList(ossurl)
            }
            override fun onFailure2(message: String) {
                Logger.debug("onPreviewFrame", "onPreviewFrame======onUploadFailure")
                // On failure, capture resumes 1 s later through message 103.
                handler.sendEmptyMessageDelayed(103, 1000)
                dismissLoadingDialog2()
                ToastUtils.showToast(message,false)
            }
        })
        ossUploader.uploadBitmap(ObjectKeyBuilder.picocrImageKey(), bitmap)
    }
    override fun onIPic2TopicListSuccess(entity: Pic2TopicListResEntity?) {
        if (entity != null) {
            // Only replies with isrunocr == 1 use up the retry budget; other replies with no
            // topics keep retrying for as long as the button is held.
            if (entity!!.isrunocr == 1) {
                scanCount = scanCount + 1
            }
            val topiclist: List<AiJtTopicEntity>?
            topiclist = entity.topiclist
            if (topiclist != null) {
                if (topiclist.size > 0) {
                    binding.ivScanLoading.visibility = View.GONE
                    // A non-empty result hides the scan line and shows the dialog. Capture stays
                    // blocked until the dialog is dismissed, and message 103 follows 2 s later.
                    var resultDialog = Pic2TopicResultDialog(mContext, topiclist)
                    resultDialog.setOnChildListener(object : Pic2TopicResultDialog.OnChildListener {

                        override fun onFinishPage() {
                            finish()
                        }
                    })
                    resultDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(p0: DialogInterface?) {
                            handler.sendEmptyMessageDelayed(103, 2000)
                        }


                    })
                    resultDialog.show()
                } else {
                    // Example: three replies with isrunocr == 1 and no topics take scanCount to 1
                    // and 2, both retried, then to 3, which is not below 3, so the tip is shown.
                    if (scanCount < maxScanCount) {
                        handler.sendEmptyMessageDelayed(103, 1000)
                    } else {
                        // No 103 is sent on this path, so previewBitmap stays set and no more
                        // frames are captured until the next press of the button clears it.
                        showNoTopicTip()
                    }
                }
            } else {
                if (scanCount < maxScanCount) {
                    handler.sendEmptyMessageDelayed(103, 1000)
                } else {
                    showNoTopicTip()
                }

            }
        } else {
            if (scanCount < maxScanCount) {
                handler.sendEmptyMessageDelayed(103, 1000)
            } else {
                showNoTopicTip()
            }
        }
        // The loading dialog is dismissed on every path, including a null entity.
        dismissLoadingDialog2()
    }

    /**
     * The dialog cannot be cancelled, so only its right button clears tipDialogShowing and lets a
     * later tip appear.
     */
    private fun showNoTopicTip() {
        if (tipDialogShowing == false) {
            tipDialogShowing = true;
            DialogBuilder2(mContext).title("当前题目暂时不支持智能讲解。")
                .message("").setCancelable(false).rightText("好的").setRightOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            tipDialogShowing = false;
                        }
                    }
                ).build().show();
        }
    }

    /**
     * Event 10035 closes this page; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnMessageEvent(event: MessageEvent) {
        when (event.type) {
            10035 -> {
                finish()
            }
        }
    }


    /**
     * Any existing loading dialog is dismissed first, so only one is shown at a time.
     */
    override fun showLoadingDialog(message: String, touchCancel: Boolean) {
        if (loadingDialog != null) {

            dismissLoadingDialog();
        }
        displayLoadingDialog(message, touchCancel);
    }


    override fun hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * The list is cleared first, so a null or empty reply leaves an empty grid.
     */
    override fun onIGetAiJtAllBookCoverSuccess(data: GetAiJtAllBookCoverResEntity?) {
        try {
            bookCoverList.clear()
            if (data != null) {
                if (data!!.bookcoverlist != null && data!!.bookcoverlist!!.size > 0) {
                    bookCoverList.addAll(data!!.bookcoverlist!!)
                }
            }
            supportBookAdapter.notifyDataSetChanged()
        } catch (e: NullPointerException) {

        }
    }

    /**
     * A failure empties the grid instead of keeping old covers.
     */
    override fun onIGetAiJtAllBookCoverFailed(failMsg: String?) {
        try {
            bookCoverList.clear()

            supportBookAdapter.notifyDataSetChanged()
        } catch (e: NullPointerException) {

        }
    }


    override fun onIPic2TopicListFailed(failMsg: String?) {
        // A failed lookup resumes capture after 1 s, just as an upload failure does.
        handler.sendEmptyMessageDelayed(103, 1000)

        ToastUtils.showToast(failMsg, false);
        dismissLoadingDialog2()
    }

    companion object {

        @JvmStatic
        fun rotateBitmap(origin: Bitmap?, alpha: Int): Bitmap? {
            if (origin == null) {
                return null;
            }
            val width = origin.width;
            val height = origin.height;
            val matrix = Matrix();
            matrix.postRotate(alpha.toFloat());
            // 围绕原地进行旋转
            val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
            return newBM;
        }

    }
}
