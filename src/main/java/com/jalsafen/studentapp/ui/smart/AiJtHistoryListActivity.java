/*
 * Lists AI history sessions in a web page and opens the one the user picks. The page comes from
 * the base URL plus aiJtHistoryListPage. Its script calls HistoryListJsBridge either to copy text
 * or to open AiJtHistoryInfoActivity, passing the session id under the "sessionid" key that
 * AiJtHistoryInfoActivity reads in init.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAiJtHistoryListBinding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class AiJtHistoryListActivity extends BaseActivity<ActivityAiJtHistoryListBinding> {
    @Override
    public void init() {
        // 状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));

        // 点击事件监听
        initListener();

        // WEBVIEW初始化
        initWebView();
    }

    private void initWebView() {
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
        // Registration happens before loadUrl so the bridge is present when the page first runs.
        binding.dWebView.addJavascriptObject(new HistoryListJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl( FileUtils3.getBaseUrl() + AppConfig.aiJtHistoryListPage);
    }

    /**
     * Javascript交互封装类
     */
    public class HistoryListJsBridge {
        @JavascriptInterface
        public String onJumpJtInfo(Object sessionId){
            AiJtHistoryListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, AiJtHistoryInfoActivity.class);
                    intent.putExtra("sessionid", (String)sessionId);
                    AiJtHistoryListActivity.this.startActivity(intent);
                }
            });
            return "onJumpJtInfo";
        }
        @JavascriptInterface
        public String onCopy(Object content){
            String txt = (String)content;
            FileUtils3.copyToClipboard(txt);
            return "onCopy";
        }
    }
    
    private void initListener() {
        // The back button finishes this activity outright and does not step back through the
        // page's history.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiJtHistoryListActivity.this.finish();
            }
        });
    }

}
