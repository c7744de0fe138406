/*
 * Hosts a full-screen web page in a bridged WebView and handles the page's native requests:
 * payments, video playback, photo capture and upload, address picking, file download and share,
 * and joining live classrooms. Page calls arrive on XhbJsBridge methods, which store their
 * arguments in activity fields and move to the main thread, where permission dialogs start a
 * camera, picker, download or presenter request. Results come back through onActivityResult, the
 * presenter view callbacks, EventBus and the two Handlers, and several of them end in a
 * dWebView.callHandler call that passes a value back to the page. Fields such as taskId2,
 * bjRoomId, downloadUrl8, localFilePath6 and uploadedImageUrl carry state between these steps, so
 * a newer page call overwrites what an older one left behind.
 */
package com.jalsafen.studentapp.ui.didi;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityXhbH5Binding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.ExchangeEnterTimePresenter;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.presenter.GetVolcDidiJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.StopDiDiTaskPresenter;
import com.jalsafen.studentapp.presenter.StopOneForOneTaskPresenter;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.oneforone.VolcEngineRTCRoomActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.PictureImageEngine;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.InteractiveClassLauncher;
import app.util.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the BJY join-room, DiDi join-param and Volc DiDi join-room contracts. The
 * matching presenters are created and attached to this activity the first time each join flow
 * runs.
 */
public class XhbH5Activity extends BaseH5V2Activity<ActivityXhbH5Binding> implements ApiContracts.BJYJoinRoomView, ApiContracts.GetDiDiJoinParamView, ApiContracts.VolcDidiJoinRoomView {
    public StopOneForOneTaskPresenter stopOneForOnePresenter;
    public StopDiDiTaskPresenter stopDiDiTaskPresenter;
    public ExchangeEnterTimePresenter exchangeEnterTimePresenter;
    /**
     * This presenter and the next two are created on first use by requestBJYJoinRoom,
     * fetchDidiJoinParam and requestDidiRoom, then reused for later joins.
     */
    public BJYJoinRoomPresenter bjyJoinRoomPresenter2;
    public GetDiDiJoinParamPresenter didiJoinParamPresenter;
    public GetVolcDidiJoinRoomPresenter volcDidiJoinRoomPresenter;
    /**
     * Pending single-Uri chooser callback from the openFileChooser overloads. At most one is held,
     * and onActivityResult or clearFileCallbacks answers it and sets it back to null.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-Uri chooser callback from onShowFileChooser. When both callbacks are set,
     * onActivityResult answers this one first.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code for the ACTION_GET_CONTENT picker whose result answers the pending WebView
     * chooser.
     */
    public final int fileRequestCode = 101;
    /**
     * Request code for DictationCameraActivity; the path extra it returns is uploaded and the
     * resulting URL is sent to the page.
     */
    public int imageRequestCode = 102;
    /**
     * Request code for AddressManageActivity; a result with a non-empty address id goes to the
     * page's callAddress handler.
     */
    public int addressRequestCode = 20002;
    /**
     * Room id from joinDidiBaijiaRoom, sent under the bjroomid key by fetchDidiJoinParam.
     */
    public String bjRoomId = "";
    /**
     * Task id shared by joinBaiJiaRoom and joinDidiNwqRtcRoom, so the last call wins. It is sent
     * as taskid for the BJY join and as roomid for the Volc join.
     */
    public String taskId2 = "";
    /**
     * Page URL taken from the webUrl intent extra. It is loaded once, used as the reference origin
     * for WebView permission grants, and its prefix picks the argument format of the callHandler
     * replies.
     */
    public String webUrl = "";
    /**
     * Source URL for downloadFile, set by clickShareFile only after the share name passes the
     * directory check.
     */
    public String downloadUrl8 = "";
    /**
     * Target path fileDir + sharename. downloadFile writes to it and messageHandler3 shares it; it
     * is read when the response arrives, not when the download starts.
     */
    public String localFilePath6 = "";
    /**
     * Last URL reported by the uploader's success callback, sent to the page by callAppBackPhoto.
     */
    public String uploadedImageUrl = "";
    /**
     * What-codes for messageHandler3, compared against msg.what in separate if statements, next to
     * the fixed code 1 used when no WeChat client is installed.
     */
    public int downloadSuccessCode = 100;
    public int downloadFailedCode = 101;
    public int uploadSuccessCode = 102;
    // Handles the WeChat check, download and upload results on the main thread
    public Handler messageHandler3 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Code 1 is posted from onWxPay's worker thread when the WeChat client is missing.
            if (msg.what == 1) {
                ToastUtils.show("请先安装微信客户端", false);
            }
            // Posted by downloadFile after the body has been written. Sharing is skipped if no
            // file exists at localFilePath6 by then.
            if (msg.what == downloadSuccessCode) {
                dismissLoadingDialog2();
                File file = new File(localFilePath6);
                if (file.exists()) {
                    FileUtils3.shareFile(activity, localFilePath6);
                }
            }
            if (msg.what == downloadFailedCode) {
                dismissLoadingDialog2();
                ToastUtils.show("文件下载失败", false);
            }
            // Posted by the uploader's success callback, so closing the dialog and replying to the
            // page both run on this Handler's thread.
            if (msg.what == uploadSuccessCode) {
                dismissLoadingDialog2();
                callAppBackPhoto();
            }
            // Returning false lets the Handler's own handleMessage run as well. Every case this
            // activity uses has already been handled above.
            return false;
        }
    });

    /**
     * Receives the result map from payAli's worker thread. msg.what is not checked, so every
     * message is read as a pay result. The callback-only constructor binds to the looper of the
     * thread that builds the activity.
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            // The map comes straight from PayTask.payV2, and PayResult wraps it to look up the
            // status and message.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only status 9000 is reported to the page as success. Any other status shows the
            // message, or a default failure text when the message is empty, with the status
            // appended. Example: status 1 with an empty message shows the default text followed by
            // 1.
            if (resultStatus.equals("9000")) {
                callPaySuccess("ali");
            } else {
                String result = TextUtils.isEmpty(payResult.getMessage()) ? "支付失败" : payResult.getMessage();
                ToastUtils.show(result + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    @Override
    public void init() {
        // The full-screen window flag plus the immersive sticky UI flags hide both the status bar
        // and the navigation bar; a swipe brings them back only briefly.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // This is null when the extra is missing. isPageOrigin checks for that, and the
        // callHandler helpers catch the NullPointerException that startsWith then throws.
        webUrl = getIntent().getStringExtra("webUrl");
        initWebView();
    }

    private void initWebView() {
        // The isRegistered guard keeps a repeated initWebView from registering this subscriber
        // twice. onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Both the background colour and the drawable alpha are cleared so the window shows
        // through transparent areas of the page.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        // Lets page audio and video start without a user tap, which onPlaylistFinished-driven
        // pages rely on to keep playing.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs get no script access to other files or to other origins.
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The chrome client owns three jobs: file choosing, origin-checked permission grants, and
        // the full-screen custom view.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            // State for the single full-screen view shown by onShowCustomView; customView is null
            // while none is on screen.
            public FrameLayout customViewContainer;
            public CustomViewCallback customViewCallback;
            public View customView;

            public View defaultView = null;

            // File chooser variants that deliver a single Uri
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            // While one single-Uri callback is pending, later requests are ignored and their
            // callbacks are not stored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                if (fileCallback != null) {
                    return;
                }
                fileCallback = uploadMsg;
                // The stored callback is answered from onActivityResult after the permission step
                // opens the picker, or answered with null when permission is declined or refused.
                startImageRequest(XhbH5Activity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every resource the page asked for, but only when the requester matches
                // webUrl's scheme, host and port; any other origin is denied.
                if (isPageOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view is kept. A second one is dismissed at once through its own
                // callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // The view goes into a new match-parent container (-1, -1) that is added to the
                // WebView's parent, and the WebView itself is hidden beneath it.
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                // Takes the view out of its container, tells WebView it is hidden through the
                // callback stored in onShowCustomView, then shows the page again.
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackNew, FileChooserParams fileChooserParams) {
                // While a multi-Uri callback is pending, a new request is acknowledged with true
                // but its callback is not kept.
                if (filePathCallback != null) {
                    return true;
                }
                filePathCallback = filePathCallbackNew;
                // The permission step can show dialogs and start activities, so it is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startImageRequest(XhbH5Activity.this);
                    }
                });
                // Returning true tells WebView the callback will be answered later, from
                // onActivityResult or clearFileCallbacks.
                return true;
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Calling super keeps WebViewClient's default handling, which cancels the load on
                // an SSL error.
                super.onReceivedSslError(view, handler, error);
            }
        });

        // XhbJsBridge is added with a null namespace and JsEchoApi under echo. Both are added
        // before loadUrl so the first page load can reach them.
        binding.dWebView.addJavascriptObject(new XhbJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        binding.dWebView.loadUrl(webUrl);
    }

    private void openImagePicker() {
        // Opens any image content picker; the chosen Uri returns under fileRequestCode and is
        // handed to the pending chooser callback.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, fileRequestCode);
    }

    private void openGalleryPicker() {
        // Single-image gallery pick whose permission interceptor reports permissions as already
        // held and grants any request without asking. Each picked item with a non-empty real path
        // is uploaded through uploadImage.
        PictureSelector.create(activity)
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
                                LocalMedia localMedia = result.get(i);
                                if (localMedia != null) {
                                    if (!StringUtils2.isEmpty(localMedia.getRealPath())) {
                                        uploadImage(localMedia.getRealPath());
                                    }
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
     * Answers each pending chooser with null and drops it. The chooser methods ignore new requests
     * while either field is set, so clearing them lets the next chooser open.
     */
    private void clearFileCallbacks() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void payAli(final String payInfo) {
        // payV2 returns its result map synchronously, so it runs on a new thread and the map is
        // posted to aliPayHandler for handling on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(XhbH5Activity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showLoadingDialog(String message, boolean isCanceledOnTouchOutside) {
        // Any existing dialog is dismissed first, so a second show call replaces the dialog
        // instead of stacking another on top.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCanceledOnTouchOutside);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showVolcDidiJoinRoomError(String msg) {
        // Uses the error text as the title, or a default title when the text is empty. The
        // button's own listener does nothing.
        DialogBuilder2 builder = new DialogBuilder2(activity);
        builder.title(StringUtils2.isEmpty(msg) ? "错误" : msg).message("").rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build().show();
    }

    @Override
    public void sendH5Event(H5Event msg) {

    }

    /**
     * The page calls these methods through the bridge on a non-UI thread. Each method posts its
     * work to the main thread and returns a fixed string at once, before that work runs. Arguments
     * are cast to JSONObject.
     */
    public class XhbJsBridge extends BaseH5V2Activity<ActivityXhbH5Binding>.JsBridge {

        @JavascriptInterface
        public String onWxPay(Object o) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay", "onWxPay=====================");
                        // A non-JSONObject argument, or a missing wxpayproof object, throws inside
                        // this try block, and the catch drops the request.
                        JSONObject mJson = (JSONObject) o;
                        JSONObject wxpayproof = mJson.optJSONObject("wxpayproof");

                        if (StringUtils2.isEmpty(wxpayproof.optString("appid"))) {
                            return;
                        }

                        // The WeChat API calls run on a worker thread. The outcome reaches the
                        // page later through onMessageEvent, which reports pay type wx.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                final IWXAPI msgApi = WXAPIFactory.createWXAPI(XhbH5Activity.this, null);
                                if (msgApi.isWXAppInstalled()) {
                                    // Registers the order's app id before sending. Each PayReq
                                    // field is copied from the matching wxpayproof key, and
                                    // optString turns a missing key into an empty string.
                                    msgApi.registerApp(wxpayproof.optString("appid"));
                                    PayReq request = new PayReq();
                                    request.appId = wxpayproof.optString("appid");
                                    request.partnerId = wxpayproof.optString("partnerid");
                                    request.prepayId = wxpayproof.optString("prepayid");
                                    request.packageValue = wxpayproof.optString("package");
                                    request.nonceStr = wxpayproof.optString("noncestr");
                                    request.timeStamp = wxpayproof.optString("timestamp");
                                    request.sign = wxpayproof.optString("sign");
                                    request.extData = "app data";
                                    msgApi.sendReq(request);
                                } else {
                                    // From this worker thread, code 1 goes to messageHandler3,
                                    // which shows the install prompt on the main thread.
                                    messageHandler3.sendEmptyMessage(1);
                                }

                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            return "onWxPay";
        }

        @JavascriptInterface
        public String onAliPay(Object o) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay", "onAliPay=====================");

                        JSONObject mJson = (JSONObject) o;
                        // alipayproof is the whole order string handed to PayTask; an empty or
                        // missing value stops the flow here.
                        String alipayproof = mJson.optString("alipayproof");
                        if (StringUtils2.isEmpty(alipayproof)) {
                            return;
                        }
                        payAli(alipayproof);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        @Override
        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject mJson = (JSONObject) o;
                    // The key is read as videoUrl but passed to the player as the videourl extra.
                    // islandscape defaults to 0 when it is absent.
                    String videourl = mJson.optString("videoUrl");
                    int islandscape = mJson.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videourl)) {
                        Intent intent = new Intent(activity, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videourl);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }

                }
            });
            return "onFullScreenVideoByUrl";
        }

        @Override
        @JavascriptInterface
        public String onFullScreenVideoById(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject mJson = (JSONObject) o;
                    // Same as playback by URL, except that the player gets a video id in the
                    // videoid extra.
                    String videoid = mJson.optString("videoid");
                    int islandscape = mJson.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videoid)) {
                        Intent intent = new Intent(activity, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoid);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }

                }
            });
            return "onFullScreenVideoById";
        }

        @JavascriptInterface
        public String toAppPhoto(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Photo flow: permissions, then DictationCameraActivity under
                    // imageRequestCode, then uploadImage, then appBackPhoto to the page.
                    requestCameraPermissions();
                }
            });
            return "toAppPhoto";
        }

        @JavascriptInterface
        public String btnSelAddress(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent addrIntent = new Intent(activity, AddressManageActivity.class);
                    // isFromBuy is set to true for the address screen; the chosen address comes
                    // back under addressRequestCode.
                    addrIntent.putExtra("isFromBuy", true);
                    startActivityForResult(addrIntent, addressRequestCode);
                }
            });
            return "btnSelAddress";
        }

        @Override
        @JavascriptInterface
        public String joinBaiJiaRoom(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject mJson = (JSONObject) o;
                    String taskid = mJson.optString("taskid");
                    Logger.log("joinBaiJiaRoom", "joinBaiJiaRoom===================taskid=" + taskid);
                    if (!StringUtils2.isEmpty(taskid)) {
                        // Stored in taskId2 before the permission step, because requestBJYJoinRoom
                        // reads it from the field once permissions are granted.
                        taskId2 = taskid;
                        startLessonPermissions(XhbH5Activity.this);
                    }
                }
            });
            return "joinBaiJiaRoom";
        }

        @JavascriptInterface
        public String joinDidiBaijiaRoom(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject mJson = (JSONObject) o;
                    String bjroomid = mJson.optString("bjroomid");
                    Logger.log("joinDidiBaijiaRoom", "joinDidiBaijiaRoom===================bjroomid=" + bjroomid);
                    if (!StringUtils2.isEmpty(bjroomid)) {
                        // Stored for fetchDidiJoinParam, which runs only after every requested
                        // permission is granted.
                        bjRoomId = bjroomid;
                        startDidiPermissions(XhbH5Activity.this);
                    }
                }
            });
            return "joinDidiBaijiaRoom";
        }

        @Override
        @JavascriptInterface
        public String clickShareFile(Object o) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("clickShareFile", "clickShareFile=====================");
                        JSONObject mJson = (JSONObject) o;
                        String filename = mJson.optString("filename");
                        String downloadurl = mJson.optString("downloadurl");
                        String sharename = mJson.optString("sharename");
                        // All three keys are required. filename is only logged, while sharename
                        // becomes the local file name.
                        if (StringUtils2.isEmpty(filename) || StringUtils2.isEmpty(downloadurl) || StringUtils2.isEmpty(sharename)) {
                            return;
                        }
                        Logger.log("clickShareFile", "clickShareFile=====================filename=" + filename);
                        Logger.log("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                        Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                        String fileDir = FileUtils3.getFileDir(activity);
                        // Rejects a share name that resolves outside the app file directory.
                        // Example: fileDir /d/files/ with sharename a.pdf gives /d/files/a.pdf,
                        // which passes, while ../a.pdf resolves to /d/a.pdf and is dropped. The
                        // name is appended with no separator, so a fileDir of /d/files gives
                        // /d/filesa.pdf, which fails the check.
                        if (!isInsideDir(fileDir, new File(fileDir + sharename))) {
                            return;
                        }
                        // Both fields are set only after the path check passes. The storage
                        // permission step then starts downloadFile.
                        downloadUrl8 = downloadurl;
                        localFilePath6 = fileDir + sharename;
                        requestStoragePermission();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        @JavascriptInterface
        public String joinDidiNwqRtcRoom(Object o) {
            XhbH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject mJson = (JSONObject) o;
                    String taskid = mJson.optString("taskid");
                    Logger.log("joinDidiNwqRtcRoom", "joinDidiNwqRtcRoom===================taskid=" + taskid);
                    if (!StringUtils2.isEmpty(taskid)) {
                        // Shares taskId2 with joinBaiJiaRoom; requestDidiRoom sends it under the
                        // roomid key.
                        taskId2 = taskid;
                        startVolcPermissions(XhbH5Activity.this);
                    }
                }
            });
            return "joinDidiBaijiaRoom";
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscriber added in initWebView and resets the stored
        // isxhbteacher flag to 0.
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        SpUtil.put(activity, "isxhbteacher", "0");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File chooser result. A successful pick goes to whichever callback is pending, the
        // multi-Uri one first. A cancel, or an OK result with no data, answers both callbacks with
        // null.
        if (requestCode == fileRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // If neither callback is pending, the picked Uri is not delivered anywhere.
                    if (fileCallback != null || filePathCallback != null) {
                        Uri fileUri = data.getData();
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{fileUri});
                            filePathCallback = null;
                        } else if (fileCallback != null) {
                            fileCallback.onReceiveValue(fileUri);
                            fileCallback = null;
                        }
                    }
                } else {
                    clearFileCallbacks();
                }
            } else {
                clearFileCallbacks();
            }
        }

        // The address screen returns a serialized UserAddressEntity under the key
        // UserAddressEntity, and only its addrid is sent to the page.
        if (requestCode == addressRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                UserAddressEntity addressEntity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                if (addressEntity != null) {
                    if (!StringUtils2.isEmpty(addressEntity.getAddrid())) {
                        callAddressToH5(addressEntity.getAddrid());
                    }
                }
            }

        }

        // DictationCameraActivity returns the captured image file path in the path extra, which is
        // then uploaded.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("path");
            Logger.log("path", "path======" + path);
            uploadImage(path);
        }
    }

    @Override
    public void onPlaylistFinished() {
        // Moves to the UI thread because WebView calls must run there. The page's
        // onPlayingAudioEnd handler receives the JSON string {"status":"1"}.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJson = new JSONObject();
                    mJson.put("status", "1");
                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[] {mJson.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer value) {

                        }
                    });
                } catch (NullPointerException | JSONException e) {

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        if (msg.getType() == 10018) {
            if (msg.getExtra().equals("0")) {
                callPaySuccess("wx");
            }
        }
    }

    @Override
    public void onResume() {
        // Asks the page to refresh its list each time the activity comes to the foreground,
        // including the first resume after init.
        super.onResume();
        refreshWebList();
    }

    @Override
    public void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity data) {
        if (data != null) {
            VolcRoomParamsEntity entity = data.getSession();
            if (entity != null) {
                if (!StringUtils2.isEmpty(data.getAutoimageurl())) {
                    entity.setAutoimageurl(data.getAutoimageurl());
                }

                if (!StringUtils2.isEmpty(data.getTitle())) {
                    entity.setTitle(data.getTitle());
                }
                entity.setVolc_room_type("didi");
                Intent intent = new Intent(activity, VolcEngineRTCRoomActivity.class);
                intent.putExtra("rtc_entity", JSON.toJSONString(entity));
                intent.putExtra("whiteboardconfig", data.getWhiteboardconfig() == null ? "" : JSON.toJSONString(data.getWhiteboardconfig()));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity data) {
        if (data != null) {
            BJYJoinRoomData entity = data.getParaminfo();
            if (entity != null) {
                if (!StringUtils2.isEmpty(entity.getRoomId())) {
                    InteractiveClassLauncher.getInstance().enterRoom(activity, entity);
                }
            }
        }
    }

    @Override
    public void onGetDiDiJoinParamFailed(String message) {
        ToastUtils.show(message, false);
    }

    /**
     * Requests join params for the stored bjRoomId. The presenter answers through
     * onGetDiDiJoinParamSuccess or onGetDiDiJoinParamFailed.
     */
    private void fetchDidiJoinParam() {
        if (didiJoinParamPresenter == null) {
            didiJoinParamPresenter = new GetDiDiJoinParamPresenter();
            didiJoinParamPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("bjroomid", bjRoomId);
        didiJoinParamPresenter.loadGetDiDiJoinParam(activity, map, true);
    }

    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity data) {
        if (data != null) {
            BJYJoinRoomData entity = data.getParaminfo();
            if (entity != null) {
                if (!StringUtils2.isEmpty(entity.getRoomId())) {
                    InteractiveClassLauncher.getInstance().enterRoom(activity, entity);
                }
            }
        }
    }

    @Override
    public void onBJYJoinRoomFailed(String message) {
        ToastUtils.show(message, false);
    }

    /**
     * Sends taskId2 under the taskid key; the answer arrives in onBJYJoinRoomSuccess or
     * onBJYJoinRoomFailed.
     */
    private void requestBJYJoinRoom() {
        if (bjyJoinRoomPresenter2 == null) {
            bjyJoinRoomPresenter2 = new BJYJoinRoomPresenter();
            bjyJoinRoomPresenter2.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskId2);
        bjyJoinRoomPresenter2.loadBJYJoinRoom(activity, map, true);
    }

    /**
     * Sends taskId2 under the roomid key; the answer arrives in showVolcDidiJoinRoom or
     * showVolcDidiJoinRoomError.
     */
    private void requestDidiRoom() {
        if (volcDidiJoinRoomPresenter == null) {
            volcDidiJoinRoomPresenter = new GetVolcDidiJoinRoomPresenter();
            volcDidiJoinRoomPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", taskId2);
        volcDidiJoinRoomPresenter.loadGetVolcDidiJoinRoom(activity, map, true);
    }

    private void callAppBackPhoto() {
        // Pages under FileUtils3's URL prefix get a JSON string and all others get the bare URL.
        // Example: an uploaded URL of a.jpg is sent as {"imgurl":"a.jpg"} to a page under the
        // prefix, and as a.jpg otherwise.
        try {
            if (webUrl.startsWith(FileUtils3.getUrlPrefix())) {
                JSONObject mJson = new JSONObject();
                mJson.put("imgurl", uploadedImageUrl);
                binding.dWebView.callHandler("appBackPhoto", new Object[] {mJson.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            } else {
                binding.dWebView.callHandler("appBackPhoto", new Object[] {uploadedImageUrl}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            }
        } catch (NullPointerException | JSONException e) {

        }
    }

    private void callPaySuccess(String type) {
        // Reports the pay type, ali or wx, to the page's callPaySuccess handler. Both branches
        // pass the bare type string as the only argument.
        try {

            if (webUrl.startsWith(FileUtils3.getUrlPrefix())) {
                JSONObject mJson = new JSONObject();
                mJson.put("paytype", type);
                binding.dWebView.callHandler("callPaySuccess", new Object[] {type}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            } else {
                binding.dWebView.callHandler("callPaySuccess", new Object[] {type}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            }
        } catch (NullPointerException | JSONException e) {

        }
    }

    private void callAddressToH5(String addrid) {
        // Follows the same prefix rule as callAppBackPhoto: pages under the prefix get
        // {"addrid":id}, and all others get the bare id.
        try {
            if (webUrl.startsWith(FileUtils3.getUrlPrefix())) {
                JSONObject mJson = new JSONObject();
                mJson.put("addrid", addrid);
                binding.dWebView.callHandler("callAddress", new Object[] {mJson.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            } else {
                binding.dWebView.callHandler("callAddress", new Object[] {addrid}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            }
        } catch (NullPointerException | JSONException e) {

        }
    }

    /**
     * Called from onResume. The handler gets one empty-string argument, and its return value is
     * ignored.
     */
    public final void refreshWebList() {
        try {
            binding.dWebView.callHandler("callRefreshList", new Object[] {""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer value) {

                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Needs both CAMERA and MANAGE_EXTERNAL_STORAGE. If both are already held, the camera starts
     * straight away; otherwise an explanation dialog comes first, and the system request runs only
     * after the confirm button.
     */
    private void requestCameraPermissions() {
        if (PermissionUtils.isGranted(activity, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // Posted instead of started inline, so the activity launch happens on a later pass of
            // the main looper, after this call has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(activity, DictationCameraActivity.class);
                    intent.putExtra("type", "targetImg");
                    startActivityForResult(intent, imageRequestCode);
                }
            });
            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining clears any pending WebView chooser callbacks with null, so the next
                // chooser request is not ignored.
                resetFileCallbacks(XhbH5Activity.this);
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(XhbH5Activity.this)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                // Only a full grant continues to the camera; a partial grant that
                                // reaches onGranted does nothing more.
                                if (all) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent();
                                            intent.setClass(activity, DictationCameraActivity.class);
                                            intent.putExtra("type", "targetImg");
                                            startActivityForResult(intent, imageRequestCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> noGrantedList, boolean never) {
                                // When never is true, the settings screen also opens for the
                                // permissions not granted. In both branches, pending chooser
                                // callbacks are cleared and a toast is shown.
                                if (never) {
                                    resetFileCallbacks(XhbH5Activity.this);
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.openSettings(XhbH5Activity.this, noGrantedList);
                                } else {
                                    resetFileCallbacks(XhbH5Activity.this);
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        }).build().show();
    }

    /**
     * Reached from the WebView chooser through startImageRequest. It uses the same permission pair
     * and dialog as the camera path, but a grant opens openImagePicker, whose result answers the
     * pending chooser.
     */
    private void requestImagePermission() {
        if (PermissionUtils.isGranted(activity, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This decline matters for the chooser: the callback stored by the chrome client
                // is cleared, so the page can open another chooser later.
                resetFileCallbacks(XhbH5Activity.this);
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(XhbH5Activity.this)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                if (all) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            openImagePicker();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> noGrantedList, boolean never) {
                                if (never) {
                                    resetFileCallbacks(XhbH5Activity.this);
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.openSettings(XhbH5Activity.this, noGrantedList);
                                } else {
                                    resetFileCallbacks(XhbH5Activity.this);
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        }).build().show();
    }

    private void requestStoragePermission() {
        // Sharing needs only the storage permission. The decline button leaves any pending state
        // as it is, while a refusal in the system prompt also clears pending chooser callbacks.
        if (PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });
            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(XhbH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean all) {
                        if (all) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    downloadFile();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> noGrantedList, boolean never) {
                        if (never) {
                            resetFileCallbacks(XhbH5Activity.this);
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.openSettings(XhbH5Activity.this, noGrantedList);
                        } else {
                            resetFileCallbacks(XhbH5Activity.this);
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        }).build().show();
    }

    /**
     * Shows a loading dialog that a touch outside does not cancel, then uploads the file under a
     * key from ObjectKeyBuilder. On success the URL is recorded and uploadSuccessCode is posted,
     * so the dialog closes and the page reply goes out from messageHandler3. On failure the dialog
     * is closed and the error is shown directly.
     */
    private void uploadImage(String path) {
        displayLoadingDialog2("正在加载...", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                Logger.log("onUploadSuccess", "onUploadSuccess======" + url);
                uploadedImageUrl = url;
                messageHandler3.sendEmptyMessage(uploadSuccessCode);
            }

            @Override
            public void onFailure2(String msg) {
                dismissLoadingDialog2();
                ToastUtils.show("上传图片失败" + msg, false);
            }
        });
        String objectKey = ObjectKeyBuilder.buildKey();
        uploader.upload(objectKey, path);
    }

    /**
     * Fetches downloadUrl8 with a new OkHttpClient through enqueue, so the callbacks run on
     * OkHttp's threads, and streams the body to localFilePath6. Each outcome posts
     * downloadSuccessCode or downloadFailedCode, so messageHandler3 closes the loading dialog
     * either way.
     */
    private void downloadFile() {
        displayLoadingDialog2("正在加载...", false);
        // The URL is copied now, but the target path is read later, when the response arrives.
        String url = downloadUrl8;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                messageHandler3.sendEmptyMessage(downloadFailedCode);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an IOException so that it takes the same
                    // failure path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(localFilePath6)));
                    // writeAll copies the whole body into the file. A null body throws and is
                    // reported as a download failure.
                    sink.writeAll(response.body().source());
                    sink.close();

                    messageHandler3.sendEmptyMessage(downloadSuccessCode);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler3.sendEmptyMessage(downloadFailedCode);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // The response is closed on every path. The sink is closed again here, which
                    // also covers an exception thrown before the close inside the try block.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * This reset helper and the start helpers below take an activity argument, but every call
     * passes this activity, so each one just forwards to the named method.
     */
    private void resetFileCallbacks(XhbH5Activity activity) {
        activity.clearFileCallbacks();
    }

    private boolean isPageOrigin(Uri origin) {
        // webUrl is parsed again on every call, and a null origin or null webUrl is a denial.
        // Uri.getPort gives -1 when no port is written, so an origin with an explicit :443 does
        // not match a page URL that has no port, even when scheme and host agree.
        if (origin == null || webUrl == null) {
            return false;
        }
        Uri page = Uri.parse(webUrl);
        return TextUtils.equals(origin.getScheme(), page.getScheme())
                && TextUtils.equals(origin.getHost(), page.getHost())
                && origin.getPort() == page.getPort();
    }

    private boolean isInsideDir(String baseDir, File target) throws IOException {
        // Canonical paths resolve .. segments before the prefix test. The base gets a trailing
        // separator, so a sibling such as /d/files2 does not count as inside /d/files.
        // getCanonicalPath can throw IOException, which the caller's catch handles.
        String base = new File(baseDir).getCanonicalPath();
        String path = target.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private void startImageRequest(XhbH5Activity activity) {
        activity.requestImagePermission();
    }

    private void startBJYJoin(XhbH5Activity activity) {
        activity.requestBJYJoinRoom();
    }

    private void startDidiJoin(XhbH5Activity activity) {
        activity.fetchDidiJoinParam();
    }

    private void startVolcJoin(XhbH5Activity activity) {
        activity.requestDidiRoom();
    }

    private void startVolcPermissions(XhbH5Activity activity) {
        activity.requestDidiRoomPermissions();
    }

    private void startDidiPermissions(XhbH5Activity activity) {
        activity.requestDidiPermissions();
    }

    private void startLessonPermissions(XhbH5Activity activity) {
        activity.requestLessonRecordPermissions();
    }

    private void requestDidiPermissions() {
        // Permission set for the DiDi BJY join: microphone, camera and storage, plus notifications
        // on API 33 and up, where the dialog text also gets a fourth line. Example: three
        // permissions are checked on API 32 and four on API 33.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);//录音机权限
        permissionList.add(Manifest.permission.CAMERA);//相机权限
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);//存储权限
        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS);//通知权限
            message.append("\n4.通知权限:避免信令通道断开");
        }
        // If every listed permission is held, the join starts at once through startDidiJoin;
        // otherwise the explanation dialog comes first, then the system request.
        if (PermissionUtils.isGrantedList(activity, permissionList)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startDidiJoin(XhbH5Activity.this);
                }
            });

            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message(message.toString()).leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            // Declining does nothing here. Unlike the file flows, there is no chooser callback to
            // clear.
            @Override
            public void onClick(View v) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(activity)
                        .permissionList(permissionList)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                // The join starts only when every permission in the list was
                                // granted.
                                if (all) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startDidiJoin(XhbH5Activity.this);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> noGrantedList, boolean never) {
                                // When never is true, the settings screen opens for the refused
                                // permissions; otherwise only a toast is shown, and no join is
                                // attempted.
                                if (never) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.openSettings(activity, noGrantedList);
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        }).build().show();
    }

    /**
     * Uses the same list, dialog and grant rules as requestDidiPermissions, but a full grant leads
     * to requestBJYJoinRoom with the stored taskId2.
     */
    private void requestLessonRecordPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);//录音机权限
        permissionList.add(Manifest.permission.CAMERA);//相机权限
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);//存储权限
        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS);//通知权限
            message.append("\n4.通知权限:避免信令通道断开");
        }
        if (PermissionUtils.isGrantedList(activity, permissionList)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startBJYJoin(XhbH5Activity.this);
                }
            });

            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message(message.toString()).leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(activity)
                        .permissionList(permissionList)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                if (all) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startBJYJoin(XhbH5Activity.this);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> noGrantedList, boolean never) {
                                if (never) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.openSettings(activity, noGrantedList);
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        }).build().show();
    }

    /**
     * Uses the same list, dialog and grant rules again; a full grant leads to requestDidiRoom, the
     * Volc RTC join, which also reads taskId2.
     */
    public final void requestDidiRoomPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);//录音机权限
        permissionList.add(Manifest.permission.CAMERA);//相机权限
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);//存储权限
        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS);//通知权限
            message.append("\n4.通知权限:避免信令通道断开");
        }
        if (PermissionUtils.isGrantedList(activity, permissionList)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startVolcJoin(XhbH5Activity.this);
                }
            });

            return;
        }
        new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message(message.toString()).leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(activity)
                        .permissionList(permissionList)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                if (all) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startVolcJoin(XhbH5Activity.this);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> noGrantedList, boolean never) {
                                if (never) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.openSettings(activity, noGrantedList);
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        }).build().show();
    }
}
