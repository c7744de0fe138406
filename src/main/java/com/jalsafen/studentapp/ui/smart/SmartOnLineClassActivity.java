/*
 * Hosts a full-screen, landscape web page for the online class, loaded from the local web root
 * plus a configured page path. Two bridge objects are exposed to the page. One lets the page close
 * this activity, and JsEchoApi is registered under the "echo" namespace. A refresh control reloads
 * the current page.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartOnLineClassBinding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class SmartOnLineClassActivity extends BaseActivity<ActivitySmartOnLineClassBinding>{

    @Override
    public void init() {
        // Full-screen mode and landscape orientation are set at the start of init, before any
        // content is loaded.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView======" + url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        // Registered with a null namespace, unlike JsEchoApi, which is registered under "echo".
        binding.dWebView.addJavascriptObject(new JxExitBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getWebRootPath() + AppConfig.onlineClassTopicPage);
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dWebView.reload();
            }
        });
    }
    public class JxExitBridge {
        @JavascriptInterface
        public String jxExit(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "jxExit";
        }
    }
}
