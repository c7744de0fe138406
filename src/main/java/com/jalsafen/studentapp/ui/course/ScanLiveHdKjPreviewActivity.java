/*
 * Shows the page named by the webUrl extra full screen in a WebView with zoom buttons. init hides
 * the status and navigation bars, turns on remote debugging only for debuggable builds, configures
 * the view and loads the URL, and the close button asks for confirmation before finishing.
 * configureWebView sets a desktop browser user agent, a wide viewport and zoom, and after each
 * page load runs a script that forces a 1200-pixel viewport scaled to the screen's longer side.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityScanLiveHdKjPreviewBinding;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.Logger;

public class ScanLiveHdKjPreviewActivity extends BaseActivity<ActivityScanLiveHdKjPreviewBinding> {
   public String webUrl = "";
   @Override
   public void init() {
      // 设置沉浸式全屏
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);

// 设置系统UI可见性
      View decorView = getWindow().getDecorView();
      // Sticky immersive mode lets a swipe bring the bars back briefly, after which they hide
      // again on their own.
      int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_FULLSCREEN;
      decorView.setSystemUiVisibility(uiOptions);
      webUrl=getIntent().getStringExtra("webUrl");

      // Remote debugging is on only when the app's debuggable flag is set.
      WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 调试版允许调试

      // Settings are applied before loadUrl so the first load already uses them.
      configureWebView(binding.dWebKejian);
      binding.dWebKejian.loadUrl(webUrl);

      binding.llCloseKejian.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Only the right button finishes the screen; the left button's handler is empty.
            new DialogBuilder2Land(mContext)
                    .title("确认退出？")
                    .message("")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {

                       }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          finish();
                       }
                    })
                    .build()
                    .show();
         }
      });

      Logger.debug("getStatusBarHeight","getStatusBarHeight======"+getStatusBarHeight(mContext));

      binding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Both zoom buttons depend on setSupportZoom being enabled in configureWebView.
            binding.dWebKejian.zoomIn();
         }
      });
      binding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            binding.dWebKejian.zoomOut();
         }
      });
   }
   public final void configureWebView(WebView banner) {
      WebSettings webSettings = banner.getSettings();
      // The same desktop agent is set again in onPageStarted and shouldOverrideUrlLoading, so the
      // server sees it on every page.
      webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
      webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
      webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
      webSettings.setJavaScriptEnabled(true); // 启用JavaScript
      webSettings.setDomStorageEnabled(true); // localStorage 存储数据
      webSettings.setAllowFileAccess(true); // 可以读取本地文件
      // 设置缩放选项
      webSettings.setSupportZoom(true); // 启用缩放
      webSettings.setBuiltInZoomControls(true); // 启用内置缩放控制器
      webSettings.setDisplayZoomControls(false); // 隐藏默认缩放按钮
      banner.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Scale is (longer screen side / 2 - 45) / 1200, so a 2400-pixel side gives 1155 /
            // 1200 ≈ 0.96. The script updates an existing viewport meta tag or appends a new one,
            // and does nothing if the page has no head.
            String jsCode = "javascript:(function() { var targetWidth = 1200; var screenWidth = Math.max(window.screen.width, window.screen.height); var scale = ((screenWidth/2) - 45) / targetWidth; var meta = document.querySelector('meta[name=\"viewport\"]'); var content = 'width=' + targetWidth + ', initial-scale=' + scale  + ', maximum-scale=5.0, user-scalable=yes';" +
                    " if (meta) {" +
                    "   meta.setAttribute('content', content);" +
                    " } else {" +
                    "   var head = document.getElementsByTagName('head')[0];" +
                    "   var newMeta = document.createElement('meta');" +
                    "   newMeta.name = 'viewport';" +
                    "   newMeta.content = content;" +
                    "   if(head) { head.appendChild(newMeta); }" +
                    " } })();";
            view.evaluateJavascript(jsCode,null);
         }
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon); // 确保调用超类方法

            // 在这里设置UA
            view.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
         }
         // 同时也在shouldOverrideUrlLoading中保留设置
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
            // Returning the super result leaves link handling inside the WebView to its default
            // behaviour.
            return super.shouldOverrideUrlLoading(view, request);
         }
      });
   }
}
