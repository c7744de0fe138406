/*
 * Shows a web page in a dialog whose size and position are fractions of the screen. init builds a
 * WebView, enables JavaScript, exposes WebPageBridge under the name bjy, and loads the url from
 * the arguments, falling back to listener.getLoadUrl(). setWindowParams reads width, height, x and
 * y from the same arguments. Calls from page script reach listener on the main thread through
 * webView.post. Page-finished and dismiss events go to callback, which setListener sets separately
 * from the listener property.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 直播间里的自定义网页弹窗。参数 width/height 为屏幕宽高的比例，x/y 为左上角位置的比例，url 为网页地址；
 * 网页通过 js 对象 "bjy" 发消息（sendMessage）、设置点外部是否可关（setOutsideTouchable）、请求关闭（closeWebPage）。
 */
class CustomWebPageDialogFragment : BaseDialogFragment() {

    interface Callback {
        fun onClose(view: WebView?)

        fun onShow(view: WebView?, url: String?)
    }

    interface CustomWebPageListener {
        fun onSetOutsideTouchable(outsideTouchable: Boolean)

        fun getLoadUrl(): String?

        fun onMessage(message: String)

        fun onWebPageClose(forceClosed: Boolean)
    }

    /**
     * Receives page-script requests. It is read at the time of each call, so it can be replaced
     * while the dialog is showing.
     */
    var listener: CustomWebPageListener? = null

    private var callback: Callback? = null

    private var webView: WebView? = null

    /**
     * Sets the lifecycle callback for page-finished and close events; the listener property is
     * assigned separately.
     */
    fun setListener(callback: Callback?) {
        this.callback = callback
    }

    override fun getLayoutId(): Int = R.layout.bjy_base_dialog_custom_webpage

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)
        val container = contentView.findViewById<FrameLayout>(R.id.custom_webpage_container)
        val web = WebView(contextReference)
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Fires on every finished page, including pages loaded later through loadUrl.
                callback?.onShow(view, url)
            }
        }
        web.addJavascriptInterface(WebPageBridge(), "bjy")
        container.addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = web
        // The argument url takes precedence; the listener's url is used only when the arguments
        // hold none. With neither, nothing is loaded.
        val url = arguments?.getString("url") ?: listener?.getLoadUrl()
        url?.let { web.loadUrl(it) }
    }

    /** 弹窗已显示时换一个地址，大小与位置不变 */
    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    /** 普通关闭：关掉弹窗 */
    fun callDialogCloseMethod() {
        dismissAllowingStateLoss()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // Without arguments the window keeps its default size and position.
        val args = arguments ?: return
        val screenWidth = DisplayUtils.getScreenWidthPixels(contextReference)
        val screenHeight = DisplayUtils.getScreenHeightPixels(contextReference)
        // A missing width or height defaults to the full screen. For example, a width of 0.5 on a
        // 1080 px screen gives 540 px. A missing x or y defaults to 0.
        windowParams.width = (args.getFloat("width", 1f) * screenWidth).toInt()
        windowParams.height = (args.getFloat("height", 1f) * screenHeight).toInt()
        // TOP|START makes x and y offsets from the top-left corner rather than from the center.
        windowParams.gravity = Gravity.TOP or Gravity.START
        windowParams.x = (args.getFloat("x") * screenWidth).toInt()
        windowParams.y = (args.getFloat("y") * screenHeight).toInt()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onClose receives the current WebView, which is null once onDestroyView has run.
        callback?.onClose(webView)
    }

    override fun onDestroyView() {
        // The WebView is destroyed and dropped along with the view, so a later bridge call finds
        // null and posts nothing.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** js 调用在 js 线程上，转到主线程再处理 */
    private inner class WebPageBridge {
        @JavascriptInterface
        fun sendMessage(message: String) {
            // post runs the listener on the UI thread. If the WebView is already gone, the message
            // is dropped.
            webView?.post { listener?.onMessage(message) }
        }

        @JavascriptInterface
        fun setOutsideTouchable(outsideTouchable: Boolean) {
            webView?.post {
                // Applies the rule to the dialog itself before telling the listener.
                dialog?.setCanceledOnTouchOutside(outsideTouchable)
                listener?.onSetOutsideTouchable(outsideTouchable)
            }
        }

        @JavascriptInterface
        fun closeWebPage(forceClosed: Boolean) {
            webView?.post { listener?.onWebPageClose(forceClosed) }
        }
    }
}
