/*
 * Shows a chat session's details in a web page and lets the page's script call back into native
 * code. init sets up the title bar and a transparent WebView, registers two script bridges, loads
 * the history page for the dialogue id taken from the launching intent, and wires the back button.
 * The page can call SmartChatJsBridge to copy text or to open the export screen with the chosen
 * message pair.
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
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatDetailH5Binding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

import org.json.JSONObject;

public class ShadowSmartChatDetailH5Activity extends BaseActivity<ActivityShadowSmartChatDetailH5Binding> {

    /**
     * Replaced in init by the "dialogueid" extra, which is null if the extra is absent, and reused
     * for both the page URL and the export intent.
     */
    public String dialogueId = "";

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        dialogueId = getIntent().getStringExtra("dialogueid");

        binding.tvTitleContent.setText("会话详情");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Zero alpha on the background keeps the page itself from painting a backdrop behind its
        // content.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        //加载js桥梁
        binding.dWebView.addJavascriptObject(new ShadowSmartChatDetailH5Activity.SmartChatJsBridge(), null);
        //新建api
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // Example: the dialogue id "42" is appended as "?dialogueid=42" after the base URL and
        // page path.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl()+ AppConfig.wanShiTongHistoryPage+"?dialogueid="+dialogueId);

        initListener();
    }

    /**
     * JsBridge
     */
    public class SmartChatJsBridge {

        /**
         * The argument must be a String; any other type fails the cast.
         */
        @JavascriptInterface
        public String onCopy(Object obj){
            String content = (String) obj;
            FileUtils3.copyText(content);
            return "onCopy";
        }
        //export
        @JavascriptInterface
        public String onExport(Object obj) {
            // Bridge calls do not arrive on the UI thread, so starting the activity is posted
            // there and the tag string returns at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A failed cast lands in the catch below and is only printed; optString
                        // gives "" for missing keys.
                        JSONObject json = (JSONObject) obj;
                        String usercontent = json.optString("usercontent");
                        String aicontent = json.optString("aicontent");
                        Logger.log("onExport", "onExport-usercontent=" + usercontent);
                        Logger.log("onExport", "onExport-aicontent=" + aicontent);

                        Intent intent = new Intent(mContext, ShadowSmartChatExportH5Activity.class);
                        intent.putExtra("dialogueid", dialogueId);
                        intent.putExtra("usercontent", usercontent);
                        intent.putExtra("aicontent", aicontent);

                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "onExport";
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this screen is the back button's only action.
                finish();
            }
        });
    }

}
