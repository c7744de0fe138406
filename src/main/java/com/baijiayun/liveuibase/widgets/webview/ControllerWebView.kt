package com.baijiayun.liveuibase.widgets.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 带操作栏的网页：上方一栏有后退与关闭，下面是网页；点关闭时交给 OnOptListener。
 */
class ControllerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnOptListener {
        fun onClose()
    }

    private var optListener: OnOptListener? = null
    private val webView: WebView
    private var clearHistoryOnLoad = false

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val bar = LinearLayout(context)
        bar.orientation = HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        val back = TextView(context)
        back.setText(R.string.bjy_base_web_back)
        back.setPadding(padding, padding, padding, padding)
        back.setOnClickListener {
            if (webView.canGoBack()) webView.goBack() else optListener?.onClose()
        }
        val close = TextView(context)
        close.setText(R.string.bjy_base_web_close)
        close.setPadding(padding, padding, padding, padding)
        close.setOnClickListener { optListener?.onClose() }
        bar.addView(back)
        bar.addView(close)
        addView(bar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        webView = WebView(context)
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false
                    view?.clearHistory()
                }
            }
        }
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun setOnOptListener(listener: OnOptListener?) {
        optListener = listener
    }

    /** 清掉前一页的历史，打开 url */
    fun resetUrl(url: String) {
        webView.clearHistory()
        clearHistoryOnLoad = true
        webView.loadUrl(url)
    }
}
