/*
 * Hosts the AI book-list web page and turns page events into native actions. init colors the
 * status bar and loads the page. MainJsBridge then lets the page copy text, start the scan camera
 * after a permission check, open AiJtActivity for a chosen "jtqid", or close the activity. Each
 * bridge method that touches the UI posts that work with runOnUiThread and returns its own name
 * straight away. A back press steps through web history before it finishes the activity.
 */
package com.jalsafen.studentapp.ui.smart;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;
import permission.PermissionUtils;
import permission.PermissionCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAiJtMainBinding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.ui.camera.PartCameraActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONObject;

public class AiJtMainActivity extends BaseActivity<ActivityAiJtMainBinding> {

    @Override
    public void init() {
        // 状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));

        // WEBVIEW初始化
        initWebView();
    }


    @Override
    public void onBackPressed() {
        try{
            if(binding.dWebView != null && binding.dWebView.canGoBack()){
                binding.dWebView.goBack();
            }else{
                finish();
            }
        }catch(NullPointerException ignored){}
    }

    private void initWebView() {
        // DOM storage and the database are enabled so page scripts can keep local data.
        // LOAD_DEFAULT uses the cache under normal HTTP rules.
        WebSettings webSetting = binding.dWebView.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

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
        // 设置通信
        binding.dWebView.addJavascriptObject(new MainJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl( FileUtils3.getBaseUrl() + AppConfig.aiJtBookListPage);
    }

    /**
     * Javascript交互封装类
     */
    public class MainJsBridge {
        @JavascriptInterface
        public String onCopy(Object content){
            String txt = (String)content;
            FileUtils3.copyToClipboard(txt);
            return "onCopy";
        }
        @JavascriptInterface
        public String toScan(Object content){
            AiJtMainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both MANAGE_EXTERNAL_STORAGE and CAMERA must already be granted to go
                    // straight to the camera. Otherwise a dialog explains the two permissions and
                    // requests them only after the user confirms.
                    if(PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                        //扫描
                        Intent intent = new Intent(mContext, PartCameraActivity.class);
                        // The same intent, with "istakepaper" set to true, is built again in
                        // onGranted below, so any change to the camera launch belongs in both
                        // places.
                        intent.putExtra("istakepaper", true);
                        AiJtMainActivity.this.startActivity(intent);

                    }else{
                        new DialogBuilder2(mContext)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用扫描功能需要授予以下权限:\n1.存储权限:临时存储文件\n2.相机权限:扫描")
                                .leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    // Cancel runs no code, so the scan is simply dropped.
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PermissionUtils.with(mContext)
                                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                                .request(new PermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissionGranted, boolean all) {
                                                        // all is false when only some permissions were
                                                        // granted. In that case nothing starts, and the page
                                                        // must call toScan again.
                                                        if (all) {
                                                            //扫描
                                                            Intent intent = new Intent(mContext, PartCameraActivity.class);
                                                            intent.putExtra("istakepaper", true);
                                                            AiJtMainActivity.this.startActivity(intent);

                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissionDeniedForever, boolean never) {
                                                        // never means at least one permission was denied
                                                        // permanently. Those permissions are passed to
                                                        // startPermissionActivity so the user can grant them
                                                        // there. Otherwise a toast from
                                                        // permissions_part_fail is shown.
                                                        if (never) {
                                                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                            PermissionUtils.startPermissionActivity(mContext, permissionDeniedForever);
                                                        } else {
                                                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                        }
                                                    }
                                                });
                                    }
                                })
                                .build().show();
                    }
                }
            });

            return "toScan";
        }
        @JavascriptInterface
        public String onJumpJt(Object content){
            AiJtMainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // A payload that is not a JSONObject throws ClassCastException, which is
                        // caught and only printed. optString returns an empty string for a missing
                        // "jtqid", so nothing opens in that case.
                        JSONObject jsonObject = (JSONObject)content;
                        String jtqid = jsonObject.optString("jtqid");
                        if(!StringUtils2.isEmpty(jtqid)){
                            Intent intent = new Intent(mContext, AiJtActivity.class);
                            intent.putExtra("jtqid", jtqid);
                            AiJtMainActivity.this.startActivity(intent);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "onJumpJt";
        }
        @JavascriptInterface
        public String btnClosePage(Object data){
            AiJtMainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AiJtMainActivity.this.finish();
                }
            });
            return "btnClosePage";
        }
    }

}
