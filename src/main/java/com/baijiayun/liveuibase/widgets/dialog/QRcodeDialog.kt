/*
 * Shows a QR code for the "url" string argument in a fixed-size, centered dialog. `onViewCreated`
 * reads the argument and encodes the bitmap on the io scheduler, then sets it on the image view on
 * the main thread. The subscription is kept in `qrCodeDispose` and disposed in `onDestroyView`, so
 * a result that arrives late never reaches a destroyed view. Without a url, no work starts and the
 * image stays as the layout defines it.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.zxing.ZxingUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class QRcodeDialog : BaseDialogFragment() {
    /**
     * Holds the pending QR generation; it stays null when no url was passed.
     */
    private var qrCodeDispose: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_base_qrcode_dialog
    }

    override fun init(savedInstanceState: Bundle?, intent: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(qrCodeDispose)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            it.setBackgroundDrawable(
                DrawableBuilder().rectangle()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                    .cornerRadius(4.getDp()).build()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        // 显示跳转链接的二维码
        var url: String? = null
        arguments?.let {
            // `Bundle.getString` yields null when the key is absent, which skips generation below.
            url = it.getString("url")
        }
        url?.let {
            // Read on the main thread before the work starts, and used as both width and height,
            // so the code is square.
            val qrcodeSize = view.resources.getDimensionPixelSize(R.dimen.bjy_base_ascamera_qrcode_size)
            val observable = Observable.create<Bitmap> { emitter ->
                val bitmap = ZxingUtils.generateQRCodeBitmap(it, qrcodeSize, qrcodeSize)
                // Emits only a non-null bitmap, so a failed encode leaves the image unchanged.
                bitmap?.apply {
                    emitter.onNext(this)
                }
            }
            // `subscribeOn` moves the encoding off the main thread, and `observeOn` brings the
            // result back to it, because views may only be touched there.
            qrCodeDispose = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap ->
                        view.findViewById<AppCompatImageView>(R.id.ivQRcode).setImageBitmap(bitmap)
                    }
        }
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        // Both window dimensions come from resources instead of wrapping content.
        windowParams.width = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_width)
        windowParams.height = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_height)
        windowParams.gravity = Gravity.CENTER
    }
    override fun hasWindowAnim(): Boolean {
        return false
    }

}
