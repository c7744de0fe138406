package com.baijiayun.liveuibase.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * 学情报告详情：网页显示报告，点报告中的图片时交给 showImageListener。
 */
class StudyReportDetailFragment : Fragment() {

    fun interface OnShowImageListener {
        fun onShowImage(picUrl: String)
    }

    companion object {
        private const val KEY_REPORT_URL = "report_url"
        private const val KEY_REPORT_NO = "report_no"

        fun newInstance(reportUrl: String?, reportNo: String?): StudyReportDetailFragment {
            return StudyReportDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_REPORT_URL, reportUrl)
                    putString(KEY_REPORT_NO, reportNo)
                }
            }
        }

        private val IMAGE_SUFFIXES = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp")
    }

    private var webView: WebView? = null
    private var toolbar: TextView? = null
    private var isShowToolbar = true
    private var showImageListener: OnShowImageListener? = null
    private var reportUrl: String? = null
    private var reportNo: String? = null

    fun setIsShowToolbar(show: Boolean) {
        isShowToolbar = show
        toolbar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowImageListener(listener: OnShowImageListener) {
        showImageListener = listener
    }

    fun updateReportUrl(url: String?, no: String?) {
        reportUrl = url
        reportNo = no
        toolbar?.text = no
        url?.let { webView?.loadUrl(it) }
    }

    fun canGoBack(): Boolean = webView?.canGoBack() == true

    fun goBack() {
        webView?.goBack()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (reportUrl == null) {
            reportUrl = arguments?.getString(KEY_REPORT_URL)
            reportNo = arguments?.getString(KEY_REPORT_NO)
        }
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        toolbar = TextView(inflater.context).apply {
            text = reportNo
            visibility = if (isShowToolbar) View.VISIBLE else View.GONE
        }
        root.addView(toolbar)
        webView = WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // 报告里的图片链接不在本页打开，交给图片查看
                    if (IMAGE_SUFFIXES.any { url.substringBefore('?').lowercase().endsWith(it) }) {
                        showImageListener?.onShowImage(url)
                        return true
                    }
                    return false
                }
            }
        }
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        reportUrl?.let { webView?.loadUrl(it) }
        return root
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        toolbar = null
        super.onDestroyView()
    }
}
