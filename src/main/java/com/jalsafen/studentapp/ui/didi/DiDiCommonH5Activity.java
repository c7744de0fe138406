/*
 * Hosts a web page in an X5 WebView and exposes native features to it through a JavaScript bridge:
 * WeChat and Alipay payment, camera capture with image upload, file download and opening, address
 * picking, video playback, page closing and joining a class room. init builds the page URL from
 * the root path plus the "pagepath" extra. initWebView then configures the view, registers
 * JsBridge and JsEchoApi, and loads the page. Results return to the page through callHandler calls
 * named callAddress, appBackPhoto and callPaySuccess, made from onActivityResult, the two handlers
 * or EventBus. Shared fields such as downloadUrl, localFilePath, bjRoomId, uploadedImagePath and
 * the file-chooser callbacks carry data from a bridge call to its later asynchronous completion,
 * so each must be set before the step that reads it.
 */
package com.jalsafen.studentapp.ui.didi;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityDidiCommonH5Binding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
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
import java.io.IOException;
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
import org.json.JSONObject;

/**
 * Also serves as the view of GetDiDiJoinParamPresenter, which reports the room-join lookup through
 * onGetDiDiJoinParamSuccess or onGetDiDiJoinParamFailed.
 */
public class DiDiCommonH5Activity extends BaseActivity<ActivityDidiCommonH5Binding> implements ApiContracts.GetDiDiJoinParamView
{
    /**
     * Request code for AddressManageActivity; onActivityResult matches it and forwards the chosen
     * address id to the page.
     */
    public int                            addressRequestCode = 20002;
    /**
     * Pending single-Uri chooser callback from the legacy openFileChooser path. At most one is
     * stored; it is completed either in onActivityResult or with null by clearFilePathCallbacks,
     * and then set back to null.
     */
    public ValueCallback<Uri>             filePathCallback;
    /**
     * Pending Uri-array chooser callback from onShowFileChooser. While it is non-null, new chooser
     * requests are not stored, so every exit path must complete it and null it.
     */
    public ValueCallback<Uri[]>           filePathCallbacks;
    /**
     * Created lazily and attached on the first loadJoinParams call; later calls reuse it.
     */
    public GetDiDiJoinParamPresenter      presenter;
    /**
     * Full page address, set in init before initWebView loads it.
     */
    public String                         pageUrl            = "";
    /**
     * Room id written by the joinDidiBaijiaRoom bridge call and read by loadJoinParams once lesson
     * permissions are granted.
     */
    public String                         bjRoomId           = "";
    /**
     * Source URL and destination path for downloadFile. clickShareFile sets both together, and
     * only after the destination passes isInsideFolder.
     */
    public String                         downloadUrl        = "";
    /**
     * Written by downloadFile and then opened by messageHandler on success; it also names the file
     * that is checked to exist before opening.
     */
    public String                         localFilePath      = "";
    /**
     * Message codes for messageHandler. They differ from each other and from 1, which onWxPay uses
     * for the missing-WeChat case.
     */
    public int                            downloadSuccessWhat = 100;
    public int                            downloadFailedWhat = 101;
    public int                            uploadSuccessWhat = 102;
    /**
     * Created in a field initializer, so the Handler binds to the looper of the thread that
     * constructs the activity, which is the main thread. Background work such as the OkHttp
     * callbacks and the upload success path posts here so that dialogs, toasts and bridge calls
     * run on the UI thread.
     */
    public Handler                        messageHandler     = new Handler(new Handler.Callback(){

        @Override
        public boolean handleMessage(@NonNull android.os.Message message){

            // Sent by onWxPay's worker thread when WeChat is not installed.
            if(message.what == 1){
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            if(message.what == downloadSuccessWhat){
                // The loading dialog opened by downloadFile is closed first. The file is opened
                // only if it exists at localFilePath.
                dismissLoadingDialog2();

                // 是否打开文件
                File localFile = new File(localFilePath);
                if(localFile.exists()){
                    FileUtils3.openFile(mContext, localFilePath);
                }
            }

            if(message.what == downloadFailedWhat){
                dismissLoadingDialog2();

                ToastUtils.showToast("文件下载失败", false);
            }

            if(message.what == uploadSuccessWhat){
                // onSuccess2 stores uploadedImagePath before posting this message, so
                // sendBackPhotoToWeb reads the new URL.
                dismissLoadingDialog2();
                sendBackPhotoToWeb();
            }

            // Returning false lets the Handler's own handleMessage run as well; that method has no
            // override here.
            return false;
        }
    });
    /**
     * Receives the result map that payWithAlipay posts from its worker thread. It must therefore
     * also be created on the main thread, and the field initializer ensures that.
     */
    public Handler payHandler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(@NonNull android.os.Message message)
        {
            Log.e("---", "------ali_pay------mHandler=" + message.toString());
            // msg.obj is the Map returned by payV2. The message's what value is not checked.
            PayResult payResult = new PayResult((Map<String, String>) message.obj);

            // Only the exact status "9000" tells the page that payment succeeded, via
            // callPaySuccess("ali"). Any other status shows the memo, or the fallback text when
            // the memo is empty, followed by the status. For example, status "1234" with an empty
            // memo shows "支付失败1234".
            if(payResult.getResultStatus().equals("9000")){
                sendPaySuccessToWeb("ali");
            } else{
                ToastUtils.showToast((!TextUtils.isEmpty(payResult.getMemo()) ? payResult.getMemo() : "支付失败") + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    /**
     * Calls the page handler "callAddress" with the selected address id and ignores the returned
     * value. A NullPointerException, for example when the binding or web view is gone, is
     * swallowed so the result is simply dropped.
     */
    private void sendAddressToWeb(String addressId)
    {
        try{
            binding.dWebView.callHandler("callAddress", new Object[]{addressId}, new OnReturnValue<Integer>()
            {
                @Override
                public void onValue(Integer data)
                {
                }
            });
        } catch(NullPointerException ignored){
        }
    }

    /**
     * Calls the page handler "appBackPhoto" with uploadedImagePath, which must already hold the
     * uploaded file's URL.
     */
    private void sendBackPhotoToWeb()
    {
        try{
            binding.dWebView.callHandler("appBackPhoto", new Object[]{uploadedImagePath}, new OnReturnValue<Integer>()
            {
                @Override
                public void onValue(Integer data)
                {
                }
            });
        } catch(NullPointerException ignored){
        }
    }

    /**
     * Calls the page handler "callPaySuccess" with the channel tag, either "ali" from payHandler
     * or "wx" from onMessageEvent.
     */
    private void sendPaySuccessToWeb(String type)
    {
        try{
            binding.dWebView.callHandler("callPaySuccess", new Object[]{type}, new OnReturnValue<Integer>()
            {
                @Override
                public void onValue(Integer data)
                {
                }
            });
        } catch(NullPointerException ignored){
        }
    }


    // ====================文件下载=====================
    private void requestStoragePermissionForDownload()
    {
        // When storage permission is already held, downloadFile is posted to the current thread's
        // looper instead of being called inline. Otherwise an explanatory dialog comes first and
        // the system request happens only after the user confirms.
        if(PermissionUtils.hasPermissions(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    downloadFile();
                }
            });
        } else{
            // The left button does nothing, so declining drops the download. downloadUrl and
            // localFilePath keep their values until the next clickShareFile.
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            PermissionUtils.with(DiDiCommonH5Activity.this)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .callback(new PermissionCallback()
                                    {
                                        @Override
                                        public void onGranted(List<String> permissions,
                                                              boolean finish)
                                        {
                                            // The download starts only when the callback reports
                                            // finish as true; a partial grant without finish does
                                            // nothing.
                                            if(finish){
                                                new Handler().post(new Runnable()
                                                {
                                                    @Override
                                                    public void run()
                                                    {
                                                        downloadFile();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions,
                                                             boolean never)
                                        {
                                            // Both denial branches also complete any pending web
                                            // file chooser with null, so a chooser left waiting is
                                            // released. Only the never branch opens the app
                                            // settings screen.
                                            if(never){
                                                clearFilePathCallbacks();

                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                                                PermissionUtils.openAppSettings(DiDiCommonH5Activity.this, permissions);
                                            } else{
                                                clearFilePathCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }


    // ====================相机拍照=====================
    public final int fileChooserRequestCode = 101;
    /**
     * Request code for DictationCameraActivity; onActivityResult uploads the returned "path".
     * fileChooserRequestCode above equals the literal 101 used by openFileChooser and
     * onActivityResult.
     */
    public int    cameraRequestCode = 102;
    /**
     * URL of the most recently uploaded image, set by uploadPickedImage's success callback and
     * sent to the page by sendBackPhotoToWeb.
     */
    public String uploadedImagePath = "";

    private void requestCameraPermissionAndOpen()
    {
        // Needs both camera and storage permission. When both are held, the in-app camera opens
        // with type "targetImg"; its result arrives at cameraRequestCode and is uploaded.
        if(PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    intent.putExtra("type", "targetImg");
                    startActivityForResult(intent, cameraRequestCode);
                }
            });
        } else{
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Declining also completes any pending file chooser with null so the
                            // page's file input is released.
                            clearFilePathCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            PermissionUtils.with(DiDiCommonH5Activity.this)
                                    .permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .callback(new PermissionCallback()
                                    {
                                        @Override
                                        public void onGranted(List<String> permissions,
                                                              boolean finish)
                                        {
                                            if(finish){
                                                new Handler().post(new Runnable()
                                                {
                                                    @Override
                                                    public void run()
                                                    {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, DictationCameraActivity.class);
                                                        intent.putExtra("type", "targetImg");
                                                        startActivityForResult(intent, cameraRequestCode);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions,
                                                             boolean never)
                                        {
                                            if(never){
                                                clearFilePathCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openAppSettings(DiDiCommonH5Activity.this, permissions);
                                            } else{
                                                clearFilePathCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }


    // ====================上课=====================
    public final void requestLessonPermissions()
    {
        // Lesson permissions are audio, camera and storage. On API 33 and above, notification
        // permission and a fourth line in the dialog text are added.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){ // 13及以上
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            stringBuilder.append("\n4.通知权限:避免信令通道断开");
        }

        // Only when every listed permission is held is the join lookup posted directly; otherwise
        // the dialog explains and asks.
        if(PermissionUtils.hasPermissions(mContext, permissions)){
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    loadJoinParams();
                }
            });
        } else{
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(stringBuilder.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Requests the same list that was checked, including the notification
                            // permission on API 33 and above.
                            PermissionUtils.with(mContext)
                                    .permissions(permissions)
                                    .callback(new PermissionCallback()
                                    {
                                        @Override
                                        public void onGranted(List<String> permissions,
                                                              boolean finish)
                                        {
                                            if(finish){
                                                new Handler().post(new Runnable()
                                                {
                                                    @Override
                                                    public void run()
                                                    {
                                                        loadJoinParams();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions,
                                                             boolean never)
                                        {
                                            // Unlike the camera and file flows, denial here leaves
                                            // the file-chooser callbacks alone; it only shows a
                                            // toast and, for never, opens settings.
                                            if(never){
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openAppSettings(mContext, permissions);
                                            } else{
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Sends bjRoomId as "bjroomid" to the presenter. The answer arrives in
     * onGetDiDiJoinParamSuccess or onGetDiDiJoinParamFailed, so bjRoomId must be set before this
     * runs.
     */
    public final void loadJoinParams()
    {
        if(presenter == null){
            presenter = new GetDiDiJoinParamPresenter();
            presenter.attachView(this);
        }

        // 接口请求
        Map<String, String> params = new HashMap<>();
        params.put("bjroomid", bjRoomId);
        presenter.loadGetDiDiJoinParam(mContext, params, true);
    }

    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity data)
    {
        // The room is joined only when the response has paraminfo with a non-empty room id; any
        // other response is ignored without a message.
        if(data != null){
            BJYJoinRoomData joinRoomData = data.getParaminfo();
            if(joinRoomData != null && !StringUtils2.isEmptyOrNull(joinRoomData.getRoomId())){
                InteractiveClassLauncher.getInstance().joinRoom(mContext, joinRoomData);
            }
        }
    }

    @Override
    public void onGetDiDiJoinParamFailed(String msg)
    {
        // Shows the failure text supplied by the presenter as a toast.
        ToastUtils.showToast(msg, false);
    }


    // ====================通用方法=====================
    private void downloadFile()
    {
        // Opens the loading dialog that messageHandler closes on both success and failure. The
        // request runs asynchronously, so both outcomes are reported through messageHandler
        // instead of touching the UI from OkHttp's callback thread.
        displayLoadingDialog2("正在加载...", false);

        String path = downloadUrl;
        final long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        //下载地址
        Request request = new Request.Builder().url(path).build();

        // A fresh client is built for each download; no state is shared between downloads.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                e.printStackTrace();

                //下载失败
                messageHandler.sendEmptyMessage(downloadFailedWhat);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                BufferedSink sink = null;
                try{
                    // A non-2xx response is turned into an IOException so it follows the same
                    // catch path as a write error.
                    if(!response.isSuccessful()){
                        throw new IOException("HTTP " + response.code());
                    }
                    // The whole body is streamed into localFilePath, replacing any existing file.
                    // The sink is closed before the success message, so the file is complete when
                    // messageHandler opens it.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();

                    // 下载完成
                    messageHandler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch(Exception e){
                    e.printStackTrace();
                    //下载失败
                    messageHandler.sendEmptyMessage(downloadFailedWhat);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally{
                    // The response is always closed here, whether the write succeeded or failed.
                    response.close();
                    if(sink != null){
                        sink.close();
                    }
                }
            }
        });
    }

    //=============================================================DSBridge=============================================================
    private void initWebView()
    {
        // Registration is guarded so a second init does not register twice. onDestroy unregisters,
        // and onMessageEvent depends on this for the WeChat payment result.
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }

        // A transparent background with alpha 0 lets the layout behind show until the page paints.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is on, but pages loaded from file URLs get no file or cross-origin access.
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebView.setWebChromeClient(new WebChromeClient()
        {
            // State for the fullscreen video view. These fields are shared between
            // onShowCustomView and onHideCustomView, and fullscreenView is non-null only while a
            // custom view is shown.
            public FrameLayout fullscreenContainer;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;
            public View fullscreenView;
            public View unusedView = null;

            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams)
            {
                // Only one array callback is kept. A request arriving while one is pending returns
                // true and leaves the stored callback untouched.
                if(filePathCallbacks != null){
                    return true;
                }

                filePathCallbacks = valueCallback;
                // The permission check and dialog are moved onto the UI thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        requestCameraOrFileChooser();
                    }
                });
                return true;
            }

            // Single-Uri chooser entry point for older WebView versions. The two overloads below
            // forward here, dropping capture and defaulting the accept type to empty.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
            {
                if(filePathCallback != null){
                    return;
                }

                filePathCallback = uploadMsg;
                requestCameraOrFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback)
            {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture)
            {
                openFileChooser(valueCallback, acceptType);
            }

            @Nullable
            @Override
            public View getVideoLoadingProgressView()
            {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onHideCustomView()
            {
                // Nothing to undo unless onShowCustomView stored a view. The shown view is
                // detached, the callback is told, and the web view and portrait orientation are
                // restored.
                if(fullscreenView == null){
                    return;
                }
                fullscreenView.setVisibility(View.GONE);
                ((ViewGroup) fullscreenView.getParent()).removeView(fullscreenView);
                customViewCallback.onCustomViewHidden();
                fullscreenView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request)
            {
                // Grants every requested resource only when the requesting origin's host matches
                // the host of the app's page root, compared case-insensitively. A missing origin,
                // a missing root host or any other host is denied.
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getRootPath()).getHost();
                if(origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())){
                    request.grant(request.getResources());
                } else{
                    request.deny();
                }
            }

            @Override
            public void onShowCustomView(View view,
                                         IX5WebChromeClient.CustomViewCallback customViewCallback)
            {
                // A second fullscreen request while one is showing is refused at once through its
                // own callback.
                if(fullscreenView != null){
                    customViewCallback.onCustomViewHidden();
                    return;
                }

                fullscreenView = view;
                // The video view is wrapped in a match-parent FrameLayout that is added beside the
                // web view in its parent. The web view is hidden and landscape is requested; the
                // callback is saved for onHideCustomView.
                fullscreenContainer = new FrameLayout(binding.dWebView.getContext());
                fullscreenContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fullscreenContainer.addView(fullscreenView);
                ((ViewGroup) binding.dWebView.getParent()).addView(fullscreenContainer);
                binding.dWebView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                this.customViewCallback = customViewCallback;
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView webView,
                                      String s,
                                      Bitmap bitmap)
            {
            }

            @Override
            public void onPageFinished(WebView webView, String url)
            {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            // 证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler,
                                           SslError sslError)
            {
                // Any certificate error stops the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });

        // JsBridge is registered with a null namespace and JsEchoApi under "echo". Both are
        // registered before loadUrl, so the first page load already sees them.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(pageUrl);
    }

    private boolean isInsideFolder(String folderPath, String filePath) throws IOException
    {
        // Canonical paths resolve ".." segments and symbolic links before the prefix check. For
        // example, with cachePath "/c/" and sharename "../x", the target "/c/../x" becomes "/x",
        // which does not start with "/c/", so false is returned.
        String basePath = new File(folderPath).getCanonicalPath();
        String targetPath = new File(filePath).getCanonicalPath();
        // A trailing separator is added to the base so a sibling such as "/cx/y" does not match
        // the base "/c".
        return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    private void openFileChooser()
    {
        // Opens the system content picker for images. The literal 101 matches the requestCode
        // branch in onActivityResult that completes the chooser callbacks.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, 101);
    }


    // ====================封装类=====================
    public class JsBridge
    {
        /**
         * Each bridge method is called from the WebView's JavaScript thread. It moves UI work to
         * the main thread and at once returns its own name, before the posted work has run.
         */
        @JavascriptInterface
        public String toAppPhoto(Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    requestCameraPermissionAndOpen();
                }
            });
            return "toAppPhoto";
        }

        @JavascriptInterface
        public String onWxPay(Object arg)
        {
            // The arg is cast to a JSONObject, and its "wxpayproof" object supplies the PayReq
            // fields. A missing object or a wrong arg type throws inside the try and is printed
            // only. The payment result comes back later as EventBus type 10018.
            BaseApp.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    try{
                        Logger.log("onWxPay", "onWxPay=====================");

                        JSONObject jsonObject = (JSONObject) arg;
                        final JSONObject json = jsonObject.optJSONObject("wxpayproof");
                        if(!StringUtils2.isEmptyOrNull(json.optString("appid"))){

                            // A separate thread checks whether WeChat is installed and sends the
                            // request. Without WeChat, message 1 is sent so messageHandler can
                            // show the install toast.
                            new Thread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    IWXAPI api = WXAPIFactory.createWXAPI(DiDiCommonH5Activity.this, null);
                                    boolean isWXInstalled = api.isWXAppInstalled();
                                    if(isWXInstalled){
                                        // 将appid注册到wx中
                                        api.registerApp(json.optString("appid"));
                                        PayReq req = new PayReq();

                                        req.appId = json.optString("appid");
                                        req.partnerId = json.optString("partnerid");
                                        req.prepayId = json.optString("prepayid");
                                        req.packageValue = json.optString("package");
                                        req.nonceStr = json.optString("noncestr");
                                        req.timeStamp = json.optString("timestamp");
                                        req.sign = json.optString("sign");
                                        // extData is a fixed string; the page cannot set it.
                                        req.extData = "app data";

                                        api.sendReq(req);
                                    } else{
                                        messageHandler.sendEmptyMessage(1);
                                    }
                                }
                            }).start();

                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onWxPay";
        }

        @JavascriptInterface
        public String onAliPay(Object arg)
        {
            BaseApp.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    try{
                        Logger.log("onAliPay", "onAliPay=====================");

                        // The "alipayproof" string is passed unchanged as the order info to
                        // payWithAlipay; an empty value does nothing.
                        JSONObject jsonObject = (JSONObject) arg;
                        String aliPayproof = jsonObject.optString("alipayproof");
                        if(!StringUtils2.isEmptyOrNull(aliPayproof)){
                            payWithAlipay(aliPayproof);
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        @JavascriptInterface
        public String clickShareFile(Object arg)
        {
            BaseApp.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    try{
                        Logger.log("clickShareFile", "clickShareFile=====================");

                        // All three of filename, downloadurl and sharename must be non-empty.
                        // filename is only logged; sharename alone decides the local file name.
                        JSONObject jsonObject = (JSONObject) arg;
                        String filename = jsonObject.optString("filename");
                        String downloadurl = jsonObject.optString("downloadurl");
                        String sharename = jsonObject.optString("sharename");
                        if(!StringUtils2.isEmptyOrNull(filename) && !StringUtils2.isEmptyOrNull(downloadurl) && !StringUtils2.isEmptyOrNull(sharename)){
                            Logger.log("clickShareFile", "clickShareFile=====================filename=" + filename);
                            Logger.log("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                            Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);


                            String cachePath = FileUtils3.getCachePath(mContext);
                            // sharename is appended directly to the cache path. isInsideFolder
                            // then rejects any name that resolves outside that folder, and in that
                            // case nothing is downloaded.
                            String targetPath = cachePath + sharename;
                            if(isInsideFolder(cachePath, targetPath)){
                                // The download fields are written only after the path check
                                // passes, and then the permission flow starts the download.
                                downloadUrl = downloadurl;
                                localFilePath = targetPath;

                                requestStoragePermissionForDownload();
                            }
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        @JavascriptInterface
        public String onCopy(final Object arg)
        {
            // Runs directly on the bridge thread and casts the arg to String, so a non-string arg
            // throws back into the bridge.
            FileUtils3.copyText((String) arg);
            return "onCopy";
        }

        @JavascriptInterface
        public String btnClosePage(final Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Closes the activity on the UI thread.
                    finish();
                }
            });
            return "btnClosePage";
        }

        @JavascriptInterface
        public String btnSelAddress(final Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Opens the address list with isFromBuy set; the chosen entry returns at
                    // addressRequestCode.
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, addressRequestCode);
                }
            });
            return "btnSelAddress";
        }

        @JavascriptInterface
        public String joinDidiBaijiaRoom(final Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // 页面传bjRoomId过来，获取对应信息，直接上课
                    JSONObject jsonObject = (JSONObject) arg;
                    // A non-empty "bjroomid" is stored in bjRoomId before the permission flow,
                    // which later reads it in loadJoinParams.
                    String bjroomid = jsonObject.optString("bjroomid");
                    Logger.log("joinDidiBaijiaRoom", "joinDidiBaijiaRoom===================bjroomid=" + bjroomid);

                    if(!StringUtils2.isEmptyOrNull(bjroomid)){
                        bjRoomId = bjroomid;
                        requestLessonPermissions();
                    }
                }
            });
            return "joinDidiBaijiaRoom";
        }

        @JavascriptInterface
        public String onFullScreenVideoById(final Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    JSONObject jsonObject = (JSONObject) arg;
                    String videoId = jsonObject.optString("videoid");

                    // 是否是横屏
                    int isLandscape = jsonObject.optInt("islandscape", 0);

                    if(!StringUtils2.isEmptyOrNull(videoId)){
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("islandscape", isLandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoById";
        }

        @JavascriptInterface
        public String onFullScreenVideoByUrl(final Object arg)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    JSONObject jsonObject = (JSONObject) arg;
                    // This method reads the key "videoUrl", while onFullScreenVideoById reads
                    // "videoid"; the player receives it as "videourl".
                    String videoUrl = jsonObject.optString("videoUrl");

                    // 是否是横屏
                    int isLandscape = jsonObject.optInt("islandscape", 0);

                    if(!StringUtils2.isEmptyOrNull(videoUrl)){
                        // 视频地址  直接播放即可
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videoUrl);
                        intent.putExtra("islandscape", isLandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }
    }

    @Override
    public void init()
    {
        setStatusBarDarkTheme(false);

        // The last character of the root path is dropped before appending the "pagepath" extra.
        // For example, a root of "R/" with pagepath "/p" gives "R/p".
        pageUrl = FileUtils3.getRootPath();
        pageUrl = pageUrl.substring(0, pageUrl.length() - 1) + getIntent().getStringExtra("pagepath");

        // Only isfill 1 hides the status-bar spacer view; 0, a missing extra or any other value
        // shows it.
        int isFill = getIntent().getIntExtra("isfill", 0); // 0:不充满全屏(有状态栏)  1:充满全屏(无状态栏)
        Logger.log("isfill", "isfill======" + isFill);
        if(isFill == 1){
            binding.viewStatusBarH.setVisibility(View.GONE);
        } else{
            binding.viewStatusBarH.setVisibility(View.VISIBLE);
        }

        // pageUrl must be set before this, since initWebView loads it.
        initWebView();
    }

    /**
     * Any open dialog is dismissed before a new one is shown, so at most one presenter dialog is
     * visible.
     */
    @Override
    public void showLoadingDialog(String loadingMsg,
                                  boolean canceL)
    {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingMsg, canceL);
    }

    @Override
    public void hideLoadingDialog()
    {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    /**
     * Delivered on the main thread. Only type 10018 is handled, and only an extra equal to "0"
     * tells the page "wx" succeeded; other extras are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event)
    {
        switch(event.getType()){
            case 10018:

                String errorCode = event.getExtra();
                if(errorCode.equals("0")){
                    sendPaySuccessToWeb("wx");
                }
                break;
        }
    }

    /**
     * Landscape sets the fullscreen window flag and portrait clears it, matching the orientation
     * requests in onShowCustomView and onHideCustomView.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){  //切换为竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data)
    {
        // The 101 branch completes the pending chooser. If both callbacks are set, the array one
        // takes the Uri, and only that one is cleared. A cancel or a null intent completes both
        // callbacks with null.
        super.onActivityResult(requestCode, resultCode, data);
        // web页面图片上传
        if(requestCode == 101){
            if(resultCode == RESULT_OK){
                if(data != null){
                    if(filePathCallback != null || filePathCallbacks != null){
                        Uri uri = data.getData();
                        if(filePathCallbacks != null){
                            filePathCallbacks.onReceiveValue(new Uri[]{uri});
                            filePathCallbacks = null;
                        } else if(filePathCallback != null){
                            filePathCallback.onReceiveValue(uri);
                            filePathCallback = null;
                        }
                    }
                } else{
                    clearFilePathCallbacks();
                }
            } else{
                clearFilePathCallbacks();
            }
        }

        // web页面跳转地址列表
        if(requestCode == addressRequestCode){
            if(resultCode == RESULT_OK && data != null){
                // The chosen address arrives as the serializable extra "UserAddressEntity", and
                // only a non-empty addrid is forwarded.
                UserAddressEntity entity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                if(entity != null && !StringUtils2.isEmptyOrNull(entity.getAddrid())){
                    // 返回地址信息给web
                    sendAddressToWeb(entity.getAddrid());
                }
            }
        }

        // web页面拍照上传图片
        if(requestCode == cameraRequestCode){
            // The camera returns a local file path in "path", which is uploaded; a cancel leaves
            // everything as it was.
            if(resultCode == RESULT_OK && data != null){
                String path = data.getStringExtra("path"); // 拍摄
                Logger.log("path", "path======" + path);
                uploadPickedImage(path);
            }
        }
    }

    // 以空结果结束并清除文件选择回调
    private void clearFilePathCallbacks()
    {
        // Completing with null releases the page's file input. Nulling the fields lets
        // onShowFileChooser and openFileChooser accept the next request, which they ignore while a
        // callback is pending.
        if(filePathCallback != null){
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

        if(filePathCallbacks != null){
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        try{
            // Back steps through the web view's history first and closes the activity only when no
            // history is left.
            if(binding.dWebView != null && binding.dWebView.canGoBack()){
                binding.dWebView.goBack();
            } else{
                finish();
            }
        } catch(NullPointerException e){
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in initWebView.
        EventBusHelper.getDefault().unregister(this);
    }

    private void payWithAlipay(String orderInfo)
    {
        // payV2 blocks until the payment UI finishes, so it runs on its own thread. The result map
        // is posted to payHandler with what 1, which payHandler does not check.
        Runnable payRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(DiDiCommonH5Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--" + result);

                android.os.Message msg = new android.os.Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    //=============================================================图片上传=============================================================
    private void openPictureSelector()
    {
        // Opens a single-image gallery picker. The permission interceptor below reports permission
        // as already held and answers every request as granted, so the picker never asks on its
        // own.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.create())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener()
                {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray)
                    {
                        return true;
                    }

                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call)
                    {
                        if(permissionArray != null){
                            call.onCall(permissionArray, true);
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>()
                {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result)
                    {
                        // Every returned item with a real path is uploaded. In single-selection
                        // mode this is at most one upload.
                        if(result != null && result.size() > 0){
                            for(int i = 0; i < result.size(); i++){
                                LocalMedia localMedia = result.get(i);
                                if(localMedia != null && !StringUtils2.isEmptyOrNull(localMedia.getRealPath())){
                                    String uploadPath = localMedia.getRealPath();
                                    uploadPickedImage(uploadPath);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                });
    }

    private void uploadPickedImage(String imageSavePath)
    {
        // The listener is set on the shared uploader instance before the upload starts, replacing
        // any earlier listener. Success stores the URL and posts uploadSuccessWhat so the page
        // callback runs on the main thread; failure closes the dialog and shows a toast.
        displayLoadingDialog2("正在加载...", false);

        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback()
        {
            @Override
            public void onSuccess2(String resultData)
            {
                Logger.log("onUploadSuccess", "onUploadSuccess======" + resultData);
                uploadedImagePath = resultData;
                messageHandler.sendEmptyMessage(uploadSuccessWhat);
            }

            @Override
            public void onFailure2(String errorMsg)
            {
                dismissLoadingDialog2();
                ToastUtils.showToast("上传图片失败" + errorMsg, false);
            }
        });
        // The object key comes from ObjectKeyBuilder.ocrImageKey, and the local path is uploaded
        // under it.
        ossUploader.uploadFile(ObjectKeyBuilder.ocrImageKey(), imageSavePath); // 上传
    }

    private void requestCameraOrFileChooser()
    {
        // Same permission pair and dialog text as the camera flow, but a grant opens the system
        // image picker. A refusal or denial completes the pending chooser with null.
        if(PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    openFileChooser();
                }
            });
        } else{
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            clearFilePathCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            PermissionUtils.with(DiDiCommonH5Activity.this)
                                    .permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .callback(new PermissionCallback()
                                    {
                                        @Override
                                        public void onGranted(List<String> permissions,
                                                              boolean finish)
                                        {
                                            if(finish){
                                                new Handler().post(new Runnable()
                                                {
                                                    @Override
                                                    public void run()
                                                    {
                                                        openFileChooser();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions,
                                                             boolean never)
                                        {
                                            if(never){
                                                clearFilePathCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openAppSettings(DiDiCommonH5Activity.this, permissions);
                                            } else{
                                                clearFilePathCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }
}
