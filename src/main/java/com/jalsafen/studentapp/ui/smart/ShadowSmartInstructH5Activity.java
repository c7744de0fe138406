/*
 * Shows a list of commands from a web page inside a transparent WebView, with a back button that
 * closes the screen. setupWebView adds a client that logs each finished URL, registers
 * InstructJsBridge and JsEchoApi, and then loads FileUtils3.getBaseUrl() plus
 * AppConfig.zhiLingPage. The page calls back through the bridge to copy a command, or to pick one,
 * which sends it back as this activity's result.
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
import com.jalsafen.studentapp.databinding.ActivityShadowSmartInstructH5Binding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class ShadowSmartInstructH5Activity extends BaseActivity<ActivityShadowSmartInstructH5Binding> {

    @Override
    public void init() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#21212B"));

        binding.tvTitleContent.setText("指令大全");
        binding.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupWebView();
    }

    private void setupWebView(){
        //setBackgroundColor(0)，它的结果是背景透明，
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // setBackgroundColor installs a ColorDrawable, so getBackground() is not null here, and
        // its alpha is set to zero as well.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView","dWebView-----url=" + url);
            }

        });

        // Both objects are registered before loadUrl, so they already exist when the page starts.
        binding.dWebView.addJavascriptObject(new InstructJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.zhiLingPage);
    }

    public class InstructJsBridge {
        @JavascriptInterface
        public String onCopy(Object msg) {
            // Methods marked @JavascriptInterface run off the main thread, so the copy is posted
            // to the UI thread and the string reaches the page before the copy runs.
            ShadowSmartInstructH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FileUtils3.copyText((String)msg);
                }
            });
            return "onCopy";
        }

        @JavascriptInterface
        public String onUse(Object msg) {
            ShadowSmartInstructH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Returns the picked text as the "content" extra with RESULT_OK and closes
                    // this screen.
                    Intent intent = new Intent();
                    intent.putExtra("content", (String)msg);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            return "onUse";
        }

    }


}
