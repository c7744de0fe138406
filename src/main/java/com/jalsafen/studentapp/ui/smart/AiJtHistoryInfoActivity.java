/*
 * Shows one AI history session in a web page. init reads the session id from the launching intent,
 * colors the status bar, wires the back button, and then loads the page with that id as a query
 * parameter. The page calls back through HistoryInfoJsBridge to copy text or to reveal a run-mode
 * label in the native header.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAiJtHistoryInfoBinding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import org.json.JSONObject;

public class AiJtHistoryInfoActivity extends BaseActivity<ActivityAiJtHistoryInfoBinding> {
    public String sessionId = "";

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent, and string concatenation then puts
        // the text "null" into the page URL.
        sessionId = getIntent().getStringExtra("sessionid");

        // 状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));

        // 点击事件监听
        initListener();

        // WEBVIEW初始化
        initWebView();
    }

    private void initWebView() {
        // Both steps clear the web view's background so the layout behind it shows through. The
        // alpha call acts on the drawable that setBackgroundColor has just installed.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT); // 设置无背景——透明的
        binding.dWebView.getBackground().setAlpha(0);            // 背景透明度设为0

        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }
        });
        // Both objects are registered before loadUrl, so they already exist when the page's
        // scripts run. The bridge has a null namespace, and JsEchoApi uses "echo".
        binding.dWebView.addJavascriptObject(new HistoryInfoJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl( FileUtils3.getBaseUrl() + AppConfig.aiJtHistoryInfoPage + "?sessionid=" + sessionId);
    }

    /**
     * Javascript交互封装类
     */
    public class HistoryInfoJsBridge {
        @JavascriptInterface
        public String onCopy(Object content){
            String txt = (String)content;
            FileUtils3.copyToClipboard(txt);
            return "onCopy";
        }
        @JavascriptInterface
        public String onShowRunMode(Object data){
            AiJtHistoryInfoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        JSONObject jsonObject = (JSONObject)data;
                        String runModeStr = jsonObject.optString("runmodestr");
                        jsonObject.optString("runmode");
                        // The label stays hidden unless "runmodestr" is non-empty. A payload that
                        // is not a JSONObject throws ClassCastException, which is caught below and
                        // only printed.
                        if(!StringUtils2.isEmpty(runModeStr)){
                            binding.tvRunMode.setText(runModeStr);
                            binding.tvRunMode.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onShowRunMode";
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiJtHistoryInfoActivity.this.finish();
            }
        });
    }

}
