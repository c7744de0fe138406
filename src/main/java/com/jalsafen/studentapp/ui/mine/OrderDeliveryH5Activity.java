/*
 * Shows an H5 logistics page in a bridged WebView whose script can close the activity or copy text
 * to the clipboard. Unlike the order-completion page, it loads from the web base URL and takes no
 * results back from other screens.
 */
package com.jalsafen.studentapp.ui.mine;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOrderDeliveryH5Binding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class OrderDeliveryH5Activity extends BaseActivity<ActivityOrderDeliveryH5Binding> {


    @Override
    public void init() {

        initWebView();
    }

    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Alpha 0 lets the layout behind the WebView show through the page.
        binding.dWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        });

        // Registered with no namespace, so the page calls btnClosePage and onCopy by their bare
        // names, while JsEchoApi sits under "echo".
        binding.dWebView.addJavascriptObject(new OrderDeliveryJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        String innerDeliveryUrlPage = FileUtils3.getWebBaseUrl() + AppConfig.wuLiuIndexPage;
        binding.dWebView.loadUrl(innerDeliveryUrlPage);
    }

    public class OrderDeliveryJsBridge {

        @JavascriptInterface
        public String btnClosePage(Object data) {
            // Bridge calls arrive off the UI thread, so finish is posted to it, and the method
            // returns its name before the activity closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

            return "btnClosePage";
        }

        @JavascriptInterface
        public String onCopy(final Object data) {

            // The page must pass a string; any other type throws ClassCastException and nothing is
            // copied.
            String content = (String)data;
            FileUtils3.copyToClipboard(content);

            return "onCopy";
        }

    }
}
