/*
 * Shows a local web page from the web root plus a configured index path, inside a bridged WebView
 * with a fully transparent background. No page-start handling is done, and each finished load is
 * logged. A bridge object is registered with a null namespace, and JsEchoApi is registered under
 * "echo", before the page loads.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityWanShiTongBinding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class WanShiTongActivity extends BaseActivity<ActivityWanShiTongBinding>{

    @Override
    public void init() {
        // The colour is set to transparent and the background alpha to 0, so the page is drawn
        // over the activity's own background.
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
        binding.dWebView.addJavascriptObject(new WanShiTongBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // Loading happens only after both bridge objects are registered.
        binding.dWebView.loadUrl(FileUtils3.getWebRootPath() + AppConfig.wanShiTongIndexPage);
    }
    public class WanShiTongBridge {}
}
