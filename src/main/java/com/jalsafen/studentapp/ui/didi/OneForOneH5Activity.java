/*
 * Hosts an H5 page in a WebView and serves the native side of its JavaScript bridge. The page
 * calls JsBridge methods, which hop to the main thread and start payment, camera, gallery,
 * download, PDF export, navigation or classroom-join flows. Results go back to the page through
 * callHandler calls such as callPaySuccess, appBackPhoto and callAddress. Camera, gallery,
 * download, export and join flows first pass a permission check that either runs the action at
 * once or shows a consent dialog that then requests the permissions. Bridge methods store their
 * inputs in fields (taskId, didiRoomId, downloadUrl, localFilePath, pdfShowName) that later steps
 * read, and background work reports back through mainHandler, payHandler or an EventBus event.
 */
package com.jalsafen.studentapp.ui.didi;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityOneForOneH5Binding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.common.WebH5LandActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.Logger;
import app.util.PayResult;
import app.util.PictureImageEngine;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.dx.stock.ProxyBuilder;

/**
 * Implements both presenter view contracts so BJYJoinRoomPresenter and GetDiDiJoinParamPresenter
 * can report their results and loading state back to this activity; binding, mContext and the
 * loading-dialog helpers used throughout are not declared here and come from BaseActivity.
 */
public class OneForOneH5Activity extends BaseActivity<ActivityOneForOneH5Binding> implements ApiContracts.BJYJoinRoomView, ApiContracts.GetDiDiJoinParamView {

    /**
     * Pending chooser callback for the single-Uri openFileChooser form. While it is non-null,
     * further single-Uri requests return without being taken; it is cleared after a result or a
     * null is delivered to it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. onActivityResult delivers the picked Uri here in
     * preference to uploadMessage, and while it is non-null later onShowFileChooser calls return
     * without replacing it.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Request code for AddressManageActivity; onActivityResult matches it to pass the chosen
     * address id to the page through callAddress.
     */
    public int requestCodeAddress = 20002;

    /**
     * Set by joinDidiBaijiaRoom before the permission check and read later by joinDidiRoom,
     * possibly after the user answers a dialog, so it holds the most recent non-empty bjroomid.
     */
    public String didiRoomId = "";//百家云房间id
    /**
     * Set by joinBaiJiaRoom and sent as the taskid request parameter in joinBaijiaRoom.
     */
    public String taskId = "";//百家云任务id

    /**
     * Both presenters are created lazily and attached to this view once, on the first join of
     * their kind; later joins reuse them.
     */
    public BJYJoinRoomPresenter joinRoomPresenter;
    public GetDiDiJoinParamPresenter didiJoinPresenter;

    /**
     * Export state filled by exportPdf and read by writePdf, which writes pageRanges of
     * printAdapter into pdfDescriptor; writePdf therefore only works after exportPdf has laid the
     * document out.
     */
    public PrintDocumentAdapter printAdapter;
    public String pdfPath;
    public ParcelFileDescriptor pdfDescriptor;
    public PageRange[] pageRanges;

    public int pageLoadCount = 0;
    /**
     * Lets only the first onPageFinished of the preview WebView schedule msgPreviewTimeout;
     * btnDownLoad resets it before each new preview load.
     */
    public boolean previewPageFinished = false;
    /**
     * Source URL and destination path for the clickShareFile download; startDownloadFile reads
     * both, and the msgDownloadSuccess branch shares localFilePath.
     */
    public String downloadUrl = "";
    public String localFilePath = "";

    /**
     * What codes for mainHandler. The value 1 is also handled, by the WeChat install branch, so
     * any new code must avoid 1 and these values.
     */
    public int msgDownloadSuccess = 100;
    public int msgDownloadFailed = 101;
    public int msgExportDone = 102;
    public int msgPreviewTimeout = 103;
    public int msgFinish = 104;
    /**
     * Created without an explicit Looper, so it binds to the thread constructing the activity, the
     * main thread; background callbacks post here to touch the UI. The branches are separate ifs,
     * but the codes are distinct, so at most one runs per message.
     */
    public Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Posted from the WeChat pay thread when the WeChat client is not installed.
            if(msg.what == 1){
                ToastUtils.show("请先安装微信客户端", false);
            }
            if(msg.what == msgDownloadSuccess){
                dismissLoadingDialog2();
                // Shares only if the download actually left a file at localFilePath.
                File file = new File(localFilePath);
                if(file.exists()){
                    FileUtils3.shareFile(mContext, localFilePath);
                }
            }
            if(msg.what == msgDownloadFailed){
                dismissLoadingDialog2();
                ToastUtils.show("文件下载失败", false);
            }
            // Posted after an upload succeeds; photoPath already holds the new object key by the
            // time appBackPhoto is called.
            if(msg.what == msgExportDone){
                dismissLoadingDialog2();
                callAppBackPhotoJs();
            }
            // Arrives 5000 ms after the preview page first finishes loading and starts the storage
            // check that leads to exportPdf.
            if(msg.what == msgPreviewTimeout){
                requestStorageForExport();
            }
            if(msg.what == msgFinish){

            }
            return false;
        }
    });

    /**
     * Request code for DictationCameraActivity, distinct from the gallery's 101 so
     * onActivityResult can tell the two results apart.
     */
    public int requestCodeCamera = 102;
    /**
     * Object key of the last uploaded image, handed to the page by callAppBackPhotoJs.
     */
    public String photoPath = "";

    /**
     * File name taken from btnDownLoad; exportPdf appends it to the export directory and
     * startShareFile uses it as the share title.
     */
    public String pdfShowName = "";

    @Override
    public void init() {
        // All page setup happens in initWebView, which also registers this activity with EventBus.
        initWebView();
    }

    private void initWebView() {
        pageLoadCount = 0;
        // EventBus rejects a second registration of the same subscriber, so the check lets
        // initialisation run more than once without throwing.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Clears both the colour and the background alpha so whatever lies behind the WebView
        // shows until the page paints.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The main page may read file: URLs from other file: origins and from any origin; the
        // preview WebView turns both settings off.
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Handles file choosers, fullscreen custom views and permission requests coming from the
        // main page.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View customView;
            public FrameLayout customViewContainer;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;
            public View placeholderView = null;
            @Override
            public void onProgressChanged(WebView tencentWebView, int newProgress) {
            }
            // For Android 5.0+
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app owns filePathCallback and will answer
                // it; while one callback is pending, later requests return true without replacing
                // it.
                if (uploadMessageArray != null) {
                    return true;
                }
                uploadMessageArray = filePathCallback;
                // Moves the permission check onto the UI thread, where it may build a consent
                // dialog.
                OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestGalleryPermission();
                    }
                });
                return true;
            }
            //For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Delegates with an empty accept type; the accept type is not read, and the
                // chooser opened later always asks for images.
                openFileChooser(valueCallback, "");
            }
            //For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // A pending single-Uri callback blocks a new one until a result or
                // clearFileCallbacks releases it.
                if (uploadMessage != null) {
                    return;
                }
                uploadMessage = valueCallback;
                requestGalleryPermission();
            }
            //For Android 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The capture hint is dropped and the call is handled like the two-argument form.
                openFileChooser(valueCallback, acceptType);
            }

            @Override
            public void onHideCustomView() {
                // Nothing to restore when no fullscreen view is showing.
                if (customView == null)
                    return;
                customView.setVisibility(View.GONE);

                ((ViewGroup) customView.getParent()).removeView(customView);
                // Tells the engine the fullscreen view is gone before the reference is dropped, so
                // the next onShowCustomView is accepted.
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                // Returns to portrait, which onConfigurationChanged answers by clearing the
                // fullscreen window flag.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource only when the origin's host equals, ignoring
                // case, the host of FileUtils3.getH5BaseUrl(); a null origin or a base URL without
                // a host denies. For example, a base host of H5.site and an origin host of h5.site
                // match and are granted.
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getH5BaseUrl()).getHost();
                if (origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onShowCustomView(View view,
                      IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // if a view already exists then immediately terminate the new one
                if (customView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // Wraps the fullscreen view in a MATCH_PARENT container added to the WebView's
                // parent, then hides the WebView and forces landscape, which
                // onConfigurationChanged turns into a fullscreen window.
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Stored so onHideCustomView can notify the engine when the view is closed.
                this.customViewCallback = customViewCallback;
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap icon) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView tencentWebView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any SSL error rather than proceeding.
                sslErrorHandler.cancel();
            }
        });
        // With a null namespace the page calls JsBridge methods by bare name; JsEchoApi is
        // reachable under the echo namespace.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // Loads the page list by appending AppConfig.oneForOneListPage to the H5 base URL, the
        // same base whose host onPermissionRequest compares against.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.oneForOneListPage);
    }

    /**
     * Delivered on the main thread after registration in initWebView. Type 10018 carries the
     * WeChat pay result; only the extra "0" is reported to the page as success, and other extras
     * and event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()){
            case 10018: //微信支付回调
                String code = event.getExtra();
                if(code.equals("0")){
                    callPaySuccessJs("wx");
                }
                break;
        }
    }

    /**
     * Methods exposed to the page. Bridge calls are not made on the UI thread, so most wrap their
     * work in runOnUiThread or BaseApp.runOnMainThread and return their own name at once, before
     * the work runs; the page learns results later through callHandler, not from these return
     * values.
     */
    public class JsBridge {

        //微信支付H5版
        @JavascriptInterface
        public String onWxPay(Object arg) {
            // Reads wxpayproof on the main thread; a non-JSONObject argument or a missing
            // wxpayproof object throws and ends in the catch, so no request is sent.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Logger.debug("onWxPay", "onWxPay=====================");
                        JSONObject obj = ((JSONObject) arg);
                        JSONObject json = obj.optJSONObject("wxpayproof");
                        if (!StringUtils2.isEmpty(json.optString("appid"))) {
                            // The WeChat API calls run on a new thread; when the client is
                            // missing, what=1 is posted to mainHandler for the install toast.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 将该app注册到微信
                                    IWXAPI api = WXAPIFactory.createWXAPI(OneForOneH5Activity.this, null);
                                            if (api.isWXAppInstalled()) {
                                                // Registers the appid from the proof, and the same
                                                // appid goes into the request; the pay result is not
                                                // returned here but arrives later as MessageEvent
                                                // type 10018.
                                                api.registerApp(json.optString("appid"));
                                                PayReq request = new PayReq();
                                                request.appId = json.optString("appid");
                                                request.partnerId = json.optString("partnerid");
                                                request.prepayId = json.optString("prepayid");
                                                request.packageValue = json.optString("package");
                                                request.nonceStr = json.optString("noncestr");
                                                request.timeStamp = json.optString("timestamp");
                                                request.sign = json.optString("sign");
                                                request.extData = "app data"; // optional
                                                api.sendReq(request);
                                            } else {
                                                mainHandler.sendEmptyMessage(1);
                                            }
                                }
                            }).start();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onWxPay";
        }

        //支付宝支付H5
        @JavascriptInterface
        public String onAliPay(Object arg) {
            // Starts Alipay only when alipayproof is a non-empty string; payAli moves the blocking
            // pay call off the main thread.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Logger.debug("onAliPay", "onAliPay=====================");
                        JSONObject obj = ((JSONObject) arg);
                        final String alipayproof = obj.optString("alipayproof");
                        if (!StringUtils2.isEmpty(alipayproof)) {
                            payAli(alipayproof);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        //打开页面调用原生的拍照
        @JavascriptInterface
        public String toAppPhoto(Object arg) {
            // The photo comes back through onActivityResult under requestCodeCamera, is uploaded,
            // and its key reaches the page through appBackPhoto.
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startCameraPermission();
                }
            });
            return "toAppPhoto";
        }

        //百家云加入房间
        @JavascriptInterface
        public String joinBaiJiaRoom(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The task id is saved before the permission check because joinBaijiaRoom
                    // reads the field after any dialog is answered; an empty taskid does nothing.
                    String taskid = ((JSONObject) arg).optString("taskid");
                    Logger.debug("joinBaiJiaRoom", "joinBaiJiaRoom===================taskid=" + taskid);
                    if(!StringUtils2.isEmpty(taskid)) {
                        taskId = taskid;
                        requestBaijiaPermissions();
                    }
                }
            });
            return "joinBaiJiaRoom";
        }

        //didi百家云加入房间
        @JavascriptInterface
        public String joinDidiBaijiaRoom(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same pattern as joinBaiJiaRoom: the room id must be stored before
                    // requestDidiPermissions because joinDidiRoom reads it afterwards.
                    String bjroomid = ((JSONObject) arg).optString("bjroomid");
                    Logger.debug("joinDidiBaijiaRoom", "joinDidiBaijiaRoom===================bjroomid=" + bjroomid);
                    if(!StringUtils2.isEmpty(bjroomid)) {
                        didiRoomId = bjroomid;
                        requestDidiPermissions();
                    }
                }
            });
            return "joinDidiBaijiaRoom";
        }

        //横屏打开页面
        @JavascriptInterface
        public String onPagePathLand(Object arg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Opens WebH5LandActivity with the URL under the webUrl extra;
                        // onOpenPageUrl does the same with WebH5Activity. An empty URL opens
                        // nothing.
                        String pageurl = ((JSONObject) arg).optString("pageurl");;
                        Logger.debug("onPagePathLand", "onPagePathLand=====================" + pageurl);
                        if (!StringUtils2.isEmpty(pageurl)) {
                                Intent intent = new Intent(mContext, WebH5LandActivity.class);
                                intent.putExtra("webUrl", pageurl);
                                startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onPagePathLand";
        }

        //跳转页面
        @JavascriptInterface
        public String onOpenPageUrl(Object arg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        String pageurl = ((JSONObject) arg).optString("pageurl");;
                        Logger.debug("onOpenPageUrl", "onOpenPageUrl=====================" + pageurl);
                        if (!StringUtils2.isEmpty(pageurl)) {
                                Intent intent = new Intent(mContext, WebH5Activity.class);
                                intent.putExtra("webUrl", pageurl);
                                startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onOpenPageUrl";
        }

        //通过视频id播放
        @JavascriptInterface
        public String onFullScreenVideoById(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // islandscape defaults to 0 when absent; the id goes into the videoid extra,
                    // while onFullScreenVideoByUrl puts its address under videourl.
                    JSONObject obj = ((JSONObject) arg);
                    String videoid = obj.optString("videoid");
                    int islandscape = obj.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videoid)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoid);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoById";
        }

        //通过视频地址播放
        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = ((JSONObject) arg);
                    String videoUrl = obj.optString("videoUrl");
                    int islandscape = obj.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videoUrl)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videoUrl);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }

        //下载文件
        @JavascriptInterface
        public String btnDownLoad(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts the PDF export chain: the URL is rendered in the preview WebView, its
                    // first onPageFinished schedules msgPreviewTimeout, and that leads to
                    // requestStorageForExport and exportPdf. pdfShowName is stored even when url
                    // is empty.
                    JSONObject obj = ((JSONObject) arg);
                    String url = obj.optString("url");
                    pdfShowName = obj.optString("pdfshowname");
                    Logger.debug("btnDownLoad", "btnDownLoad===================url=" + url);
                    if(!StringUtils2.isEmpty(url)) {
                        previewPageFinished = false;
                        loadPreviewPage(url);
                    }
                }
            });
            return "btnDownLoad";
        }

        //打开地址管理
        @JavascriptInterface
        public String btnSelAddress(Object arg) {
            OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes isFromBuy as true; the selected address returns through
                    // onActivityResult under requestCodeAddress.
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, requestCodeAddress);
                }
            });
            return "btnSelAddress";
        }

        //关闭页面
        @JavascriptInterface
        public String btnClosePage(Object arg) {
                OneForOneH5Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Finishing is posted to the UI thread like the other navigation calls.
                        finish();
                    }
                });
            return "btnClosePage";
        }

        //复制
        @JavascriptInterface
        public String onCopy(Object arg) {
            // Runs on the bridge thread with no main-thread hop and expects the argument itself to
            // be the text; a non-String argument throws ClassCastException back to the bridge.
            FileUtils3.copyText((String) arg);
            return "onCopy";
        }

        //分享
        @JavascriptInterface
        public String clickShareFile(Object arg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Logger.debug("clickShareFile", "clickShareFile=====================");
                        JSONObject obj = ((JSONObject) arg);
                        String filename = obj.optString("filename");
                        String downloadurl = obj.optString("downloadurl");
                        String sharename = obj.optString("sharename");
                        // filename, downloadurl and sharename must all be non-empty before
                        // anything is stored or downloaded.
                        if (!StringUtils2.isEmpty(filename) && !StringUtils2.isEmpty(downloadurl) && !StringUtils2.isEmpty(sharename)) {
                            Logger.debug("clickShareFile", "clickShareFile=====================filename=" + filename);
                            Logger.debug("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                            Logger.debug("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                            String downloadDir = String.valueOf(FileUtils3.getDownloadDir(mContext));
                            // The target path is plain concatenation, so the file name must supply
                            // any separator the directory string lacks. isPathInsideDir then
                            // canonicalises both paths and rejects targets that resolve outside
                            // the directory, such as names with ../ segments; a rejection returns
                            // silently, and an IOException from canonicalisation lands in the
                            // catch.
                            String targetPath = downloadDir + filename;
                            if (!isPathInsideDir(downloadDir, targetPath)) {
                                return;
                            }
                            // Kept in fields because the download may start only after the
                            // permission dialog is answered.
                            downloadUrl = downloadurl;
                            localFilePath = targetPath;
                            requestStorageForDownload();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        @JavascriptInterface
        public void isTablet(Object arg, CompletionHandler handler) {
            // Answers asynchronously through handler with a JSON string: {"isTablet":1} on tablets
            // and {"isTablet":0} otherwise. put with a non-null key and an int value does not
            // throw, so the empty catches are never reached.
            boolean isTablet = FileUtils3.isTablet(mContext);
            JSONObject json = new JSONObject();
            if (isTablet) {
                try {
                    json.put("isTablet", 1);
                } catch (JSONException e) {
                }
            } else {
                try {
                    json.put("isTablet", 0);
                } catch (JSONException e) {
                }
            }
            handler.complete(json.toString());
        }

    }

    //拍照
    private void startCameraPermission(){
        // Requires both CAMERA and MANAGE_EXTERNAL_STORAGE. When both are held the camera opens
        // directly; otherwise a consent dialog explains the permissions and its confirm button
        // requests them.
        if (PermissionUtils.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { //判断是否有权限
            // Posting defers startActivityForResult until the current UI callback has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    // The camera is opened with type targetImg, and its result carries the local
                    // image path under the path extra.
                    intent.putExtra("type", "targetImg");
                    startActivityForResult(intent, requestCodeCamera);
                }
            });
        } else { //没有权限
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining also answers any pending file-chooser callback with null,
                            // which releases the page's chooser.
                            clearFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请多个权限
                            PermissionUtils.with(OneForOneH5Activity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The camera opens only when every requested permission was
                                    // granted; a partial grant does nothing here.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, DictationCameraActivity.class);
                                                intent.putExtra("type", "targetImg");
                                                startActivityForResult(intent, requestCodeCamera);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the app's settings
                                    // page; both denial paths clear pending chooser callbacks and
                                    // show a toast.
                                    if (never) {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(OneForOneH5Activity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    private void callAddress(String addressid){
        try {
            // Sends the chosen address id to the page's callAddress handler; the Integer reply is
            // ignored, and a NullPointerException from a missing binding or WebView is swallowed.
            binding.dWebView.callHandler("callAddress", new Object[]{addressid}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e){
        }
    }

    private void callAppBackPhotoJs(){
        try {
            // Hands the uploaded object key, not the local file path, to the page's appBackPhoto
            // handler.
            binding.dWebView.callHandler("appBackPhoto", new Object[]{photoPath}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e){
        }
    }

    /**
     *
     * wx
     * ali
     *
     *    callHandler("callPaySuccess", { type: 'wx' })
     *
     */
    private void callPaySuccessJs(String type){
        // Called with "wx" from the EventBus result and with "ali" from payHandler; the page's
        // reply is ignored.
        try {
            binding.dWebView.callHandler("callPaySuccess", new Object[]{type}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e){
        }
    }

    //打开相册选择图片
    private void openFileChooser(){
        // Uses the literal request code 101, equal to requestCodeGallery, which is how
        // onActivityResult recognises the gallery result and feeds the pending chooser callback.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    private void openPictureSelector(){
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(1)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                if (media != null && !StringUtils2.isEmpty(media.getRealPath())) {
                                    uploadImage(media.getRealPath());
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Must stay equal to the literal 101 used in openFileChooser(), or gallery results would no
     * longer reach the chooser callbacks.
     */
    public final int requestCodeGallery = 101;
    private void requestStorageForDownload(){ //先申请权限，再下载
        // When storage is already granted the download starts on the next loop pass; otherwise a
        // consent dialog runs the request, and its decline button does nothing because no loading
        // dialog is showing yet.
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { //判断是否有权限
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startDownloadFile();
                }
            });
        } else { //没有权限
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请权限
                            PermissionUtils.with(OneForOneH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                startDownloadFile();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        // A denial also releases pending file-chooser callbacks
                                        // before the toast; a permanent denial additionally opens
                                        // the settings page.
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(OneForOneH5Activity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    private void startDownloadFile(){
        // Shows the loading dialog that mainHandler dismisses on msgDownloadSuccess or
        // msgDownloadFailed; each outcome handled in the callbacks posts one of the two.
        displayLoadingDialog2("正在加载...", false);
        String url = downloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        // A new OkHttpClient is built per download, and enqueue runs the callbacks on OkHttp's
        // worker threads, hence the handler messages instead of direct UI calls.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mainHandler.sendEmptyMessage(msgDownloadFailed);
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx response counts as a failure and writes no file.
                    if (!response.isSuccessful()) {
                        mainHandler.sendEmptyMessage(msgDownloadFailed);
                        Logger.debug("DOWNLOAD", "download failed code=" + response.code());
                        return;
                    }
                    // Okio.sink creates or truncates localFilePath, the body is copied whole, and
                    // closing before the success message flushes the data so the shared file is
                    // complete.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    mainHandler.sendEmptyMessage(msgDownloadSuccess);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.sendEmptyMessage(msgDownloadFailed);
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // The response is released on every path; when the write succeeded, sink.close
                    // here repeats the earlier close.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    private void requestStorageForExport(){ //先申请权限，再导出文件
        // Reached from msgPreviewTimeout while the loading dialog from loadPreviewPage is still
        // showing, so the decline button and both denial paths dismiss it; granting moves on to
        // exportPdf.
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { //判断是否有权限
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    exportPdf();
                }
            });
        } else { //没有权限
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.存储权限:临时存储文件分享")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissLoadingDialog2();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请权限
                            PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                exportPdf();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    dismissLoadingDialog2();
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(mContext, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * Builds the permission list and the dialog text together so the numbered lines match: three
     * permissions always, plus POST_NOTIFICATIONS as item 4 on API 33 (TIRAMISU) and above, where
     * notifications need a runtime grant.
     */
    private void requestDidiPermissions(){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.RECORD_AUDIO);
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        StringBuilder sb = new StringBuilder();
        sb.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.POST_NOTIFICATIONS);
            sb.append("\n4.通知权限:避免信令通道断开");
        }
        // Joins directly only when every listed permission is already granted; otherwise the
        // dialog asks first.
        if(PermissionUtils.isGrantedAll(mContext, list)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    joinDidiRoom();
                }
            });
        }else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(sb.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请多个权限
                            PermissionUtils.with(mContext).permissionList(list).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The join starts only when every permission in the
                                                // list was granted; a partial grant neither joins
                                                // nor shows a toast.
                                                joinDidiRoom();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(mContext, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * Same list and dialog as requestDidiPermissions, but it ends in joinBaijiaRoom, which reads
     * taskId instead of didiRoomId.
     */
    private void requestBaijiaPermissions(){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.RECORD_AUDIO);
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        StringBuilder sb = new StringBuilder();
        sb.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.POST_NOTIFICATIONS);
            sb.append("\n4.通知权限:避免信令通道断开");
        }
        if(PermissionUtils.isGrantedAll(mContext, list)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    joinBaijiaRoom();
                }
            });
        }else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(sb.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请多个权限
                            PermissionUtils.with(mContext).permissionList(list).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                joinBaijiaRoom();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(mContext, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    private void requestGalleryPermission(){
        // Checks CAMERA and storage together; when granted, the image picker opens, and any
        // refusal clears pending chooser callbacks so the WebView is answered with null.
        if (PermissionUtils.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { //判断是否有权限
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openFileChooser();
                }
            });
        } else { //没有权限
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请多个权限
                            PermissionUtils.with(OneForOneH5Activity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openFileChooser();
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        PermissionUtils.openSettings(OneForOneH5Activity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * Answers each pending callback with null and clears its field, which tells the WebView the
     * choice was cancelled and lets the next chooser request pass the non-null checks.
     */
    private void clearFileCallbacks(){
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

    private void payAli(String mAlipayproof){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(OneForOneH5Activity.this);
                // payV2 blocks until the Alipay flow ends and returns its result map; the true
                // argument asks the SDK to show its pay loading indicator.
                Map<String, String> result = alipay.payV2(mAlipayproof, true);
                Log.e("ali", "--ali-result--"+result);
                Message msg = new Message();
                // Sent as what=1 to payHandler, which treats every message it receives as a pay
                // result; mainHandler's what=1 is a different handler.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Bound to the main thread's looper like mainHandler, so the pay result reaches the page and
     * toasts from the UI thread.
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler="+msg.toString());
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Only resultStatus "9000" is reported to the page as success. Any other status shows
            // the memo, or a default failure text when the memo is empty, with the status
            // appended: memo "x" and status "y" give the toast "xy".
            if (payResult.getResultStatus().equals("9000")) {
                //支付成功后通知H5
                callPaySuccessJs("ali");
            } else {
                String mmssgg = !TextUtils.isEmpty(payResult.getMemo()) ? payResult.getMemo() : "支付失败";
                ToastUtils.show(mmssgg + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    private void uploadImage(String path){
        // Shows the loading dialog that only the failure callback or mainHandler's msgExportDone
        // branch dismisses.
        displayLoadingDialog2("正在加载...", false);
        OssUploader ossUploader = OssUploader.getInstance();
        // The listener is set on the instance from OssUploader.getInstance() before uploadFile
        // starts, so it is in place when the upload reports back.
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String msg) {
                dismissLoadingDialog2();
                ToastUtils.show("上传图片失败" + msg, false);
            }

            @Override
            public void onSuccess2(String objectKey) {
                Logger.debug("onUploadSuccess", "onUploadSuccess======" + objectKey);
                // Success does not touch the UI here; posting msgExportDone moves the dialog
                // dismissal and the appBackPhoto call onto mainHandler.
                photoPath = objectKey;
                mainHandler.sendEmptyMessage(msgExportDone);
            }
        });
        // 生成objectKey
        String objectKey = ObjectKeyBuilder.ocrImageKey();
        // 本地文件路径
        String localFile = path;
        // 调用uploadFile上传
        ossUploader.uploadFile(objectKey, localFile);
    }

    /**
     *
     * 百家云教室加入
     *
     *
     */
    private void joinBaijiaRoom(){
        // Created and attached on the first join only; later joins reuse the presenter.
        if(joinRoomPresenter == null){
            joinRoomPresenter = new BJYJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskId);
        // The true flag is passed through to the presenter; the reply lands in
        // onBJYJoinRoomSuccess or onBJYJoinRoomFailed.
        joinRoomPresenter.loadBJYJoinRoom(mContext, map, true);
    }

    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity entity) {
        // Launches the classroom only when paraminfo has a non-empty room id; otherwise the
        // success is ignored without a message.
        if(entity != null){
            BJYJoinRoomData data = entity.getParaminfo();
            if(data != null && !StringUtils2.isEmpty(data.getRoomId())){
                InteractiveClassLauncher.getInstance().joinRoom(mContext, data);
            }
        }
    }

    @Override
    public void onBJYJoinRoomFailed(String error) {
        // The presenter's error text is shown as is.
        ToastUtils.show(error, false);
    }

    /**
     *
     * didi百家云教室加入
     *
     *
     */
    private void joinDidiRoom(){
        if(didiJoinPresenter == null){
            didiJoinPresenter = new GetDiDiJoinParamPresenter();
            didiJoinPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The room id stored by joinDidiBaijiaRoom is sent as bjroomid.
        map.put("bjroomid", didiRoomId);
        didiJoinPresenter.loadGetDiDiJoinParam(mContext, map, true);
    }

    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity entity) {
        if(entity != null){
            // The didi response carries the same BJYJoinRoomData type, so both join flows end in
            // the same InteractiveClassLauncher.joinRoom call.
            BJYJoinRoomData data = entity.getParaminfo();
            if(data != null && !StringUtils2.isEmpty(data.getRoomId())){
                InteractiveClassLauncher.getInstance().joinRoom(mContext, data);
            }
        }
    }

    @Override
    public void onGetDiDiJoinParamFailed(String error) {
        ToastUtils.show(error, false);
    }

    @Override
    public void hideLoadingDialog() {
        // Contract method called by the presenters; it dismisses only when a loading dialog
        // exists.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String content, boolean isFinish) {
        // Dismisses any existing dialog first so a second show replaces it instead of stacking a
        // new one.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, isFinish);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are checked independently: gallery (101), address (20002) and camera
        // (102).
        if (requestCode == requestCodeGallery) {
            //获取图片路径
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A result that arrives with no pending callback is dropped.
                    if (uploadMessage == null && uploadMessageArray == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    // The array callback wins; the single-Uri callback is used only when no array
                    // callback is pending.
                    if(uploadMessageArray != null) {
                        uploadMessageArray.onReceiveValue(new Uri[]{uri});
                        uploadMessageArray = null;
                    }else{
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(uri);
                            uploadMessage = null;
                        }
                    }
                } else {
                    // An OK result without data, or any non-OK result, answers the pending
                    // callbacks with null.
                    clearFileCallbacks();
                }
            } else {
                clearFileCallbacks();
            }
        }
        if(requestCode == requestCodeAddress && resultCode == RESULT_OK){
            if(data != null) {
                // The address id is forwarded only when the entity and its addrid are present and
                // non-empty.
                UserAddressEntity addressEntity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                if (addressEntity != null && !StringUtils2.isEmpty(addressEntity.getAddrid())) {
                    callAddress(addressEntity.getAddrid());
                }
            }
        }
        if(requestCode == requestCodeCamera && resultCode == RESULT_OK){
            if(data!=null){
                // The camera returns a local path, which is uploaded; the resulting key later
                // reaches the page through appBackPhoto.
                String path = data.getStringExtra("path");
                Logger.debug("path", "path======" + path);
                uploadImage(path);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try{
            // Back walks the WebView's history first and finishes the activity only when there is
            // nothing to go back to.
            if (binding.dWebView!=null && binding.dWebView.canGoBack()) {
                binding.dWebView.goBack();
            } else {
                finish();
            }
        }catch (NullPointerException e){
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape, as forced by onShowCustomView, sets the fullscreen window flag; portrait, as
        // restored by onHideCustomView, clears it.
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏的时候隐藏statusbar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏的时候显示statusbar
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending msgPreviewTimeout so an export does not start after the activity is
        // destroyed.
        mainHandler.removeMessages(msgPreviewTimeout);
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     *
     *
     *    以下为整合pdf导出
     *
     *
     */

    private static boolean isPathInsideDir(String baseDir, String path) throws IOException {
        // Canonicalises both paths, resolving .. segments and symlinks, and requires the target to
        // start with the base plus a separator. With base /sdcard/Download,
        // /sdcard/Download/../a.pdf becomes /sdcard/a.pdf and is rejected; /sdcard/Downloads/a.pdf
        // is rejected too, because the prefix is /sdcard/Download/. The base directory itself
        // never counts as inside.
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private void closePdfDescriptor(){
        // Closes and nulls the descriptor; a close failure is only logged, and the field is still
        // cleared, so later calls do nothing.
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfDescriptor = null;
        }
    }

    private void exportPdf(){
        displayLoadingDialog2("正在加载...", false);
        // The PDF goes to the external storage root. An empty pdfShowName gives root/, which
        // canonicalises to the root itself and is rejected by isPathInsideDir, dismissing the
        // dialog.
        String exportDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        pdfPath = exportDir + "/" + pdfShowName;
        try {
            if (!isPathInsideDir(exportDir, pdfPath)) {
                dismissLoadingDialog2();
                return;
            }
            File file = new File(pdfPath);
            // Deleting and recreating leaves an empty file for the print adapter to fill.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // Releases any descriptor left from an earlier export before a new read-write one is
            // opened on the file.
            closePdfDescriptor();
            pdfDescriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE);

            // A single page range is filled below. The print attributes are A4, 500 by 500 dpi,
            // colour, no margins, and the same object is passed as both the old and the new
            // attributes to onLayout.
            pageRanges = new PageRange[1];

            // 创建打印属性对象

            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            // 计算打印页的范围
            int pageEnd = binding.dWebViewPreview.getContentHeight() * 500 / PrintAttributes.MediaSize.ISO_A4.getHeightMils();
            // pageEnd multiplies the preview's content height by 500 and divides by the A4 height
            // in mils (11690), truncating: a content height of 2338 gives 2338 * 500 / 11690 =
            // 100, so pages 0 to 100 are written.
            pageRanges[0] = new PageRange(0, pageEnd);

            // 创建打印适配器
            printAdapter = (PrintDocumentAdapter) binding.dWebViewPreview.createPrintDocumentAdapter("");
            // The adapter comes from the preview WebView with an empty document name; onStart is
            // called before onLayout, following the adapter's call order.
            printAdapter.onStart();
            // The layout callback is a runtime proxy. A call named onLayoutFinished continues to
            // writePdf; any other method, such as onLayoutFailed or onLayoutCancelled, shows a
            // failure toast and releases the descriptor and dialog. The CancellationSignal is
            // never cancelled here.
            printAdapter.onLayout(printAttributes, printAttributes, new CancellationSignal(), createLayoutResultCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if(method.getName().equals("onLayoutFinished")){
                        writePdf();
                    }else{
                        Toast.makeText(mContext, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                        closePdfDescriptor();
                        dismissLoadingDialog2();
                    }
                    return null;
                }
            }), new Bundle());
        } catch (FileNotFoundException e) {
            // File creation or open errors release the descriptor and dialog and show a failure
            // toast.
            e.printStackTrace();
            closePdfDescriptor();
            dismissLoadingDialog2();
            ToastUtils.show("导出失败", false);
        } catch (IOException e) {
            e.printStackTrace();
            closePdfDescriptor();
            dismissLoadingDialog2();
            ToastUtils.show("导出失败", false);
        }
    }

    public static PrintDocumentAdapter.LayoutResultCallback createLayoutResultCallback(InvocationHandler h) throws IOException {
        // ProxyBuilder generates a subclass of the callback class at runtime and routes each
        // method call on it to h; generating the class can throw IOException.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).handler(h).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback createWriteResultCallback(InvocationHandler h) throws IOException {
        // Same runtime proxy as createLayoutResultCallback, for the write callback that writePdf
        // needs.
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(h).build();
    }

    private void writePdf() throws IOException {
        PrintDocumentAdapter.WriteResultCallback printcallback = createWriteResultCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // On onWriteFinished the file is shared only if it exists; any other callback
                // method shows a failure toast. Both paths then close the descriptor and dismiss
                // the dialog shown in exportPdf.
                if(method.getName().equals("onWriteFinished")) {
                    File f = new File(pdfPath);
                    if(f.exists()) {
                        startShareFile(f.getPath(), pdfShowName);
                    }
                }else{
                    ToastUtils.show("导出失败", false);
                }
                closePdfDescriptor();
                dismissLoadingDialog2();
                return null;
            }
        });

        // 写入文件
        printAdapter.onWrite(pageRanges, pdfDescriptor,
                new CancellationSignal(), printcallback);
    }

    //系统无法直接打开时通过分享发送文件
    private void startShareFile(String filePath, String title){
        // Tries FileUtils3.shareFile first; only when it returns false does ShareKeeper share with
        // platform 3 and share type 104, using the file path as the web URL and a default title
        // when title is empty.
        if (!FileUtils3.shareFile(mContext, filePath)) {
            ShareKeeper.getInstance().with(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmpty(title).booleanValue() ? "分享文件标题" : title)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int platform, int shareType) {
                        }

                        @Override
                        public void onError(int platform, int shareType, String msg) {
                            // Only errors reach the user as a toast; success and cancel are
                            // silent.
                            ToastUtils.show(msg, false);
                        }

                        @Override
                        public void onCancel(int platform, int shareType, String msg) {
                        }
                    }).share();
        }
    }

    private void loadPreviewPage(String pdfurl){
        // The loading dialog shown here stays up through the five-second wait and is dismissed by
        // requestStorageForExport's denial paths or by the export steps.
        displayLoadingDialog2("正在加载...", false);
        binding.dWebViewPreview.setVisibility(View.VISIBLE);

        binding.dWebViewPreview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The preview turns off file-URL cross-access and denies every permission request, unlike
        // the main WebView.
        binding.dWebViewPreview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebViewPreview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebViewPreview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.deny();
            }
        });
        binding.dWebViewPreview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap icon) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
                // onPageFinished can fire more than once for one load, so the flag limits
                // scheduling to the first call, and the five-second delay is counted from that
                // first finish.
                if(!previewPageFinished){
                    previewPageFinished = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 5000 ms later mainHandler runs requestStorageForExport; onDestroy
                            // removes this message if the activity is destroyed first.
                            mainHandler.sendEmptyMessageDelayed(msgPreviewTimeout, 5000);
                        }
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are only logged.
                Logger.debug("dWebView", "dWebView-----Error: " + description);
            }

            @Override
            public void onReceivedSslError(WebView tencentWebView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the preview load on any SSL error, as the main WebView does.
                sslErrorHandler.cancel();
            }
        });

        // Loads the URL passed from btnDownLoad; this rendered page is what exportPdf measures and
        // prints.
        binding.dWebViewPreview.loadUrl(pdfurl);
    }

}
