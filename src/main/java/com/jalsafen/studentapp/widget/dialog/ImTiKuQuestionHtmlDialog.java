/*
 * Shows one question as a web page in a dialog that fills the screen width and three quarters of
 * its height, anchored to the bottom. The constructor does all the view work and starts loading
 * the page before the dialog is shown. The page URL is the app base URL plus the question-detail
 * page path, with the question id as the `questionid` parameter. onCreate only places and sizes
 * the window. The close row dismisses the dialog, and the correction row opens
 * TiKuErrorCorrectionActivity with the given html and the stored id.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.tiku.TiKuErrorCorrectionActivity;

import app.config.AppConfig;

import app.util.FileUtils3;
import app.util.Logger;

/**
 * 题目内容 dialog
 */
public class ImTiKuQuestionHtmlDialog extends Dialog {

    private Context mContext;
    private WebView web_view;
    private View convertView;
    private LinearLayout ll_error_correction;
    private LinearLayout ll_close;
    private String mQID = "";


    /**
     * Uses the quick_option_dialog theme and passes the other arguments through to the full
     * constructor.
     */
    public ImTiKuQuestionHtmlDialog(Context context, String html, String qid) {
        this(context, R.style.quick_option_dialog, html, qid);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setWindowAnimations(R.style.dialogStyle); // 添加动画
        // 获取屏幐的宽高
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 获得对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth(); // 设置对话框的宽度为屏幕宽度
        // For example, a display 1920 px tall gives a dialog height of 1440 px.
        params.height = (int) (display.getHeight() * 0.75); // 设置对话框的高度为屏幕高度的3/4
        getWindow().setAttributes(params);
    }

    /**
     * Builds the whole dialog here, so the page starts loading as soon as the object is
     * constructed, not when it is shown.
     */
    public ImTiKuQuestionHtmlDialog(Context context, int theme, String html, String qid) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_im_tiku_question_html, null);

        web_view = convertView.findViewById(R.id.web_view);
        ll_close = convertView.findViewById(R.id.ll_close);
        ll_error_correction = convertView.findViewById(R.id.ll_error_correction);

        // WebChromeClient 可以使 web_view 支持 js alert 方法
        web_view.setWebChromeClient(new WebChromeClient());
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true); //是否允许执行js,默认为false。设置true时，会提醒可能造成XSS漏洞
        settings.setMixedContentMode(2);//MIXED_CONTENT_COMPATIBILITY_MODE：混合模式：https或http混合的，某些可以加载
        // LOAD_NO_CACHE makes each load fetch the page from the network, not from the WebView
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a WebViewClient keeps links followed by the page inside this WebView instead of
        // handing them to an external browser.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }
        });
        // The id is appended as given: qid "123" ends the URL with "?questionid=123", and a null
        // qid becomes the text "null".
        web_view.loadUrl(FileUtils3.getBaseUrl() + AppConfig.imTikuQuestionDetailPage + "?questionid=" + qid);
        // Stored so the correction click handler can read the id later.
        mQID = qid;
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_error_correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TiKuErrorCorrectionActivity.class);
                // The html argument is only forwarded here and is never rendered in the WebView.
                intent.putExtra("html", html);
                intent.putExtra("qid", mQID);
                mContext.startActivity(intent);
            }
        });
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
}
