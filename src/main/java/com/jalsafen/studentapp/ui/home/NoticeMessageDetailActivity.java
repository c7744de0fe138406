/*
 * Loads one notice message by the "msgid" intent extra and renders its HTML content in a WebView.
 * init normalises the id and starts the request. On success, the title comes from the message,
 * content is stored, and initWebView is called only if content is non-empty; initWebView applies
 * the settings and client and then loads the stored content. Links tapped inside the page open in
 * WebActivity instead of navigating the embedded view. On failure, a dialog shows the error, and
 * its close button finishes the activity.
 */
package com.jalsafen.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoticeMassageDetailBinding;
import com.jalsafen.studentapp.entity.GetNoticeMessageDetailResEntity;
import com.jalsafen.studentapp.entity.NoticeMessageEntity;
import com.jalsafen.studentapp.presenter.GetNoticeMessageDetailPresenter;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class NoticeMessageDetailActivity extends BaseActivity<ActivityNoticeMassageDetailBinding> implements ApiContracts.NoticeMessageDetailCallback {
    public GetNoticeMessageDetailPresenter noticeMessageDetailPresenter;
    public String messageId = "";
    /**
     * Set by the success callback before initWebView runs, because initWebView reads this field to
     * build the page.
     */
    public String content = "";

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("消息详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // A missing extra becomes an empty string, so the request always sends a non-null "msgid".
        messageId = getIntent().getStringExtra("msgid");
        if (StringUtils2.isEmptyOrNull(messageId)) {
            messageId = "";
        }

        initListener();
        loadNoticeMessageDetail();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // Runs once per successful response with non-empty content, reapplying these settings and
        // the client each time.
        WebSettings webSettings = binding.webMessageDetail.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置支持JavaScript，默认是关着的
        webSettings.setJavaScriptEnabled(true);
        //设置能够打开新的窗口，默认是关着的
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //缩放
        webSettings.setBuiltInZoomControls(false);
        // 设置适应屏幕模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDisplayZoomControls(false);

        //设置可以访问文件
        webSettings.setAllowFileAccess(true);

        // 设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webMessageDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("webUrl", url);
                startActivity(intent);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Network image loading is explicitly allowed once each page finishes.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On a certificate error, the load is cancelled instead of continuing.
                sslErrorHandler.cancel();
            }

        });

        // The content is loaded as a data string with an empty base URL, wrapped in the page shell
        // from buildHtml.
        binding.webMessageDetail.loadDataWithBaseURL("", buildHtml(content),
                "text/html", "utf-8", null);
    }


    /**
     * Wraps the fragment in a page with a fixed-width viewport and a style that shrinks images to
     * at most the screen width. The fragment is inserted verbatim, so it must already be HTML
     * markup.
     */
    private String buildHtml(String html) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>");
        sb.append(html);
        sb.append("</body></html>");
        return sb.toString();
    }

    private void initListener() {
        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });
    }

    /**
     * 消息详情
     */
    public final void loadNoticeMessageDetail() {
        if (null == noticeMessageDetailPresenter) {
            noticeMessageDetailPresenter = new GetNoticeMessageDetailPresenter();
            noticeMessageDetailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The id may be an empty string if the intent carried none.
        params.put("msgid", messageId);
        noticeMessageDetailPresenter.loadGetNoticeMessageDetail(mContext, params, true);
    }

    @Override
    public void onNoticeMessageDetailSuccess(GetNoticeMessageDetailResEntity entity) {
        if (null != entity) {
            NoticeMessageEntity data = entity.getData();
            if (null != data) {
                // The message's own title replaces the fixed title set in init.
                binding.llTitle.tvTitleContent.setText(data.getTitle());
                content = data.getContent();
                // With empty content, the WebView is never configured or loaded and stays blank.
                if (!StringUtils2.isEmptyOrNull(content)) {
                    initWebView();
                }
            }
        }
    }

    @Override
    public void onNoticeMessageDetailFailed(String errorMessage) {
        // The dialog has an empty title and a single close button, which also ends the activity.
        new DialogBuilder(mContext)
                .title("")
                .message(errorMessage)
                .rightText("关闭")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build()
                .show();
    }
}
