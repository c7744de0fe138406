/*
 * Displays a web page in a transparent web view, loaded from the H5 base URL plus a configured
 * history path. It registers a method-less bridge object in the default namespace and `JsEchoApi`
 * under "echo". The back button closes the screen.
 */
package com.jalsafen.studentapp.ui.aidianshu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAiDrawDianshuDetailBinding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

/**
 * @功能描述 灵动点数详情
 */
public class AiDrawDianShuDetailActivity extends BaseActivity<ActivityAiDrawDianshuDetailBinding>  {

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#1E1E24"));

        initWebView();

        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initWebView() {
        //设置背景透明
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Sets the background drawable's alpha to 0 in addition to the transparent color, so no
        // backdrop is drawn behind the page.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----" + "url=" + url);
            }
        });
        // A null namespace registers the object in the bridge's default namespace. `DianShuJsApi`
        // declares no methods, so pages can call nothing through it.
        binding.dWebView.addJavascriptObject(new AiDrawDianShuDetailActivity.DianShuJsApi(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // Registration happens before `loadUrl`, so the bridge objects already exist when the page
        // starts running script.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.aiDianShuHistoryPage);
    }


    public class DianShuJsApi {

    }
}
