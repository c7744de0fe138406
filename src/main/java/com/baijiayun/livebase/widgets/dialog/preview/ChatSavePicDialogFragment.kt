package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat

class ChatSavePicDialogFragment(private val pictureUrl: String?) :
        BaseDialogFragment() {
    // The system restores a shown dialog through this constructor. The picture is not restored,
    // so init closes that dialog.
    constructor() : this(null)

    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.base_transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_dialog_chat_save_pic
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        hideTitleBar()
        if (pictureUrl == null) {
            dismissAllowingStateLoss()
            return
        }
        `$`.id(R.id.dialog_save_pic).clicked {
            savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, pictureUrl).subscribe { aBoolean ->
                RxUtils.dispose(savePictureDisposable)
                dismissAllowingStateLoss()
            }
        }
        `$`.id(R.id.dialog_save_pic_cancel).clicked {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        val screenWidth = DisplayUtils.getScreenWidthPixels(contextReference)
        //Bottom
        windowParams.width = Math.min(DisplayUtils.getScreenHeightPixels(contextReference), screenWidth)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        windowParams.x = 0
        windowParams.y = 0
        windowParams.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
    }
}
