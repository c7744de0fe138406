/*
 * Shows a web page where the user sets question width, height and spacing for a review paper, then
 * passes the page's confirmed settings on to the print screen. init reads the paper id from the
 * intent and shows a loading dialog. It registers a WebViewClient whose onPageFinished posts a
 * message, and the handler turns that message into dismissing the dialog. Two JS bridge objects
 * are added before the page URL is built from the web base, the notebook page path and the paper
 * id. When the page calls onConfirm, the three required values are checked on the UI thread and
 * forwarded with the paper id to ZenveVelPrintH5Activity.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelResizeH5Binding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import org.json.JSONObject;

public class ZenveVelResizeH5Activity extends BaseActivity<ActivityZenveVelResizeH5Binding> {
    /**
     * Set from the "reviewpaperid" extra in init and reused both in the page URL and in the extras
     * passed on by onConfirm.
     */
    public String reviewPaperId = "";

    /**
     * Message code the handler matches; only a message with this what value closes the loading
     * dialog.
     */
    public int dismissMessageCode = 101;
    /**
     * Returning false leaves each message to the Handler's own handleMessage after this callback
     * has run.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == dismissMessageCode) {
                dismissLoadingDialog2();
            }
            return false;
        }
    });

    @Override
    public void init() {
        //设置标题栏
        binding.llTitle.tvTitleContent.setText("设置题目宽高和间距");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");

        //展示loading
        displayLoadingDialog2("正在加载...", true);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissal goes through the handler as a message instead of a direct call.
                handler.sendEmptyMessage(dismissMessageCode);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        //给Activity添加JS桥对象
        binding.dWebView.addJavascriptObject(new ConfirmJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        //加载网页
        binding.dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.notebookNotePage + "?reviewpaperid=" + reviewPaperId);
        Logger.debug("dWebView", "dWebView------" + FileUtils3.getWebBaseUrl() + AppConfig.notebookNotePage + "?reviewpaperid=" + reviewPaperId);

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class ConfirmJsBridge {
        public ConfirmJsBridge() {
        }

        @JavascriptInterface
        public String onConfirm(Object cfg) {
            JSONObject params = (JSONObject) cfg;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each of the three keys must be a non-empty string. A missing key defaults to
                    // "", so it fails here, shows a toast and opens nothing.
                    if (StringUtils2.isEmpty(params.optString("showpaperh5url", ""))
                            || StringUtils2.isEmpty(params.optString("pdfshowname", ""))
                            || StringUtils2.isEmpty(params.optString("pdffilename", ""))) {
                        ToastUtils.show("参数缺失", false);
                        return;
                    }
                    Intent intent = new Intent(mContext, ZenveVelPrintH5Activity.class);
                    intent.putExtra("reviewpaperid", reviewPaperId);
                    intent.putExtra("showpaperh5url", params.optString("showpaperh5url", ""));
                    intent.putExtra("pdfshowname", params.optString("pdfshowname", ""));
                    intent.putExtra("pdffilename", params.optString("pdffilename", ""));
                    startActivity(intent);
                }
            });
            return "onConfirm";
        }


    }
}
