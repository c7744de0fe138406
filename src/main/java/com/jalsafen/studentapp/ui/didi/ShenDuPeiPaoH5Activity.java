/*
 * Hosts a bridged H5 page in dWebView and answers the page's JsBridge calls: closing the page,
 * downloading and sharing files, taking or picking photos, choosing an address, paying, joining a
 * live class, copying text and playing videos. Results go back to the page through callHandler
 * ("callAddress", "appBackPhoto", "callPaySuccess"). Background work (OkHttp download, OSS upload,
 * payment threads) reports to the main thread through messages to handler or payHandler, which
 * then update the UI or the page. For export, a second WebView, dWebViewPreview, loads a document
 * and waits 5 s after it finishes. After storage permission, its print adapter writes the document
 * to a PDF, which is then opened or shared. Shared fields such as downloadUrl/localFilePath,
 * pdfFileName/pdfPath/pdfDescriptor/printAdapter/pageRanges, uploadedUrl, taskId and the
 * file-chooser callbacks are each set before the step that reads them.
 */
package com.jalsafen.studentapp.ui.didi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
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
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import permission.PermissionCallback;
import permission.PermissionUtils;
import com.android.dx.stock.ProxyBuilder;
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
import com.jalsafen.studentapp.databinding.ActivityShenDuPeiPaoH5Binding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
import org.json.JSONObject;

/**
 * 深度陪跑H5页
 */
public class ShenDuPeiPaoH5Activity extends BaseActivity<ActivityShenDuPeiPaoH5Binding> implements ApiContracts.BJYJoinRoomView {

    /**
     * Request code for AddressManageActivity; onActivityResult matches it and passes the chosen
     * address id to the page.
     */
    public int addressRequestCode = 20002;
    /**
     * Request code used by openImagePicker; its result feeds whichever file-chooser callback is
     * pending.
     */
    public final int fileChooserRequestCode = 101;
    /**
     * Request code for DictationCameraActivity; its result carries a "path" extra that is
     * uploaded.
     */
    public int cameraRequestCode = 102;
    /**
     * Pending callback from the openFileChooser overloads. While it is set, further
     * openFileChooser calls return at once, so it must be answered or cleared (clearFileCallbacks)
     * before the page can pick again.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. onActivityResult serves it before uploadMessage,
     * and it is nulled after each answer.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Created lazily in joinRoom and attached to this activity, which receives its
     * onBJYJoinRoomSuccess/Failed results.
     */
    public BJYJoinRoomPresenter joinRoomPresenter;
    /**
     * Set by joinBaiJiaRoom before the permission flow; joinRoom later sends it as "taskid".
     */
    public String taskId = "";

    /**
     * Makes the export step run once per loadPreview. onPageFinished may fire several times for
     * one load, but only the first call, while this is false, schedules msgPreviewReady.
     * btnDownLoad resets it for each new preview.
     */
    public boolean isPreviewReady = false;

    /**
     * Set together with localFilePath by clickShareFile, then read by downloadFile after storage
     * permission is granted.
     */
    public String downloadUrl = "";
    public String localFilePath = "";
    /**
     * Message codes handled by handler; 1 is also used, by the WeChat pay thread, when the app is
     * missing.
     */
    public int msgOpenFile = 100;
    public int msgDownloadFailed = 101;
    public int msgUploadSuccess = 102;
    public int msgPreviewReady = 103;
    /**
     * Opened read-write in printPdf and passed to the print adapter's onWrite. Every finish or
     * failure path releases it through closePdfDescriptor.
     */
    public ParcelFileDescriptor pdfDescriptor;
    public String pdfPath;
    public PrintDocumentAdapter printAdapter;
    /**
     * Single range computed in printPdf, reused in writePdf for onWrite.
     */
    public PageRange[] pageRanges;
    /**
     * Built from a field initializer without an explicit Looper, so it is bound to the thread that
     * creates the activity (the main thread). Background callbacks post here to reach the UI. Each
     * branch tests msg.what on its own.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            // Sent only after the download sink has been closed, so the file is complete. The
            // exists check skips opening if nothing was written.
            if (msg.what == msgOpenFile) {
                dismissLoadingDialog2();
                File localFile = new File(localFilePath);
                if (localFile.exists()) {
                    FileUtils3.openFile(mContext, localFilePath);
                }
            }
            if (msg.what == msgDownloadFailed) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // uploadImage stores uploadedUrl before sending this message, so the page receives the
            // new URL.
            if (msg.what == msgUploadSuccess) {
                dismissLoadingDialog2();
                sendBackPhotoToWeb();
            }
            // Arrives 5 s after the preview page first finishes loading. The loading dialog from
            // loadPreview is still showing here and is closed by the print or permission paths.
            if (msg.what == msgPreviewReady) {
                requestStoragePermissionForPrint();
            }
            return false;
        }
    });

    /**
     * All setup for this screen happens in initWebView.
     */
    @Override
    public void init() {
        initWebView();
    }

    /**
     * Passes the address id to the page handler "callAddress"; the handler's return value is
     * ignored. A NullPointerException is caught so that a missing view binding does not end the
     * flow.
     */
    private void sendAddressToWeb(String fileName) {
        try {
            binding.dWebView.callHandler("callAddress", new Object[]{fileName}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {

        }

    }

    /**
     * Sends uploadedUrl to the page handler "appBackPhoto"; it is reached only from the
     * msgUploadSuccess message.
     */
    private void sendBackPhotoToWeb() {
        try {
            binding.dWebView.callHandler("appBackPhoto", new Object[]{uploadedUrl}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {

        }

    }

    /**
     * Tells the page that payment succeeded. The argument is the channel tag, "wx" from
     * onMessageEvent or "ali" from payHandler.
     */
    private void sendPaySuccessToWeb(String fileName) {
        try {
            binding.dWebView.callHandler("callPaySuccess", new Object[]{fileName}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {

        }

    }

    /**
     * Runs downloadFile once storage permission is held. Otherwise it shows an explanation dialog
     * whose confirm button requests the permission; the cancel button does nothing. A denial
     * clears any pending file-chooser callbacks, and a permanent denial also opens the app
     * settings.
     */
    private void requestStoragePermissionForDownload() {
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // This runs from a main-thread Runnable, so a plain Handler posts downloadFile to a
            // later turn of the main loop rather than running it inside the current call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });

        } else {
            DialogBuilder2 mDialog = new DialogBuilder2(mContext);
            mDialog.title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:" + "1.存储权限:临时存储文件分享").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(ShenDuPeiPaoH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean all) {
                            // Runs only when every requested permission is granted; a partial
                            // grant leaves the download unstarted.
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
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            if (never) {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openAppSettings(ShenDuPeiPaoH5Activity.this, permissionsDenied);
                            } else {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }


    /**
     * Same flow as the download variant, but it leads to printPdf. The cancel and denial paths
     * dismiss the loading dialog that loadPreview opened, because nothing else would close it.
     */
    private void requestStoragePermissionForPrint() {
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    printPdf();
                }
            });
        } else {
            DialogBuilder2 mDialog = new DialogBuilder2(mContext);
            mDialog.title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:\n1.存储权限:临时存储文件分享").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissLoadingDialog2();
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean all) {
                            if (all) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        printPdf();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            dismissLoadingDialog2();
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openAppSettings(mContext, permissionsDenied);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }


    /**
     * Builds the permission list and dialog text for joining a class. step numbers the lines of
     * text: step++ yields 1, 2 and 3 for audio, camera and storage and leaves step at 4, so on API
     * 33+ the notification line reads "4.". joinRoom runs only when the whole list is granted.
     */
    private void requestClassPermissions() {
        int step = 1;
        final List<String> _allPerms = new ArrayList<String>();
        _allPerms.add(Manifest.permission.RECORD_AUDIO);
        _allPerms.add(Manifest.permission.CAMERA);
        _allPerms.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        String permStr = "使用上课功能需要授予以下权限:\n" + step++ + ".录音机权限:语音沟通\n" + step++ + ".相机权限:视频沟通\n" + step++ + ".存储权限:临时存储文件分享";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            _allPerms.add(Manifest.permission.POST_NOTIFICATIONS);
            permStr += "\n" + step++ + ".通知权限:避免信令通道断开";
        }
        // Checks all permissions in the list together; one missing permission shows the dialog for
        // the full list.
        if (PermissionUtils.hasPermissionList(mContext, _allPerms)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    joinRoom();
                }
            });
        } else {
            DialogBuilder2 mDialog = new DialogBuilder2(mContext);
            mDialog.title("授权提示").titleGravity(Gravity.CENTER).message(permStr).leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(mContext).permissionList(_allPerms).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean all) {
                            if (all) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        joinRoom();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openAppSettings(mContext, permissionsDenied);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    // 摄像头权限
    private void requestCameraPermission() {
        // Needs both camera and storage permission before it launches DictationCameraActivity with
        // type "targetImg". The captured image path returns through onActivityResult under
        // cameraRequestCode. Cancel or denial clears any pending file-chooser callbacks.
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    intent.putExtra("type", "targetImg");
                    startActivityForResult(intent, cameraRequestCode);
                }
            });

        } else {
            DialogBuilder2 mDialog = new DialogBuilder2(mContext);
            mDialog.title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:\n" + "1.相机权限:拍照上传\n" + "2.存储权限:选取本地图片上传").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFileCallbacks();
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(ShenDuPeiPaoH5Activity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean all) {
                            if (all) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DictationCameraActivity.class);
                                        intent.putExtra("type", "targetImg");
                                        startActivityForResult(intent, cameraRequestCode);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            if (never) {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openAppSettings(ShenDuPeiPaoH5Activity.this, permissionsDenied);
                            } else {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    /**
     * Downloads downloadUrl into localFilePath with a new OkHttpClient. OkHttp runs the callbacks
     * off the main thread, so the outcome is sent as msgOpenFile or msgDownloadFailed. The loading
     * dialog shown first is dismissed by either message.
     */
    private void downloadFile() {
        displayLoadingDialog2("正在加载...", false);

        String url = downloadUrl;
        final long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(msgDownloadFailed);
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an IOException so it takes the same failure
                    // path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Any existing file at localFilePath is overwritten. The sink is closed before
                    // msgOpenFile is sent so that the data is flushed when the main thread opens
                    // the file.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(msgOpenFile);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(msgDownloadFailed);
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // Runs on both success and failure, so the response is always released and the
                    // sink is closed if an exception left it open.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    // 动态代理生成打印布局回调
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler invocationHandler) throws IOException {
        // Uses ProxyBuilder to generate a LayoutResultCallback subclass at runtime. Each of its
        // callback methods is routed to invocationHandler, and printPdf tells them apart by method
        // name.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(invocationHandler).build();
    }

    // 动态代理生成打印写入回调
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler invocationHandler) throws IOException {
        // Same runtime subclassing for WriteResultCallback; writePdf dispatches on
        // "onWriteFinished" against every other method.
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(invocationHandler).build();
    }

    /**
     * Methods the H5 page calls by name. Each takes the page's argument as an Object, a JSONObject
     * for most and a String for onCopy, and returns its own name as the reply value. WebView calls
     * these off the main thread, so UI and activity work is posted with runOnUiThread or
     * BaseApp.runOnMainThread.
     */
    public class JsBridge {

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public String btnClosePage(Object var) {
            // finish must run on the UI thread; the reply string is returned before the page
            // actually closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "btnClosePage";
        }

        @JavascriptInterface
        public String btnDownLoad(Object var) {
            // Reads "url" and "pdfshowname". pdfFileName is stored even when url is empty, but no
            // preview starts in that case. A non-empty url resets isPreviewReady so the new load
            // can schedule an export.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) var;
                    String url = data.optString("url");
                    pdfFileName = data.optString("pdfshowname");
                    Logger.debug("btnDownLoad", "btnDownLoad===================url=" + url);
                    if (StringUtils2.isEmptyOrNull(url)) return;
                    isPreviewReady = false;
                    loadPreview(url);
                }
            });

            return "btnDownLoad";
        }

        @JavascriptInterface
        public String clickShareFile(Object var) {
            // Needs all of "filename", "downloadurl" and "sharename" to be non-empty. The target
            // is the cache directory path joined with sharename. isInsideDir drops names that
            // resolve outside the cache, so "../x.pdf" is refused. Any exception, such as a
            // non-JSON argument, is caught and printed.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("clickShareFile", "clickShareFile=====================");
                        JSONObject data = (JSONObject) var;
                        String fileName = data.optString("filename");
                        String downloadurl = data.optString("downloadurl");
                        String sharename = data.optString("sharename");

                        if (StringUtils2.isEmptyOrNull(fileName) || StringUtils2.isEmptyOrNull(downloadurl) || StringUtils2.isEmptyOrNull(sharename)) return;

                        Logger.debug("clickShareFile", "clickShareFile=====================filename=" + fileName);
                        Logger.debug("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                        Logger.debug("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);

                        String cacheDirPath = FileUtils3.getCacheDirPath(mContext);
                        String targetPath = cacheDirPath + sharename;
                        if (!isInsideDir(cacheDirPath, targetPath)) return;

                        // These two fields must be set before the permission flow, because
                        // downloadFile reads them later.
                        downloadUrl = downloadurl;
                        localFilePath = targetPath;
                        requestStoragePermissionForDownload();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "clickShareFile";
        }

        @JavascriptInterface
        public String toAppPhoto(Object var) {
            // The argument is ignored; the camera flow itself reports back through
            // onActivityResult and the upload.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestCameraPermission();
                }
            });

            return "toAppPhoto";
        }

        @JavascriptInterface
        public String btnSelAddress(Object var) {
            // isFromBuy=true is passed to the address screen; the chosen address comes back in
            // onActivityResult.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, addressRequestCode);
                }
            });
            return "btnSelAddress";
        }

        @JavascriptInterface
        public String onWxPay(Object var) {
            // Reads the "wxpayproof" object. If it is absent, optJSONObject gives null, the
            // optString call throws, and the outer catch ends the call quietly. The result of the
            // payment is not handled here: a success reaches the page through onMessageEvent.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onWxPay", "onWxPay=====================");
                        JSONObject data = (JSONObject) var;
                        JSONObject jsonObject = data.optJSONObject("wxpayproof");

                        // Only a non-empty appid starts a payment; the other fields are copied as
                        // given.
                        if (!StringUtils2.isEmptyOrNull(jsonObject.optString("appid"))) {

                            // 开启一个新线程，分离出去
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    IWXAPI api = WXAPIFactory.createWXAPI(ShenDuPeiPaoH5Activity.this, null);
                                    if (api.isWXAppInstalled()) {
                                        api.registerApp(jsonObject.optString("appid"));
                                        PayReq request = new PayReq();
                                        request.appId = jsonObject.optString("appid");
                                        request.partnerId = jsonObject.optString("partnerid");
                                        request.prepayId = jsonObject.optString("prepayid");
                                        request.packageValue = jsonObject.optString("package");
                                        request.nonceStr = jsonObject.optString("noncestr");
                                        request.timeStamp = jsonObject.optString("timestamp");
                                        request.sign = jsonObject.optString("sign");
                                        request.extData = "app data";
                                        api.sendReq(request);
                                    } else {
                                        // WeChat is not installed; message 1 makes handler show a
                                        // toast on the main thread.
                                        handler.sendEmptyMessage(1);
                                    }
                                }
                            }).start();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onWxPay";
        }

        @JavascriptInterface
        public String onAliPay(Object var) {
            // Passes the "alipayproof" string unchanged to payWithAlipay; an empty or missing
            // proof does nothing.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onAliPay", "onAliPay=====================");
                        JSONObject data = (JSONObject) var;
                        String str = data.optString("alipayproof");
                        if (!StringUtils2.isEmptyOrNull(str)) {
                            payWithAlipay(str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onAliPay";
        }

        @JavascriptInterface
        public String joinBaiJiaRoom(Object var) {
            // An empty "taskid" is ignored. Otherwise it is stored first, because joinRoom reads
            // taskId only after permissions are granted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) var;
                    String id = data.optString("taskid");
                    Logger.debug("joinBaiJiaRoom", "joinBaiJiaRoom===================taskid=" + id);
                    if (StringUtils2.isEmptyOrNull(id)) return;

                    taskId = id;
                    requestClassPermissions();
                }
            });
            return "joinBaiJiaRoom";
        }

        /**
         * Runs directly on the bridge thread, with no main-thread hop, and expects the argument to
         * be a plain string.
         */
        @JavascriptInterface
        public String onCopy(Object data) {
            String text = (String) data;
            FileUtils3.copyToClipboard(text);
            return "onCopy";
        }

        @JavascriptInterface
        public String onFullScreenVideoById(Object var) {
            // "islandscape" defaults to 0 when absent. The player receives the id under the
            // "videoid" extra.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) var;
                    String videoid = data.optString("videoid");
                    int islandscape = data.optInt("islandscape", 0);
                    if (!StringUtils2.isEmptyOrNull(videoid)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoid);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoById";
        }

        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object var) {
            // Same as the id variant, but the page key "videoUrl" is passed on as the extra
            // "videourl".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) var;
                    String videoUrl = data.optString("videoUrl");
                    int islandscape = data.optInt("islandscape", 0);
                    if (!StringUtils2.isEmptyOrNull(videoUrl)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videoUrl);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }
    }


    /**
     * The three request codes are checked independently, so exactly one block acts on a given
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选取图片返回
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // With no pending callback there is nothing to answer. This return leaves the
                    // whole method, which is harmless because the other codes cannot match here.
                    if (uploadMessage == null && uploadMessageAboveL == null) {
                        return;
                    }
                    // The result is delivered to the newer array callback first. Each callback is
                    // nulled after it is answered so that the next chooser request is accepted.
                    Uri result = data.getData();
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                } else {
                    // Empty data or a cancelled result still answers the callbacks (with null).
                    // Without this, onShowFileChooser and openFileChooser would keep returning
                    // early and the page could not pick again.
                    clearFileCallbacks();
                }
            } else {
                clearFileCallbacks();
            }
        }

        if (requestCode == addressRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The address screen returns a serialized UserAddressEntity; only a non-empty
                    // addrid is sent to the page.
                    UserAddressEntity userAddressEntity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                    if (userAddressEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(userAddressEntity.getAddrid())) {
                            sendAddressToWeb(userAddressEntity.getAddrid());
                        }
                    }
                }
            }
        }

        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The camera screen returns the saved image path, which is uploaded at once.
                    String path = data.getStringExtra("path");
                    Logger.debug("path", "path======" + path);
                    uploadImage(path);
                }
            }
        }
    }

    /**
     * Answers any pending chooser callback with null and clears it. This ends the page's current
     * file request and lets a new one be stored.
     */
    private void clearFileCallbacks() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Uploads the image at path to OSS under a key from ObjectKeyBuilder.ocrImageKey, showing a
     * loading dialog meanwhile. On success the URL is stored and sent as msgUploadSuccess, and
     * that handler closes the dialog and passes the URL to the page. On failure the dialog is
     * closed here and a toast shows the message.
     */
    private void uploadImage(String path) {
        displayLoadingDialog2("正在加载...", false);

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String msg) {
                dismissLoadingDialog2();
                ToastUtils.showToast("上传图片失败" + msg, false);
            }

            @Override
            public void onSuccess2(String url) {
                Logger.debug("onUploadSuccess", "onUploadSuccess======" + url);
                uploadedUrl = url;
                handler.sendEmptyMessage(msgUploadSuccess);
            }
        });
        String key = ObjectKeyBuilder.ocrImageKey();

        uploader.uploadFile(key, path);
    }

    /**
     * Event type 10018 with extra "0" is treated as a WeChat payment success and reported to the
     * page as "wx"; other types and extras are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10018) {
            String extra = event.getExtra();
            if (extra.equals("0")) {
                sendPaySuccessToWeb("wx");
            }
        }
    }

    private void initWebView() {
        // The isRegistered check keeps this from registering twice; EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Makes the WebView background transparent, both the colour and the alpha of the
        // background drawable.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        // Lets page media start playing without a user tap.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View defaultView = null;

            /**
             * 上传文件加载不同Android版本的回调
             */
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (uploadMessage != null) {
                    return;
                }
                uploadMessage = valueCallback;
                requestPickerPermission();
            }

            // Older overloads that pass no accept type or a capture hint; all of them funnel into
            // the two-argument version.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                this.openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                this.openFileChooser(valueCallback, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (uploadMessageAboveL != null) {
                    return true;
                }
                uploadMessageAboveL = filePathCallback;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestPickerPermission();
                    }
                });
                return true;
            }

            /**
             * 处理H5页面的自定义播放事件
             */
            public FrameLayout customViewContainer;
            // State of the full-screen video view. customView is non-null only while full screen
            // is showing.
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;

                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        )
                );
                customViewContainer.addView(customView);

                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);

                binding.dWebView.setVisibility(View.GONE);

                // 切换为横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);

                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);

                // 切换为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getH5Host()).getHost();
                if (origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

        });

        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                super.onReceivedSslError(view, handler, error);
            }
        });

        // JsBridge is added with no namespace and JsEchoApi under "echo"; the page invokes the
        // JsBridge methods by their method names.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);

        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // The start page is the H5 host joined with AppConfig.shenDuPeiPaoListPage.
        binding.dWebView.loadUrl(FileUtils3.getH5Host() + AppConfig.shenDuPeiPaoListPage);
    }


    /**
     * Written by the upload success callback and read by sendBackPhotoToWeb when msgUploadSuccess
     * arrives.
     */
    public String uploadedUrl = "";

    /**
     * Shows the loading dialog, which stays up until the export finishes or a permission path
     * dismisses it. It then makes the preview WebView visible, fits it with fresh clients and
     * loads url. Every permission request from the preview page is denied.
     */
    private void loadPreview(String url) {
        displayLoadingDialog2("正在加载...", false);

        binding.dWebViewPreview.setVisibility(View.VISIBLE);
        binding.dWebViewPreview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebViewPreview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebViewPreview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebViewPreview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.deny();
            }

        });

        binding.dWebViewPreview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
                // The first finished load sets the flag and sends msgPreviewReady after 5000 ms,
                // giving the page time to render before the export. Later finishes for the same
                // load do nothing.
                if (!isPreviewReady) {
                    isPreviewReady = true;
                    // 等待页面渲染后再导出
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessageDelayed(msgPreviewReady, 5000L);
                        }
                    });

                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                super.onReceivedSslError(view, handler, error);
            }
        });

        binding.dWebViewPreview.loadUrl(url);
    }


    /**
     * Set from "pdfshowname" in btnDownLoad. It is used as the output file name in external
     * storage and as the share title.
     */
    public String pdfFileName = "";

    /**
     * The target is the external storage root + "/" + pdfFileName, and isInsideDir must accept it.
     * An empty name is refused: root + "/" canonicalizes to root itself, which does not start with
     * root + separator. A name such as "../x.pdf" is refused the same way.
     */
    private void printPdf() {
        displayLoadingDialog2("正在加载...", false);
        String externalDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String targetPath = externalDirPath + "/" + pdfFileName;
        if (!isInsideDir(externalDirPath, targetPath)) {
            dismissLoadingDialog2();
            return;
        }
        pdfPath = targetPath;
        try {
            File pdfFile = new File(pdfPath);
            if (pdfFile.exists()) {
                // Deleting and recreating the file gives the adapter an empty file to write into
                // through a read-write descriptor.
                pdfFile.delete();
            }
            pdfFile.createNewFile();
            pdfDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE);
            int dpi = 500;//分辨率
            int mContentHeight = binding.dWebViewPreview.getContentHeight();//网页高度
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, dpi, dpi))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            //设定页码
            PageRange[] pa = {new PageRange(0, mContentHeight * dpi / printAttributes.getMediaSize().getHeightMils())};
            // The last page index is contentHeight * 500 / A4 height in mils (11690), using
            // integer division. A content height of 2338 gives 2338*500/11690 = 100, so the range
            // is pages 0 to 100; a height of 0 gives the single range 0 to 0.
            pageRanges = pa;
            //webView创建 PrintDocumentAdapter
            printAdapter = binding.dWebViewPreview.createPrintDocumentAdapter();
            // onStart must come before onLayout. The same attributes are passed as both old and
            // new. The proxy calls writePdf on onLayoutFinished; any other callback shows a toast,
            // releases the descriptor and closes the dialog.
            printAdapter.onStart();
            printAdapter.onLayout(printAttributes, printAttributes, new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getName().equals("onLayoutFinished")) {

                        writePdf();
                    } else {
                        Toast.makeText(mContext, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                        closePdfDescriptor();
                        dismissLoadingDialog2();
                    }
                    return null;
                }
            }), new Bundle());


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            closePdfDescriptor();
            dismissLoadingDialog2();
            ToastUtils.showToast("导出失败", false);
        } catch (IOException e) {
            e.printStackTrace();
            closePdfDescriptor();
            dismissLoadingDialog2();
            ToastUtils.showToast("导出失败", false);
        }
    }

    /**
     * Nulling the field after close makes repeated calls harmless; both print callbacks and the
     * error paths call it.
     */
    private void closePdfDescriptor() {
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfDescriptor = null;
        }
    }


    /**
     * Compares canonical paths, with ".." and symlinks resolved. A separator is added to the base
     * so that a sibling with the same prefix fails: base "/a/Download" rejects "/a/Downloads/x".
     * The base directory itself is also rejected, and any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes pageRanges into pdfDescriptor. When the write finishes and the file exists it is
     * opened or shared under pdfFileName; any other callback shows a toast. The descriptor is
     * released and the dialog closed in every case.
     */
    private void writePdf() throws IOException {
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = createWriteCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("onWriteFinished")) {
                    File savePdf = new File(pdfPath);
                    if (savePdf.exists()) {
                        shareFile(savePdf.getPath(), pdfFileName);
                    }
                } else {
                    ToastUtils.showToast("导出失败", false);
                }
                closePdfDescriptor();
                dismissLoadingDialog2();
                return null;
            }
        });
        printAdapter.onWrite(pageRanges, pdfDescriptor, new CancellationSignal(), writeResultCallback);

    }

    /**
     * Opens the system content picker for images; the picked Uri comes back under
     * fileChooserRequestCode to answer the WebView chooser.
     */
    private void openImagePicker() {
        Intent i = new Intent(
                Intent.ACTION_GET_CONTENT);

        i.setType("image/*");

        startActivityForResult(

                i,

                fileChooserRequestCode);
    }

    /**
     * Creates and attaches the presenter on first use only, then requests room entry with the
     * stored taskId; results arrive in the onBJYJoinRoom callbacks.
     */
    private void joinRoom() {
        if (null == joinRoomPresenter) {
            joinRoomPresenter = new BJYJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskId);
        joinRoomPresenter.loadBJYJoinRoom(mContext, map, true);
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map
     * is sent as message 1 to payHandler for handling on the main thread.
     */
    private void payWithAlipay(String proof) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(ShenDuPeiPaoH5Activity.this);
                Map<String, String> result = alipay.payV2(proof, true);
                Log.e("ali", "--ali-result--" + result);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    /**
     * Bound to the main thread like handler. It wraps the result map in PayResult; status "9000"
     * reports success to the page as "ali". Any other status shows the memo, or the default
     * failure text when the memo is empty, followed by the status code.
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                sendPaySuccessToWeb("ali");
            } else {
                String result = TextUtils.isEmpty(payResult.getResultMemo()) ? "支付失败" : payResult.getResultMemo();
                ToastUtils.showToast(result + payResult.getResultStatus(), false);
            }
            return false;
        }
    });


    /**
     * Same permission flow as requestCameraPermission, but it ends in openImagePicker. Cancel or
     * denial answers the pending chooser callback with null so the page's file input finishes.
     */
    private void requestPickerPermission() {
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
        } else {
            DialogBuilder2 mDialog = new DialogBuilder2(mContext);
            mDialog.title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:\n" + "1.相机权限:拍照上传\n" + "2.存储权限:选取本地图片上传").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFileCallbacks();
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(ShenDuPeiPaoH5Activity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean all) {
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
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            if (never) {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openAppSettings(ShenDuPeiPaoH5Activity.this, permissionsDenied);
                            } else {
                                clearFileCallbacks();
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    private void openGalleryPicker() {

        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.createInstance()).setEditMediaInterceptListener(null).setSelectionMode(SelectModeConfig.SINGLE).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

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

        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    //返回结果集中，遍历获得到的对象
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia localMedia = result.get(i);
                        if (localMedia != null) {
                            String path = localMedia.getRealPath();
                            if (!StringUtils2.isEmptyOrNull(path)) {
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
     * The first argument is a file path. The file is opened with FileUtils3.openFile, and only
     * when that returns false is it handed to ShareKeeper with platform 3 and share type 104. The
     * title is sharename, or a default when it is empty.
     */
    private void shareFile(String destFileName, String sharename) {
        if (!FileUtils3.openFile(mContext, destFileName)) {
            ShareKeeper.getInstance().with(mContext).setPlatform(3).setShareType(104).setTitle(StringUtils2.isEmptyOrNull(sharename) ? "分享文件标题" : sharename).setDesc("分享文档")
                    .setWebUrl(destFileName)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int platform, int shareType) {
                        }

                        @Override
                        public void onError(int platform, int shareType, String msg) {
                            ToastUtils.showToast(msg, false);
                        }

                        @Override
                        public void onCancel(int platform, int shareType, String msg) {

                        }
                    }).share();


        }

    }

    /**
     * The presenter's failure message is shown as a toast.
     */
    @Override
    public void onBJYJoinRoomFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Presenter callback; it closes only the base loading dialog, which is separate from the one
     * shown by displayLoadingDialog2.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Enters the room only when the response has paraminfo with a non-empty room id; otherwise
     * nothing happens.
     */
    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity entity) {
        if (entity != null) {
            BJYJoinRoomData paraminfo = entity.getParaminfo();
            if (paraminfo != null && !StringUtils2.isEmptyOrNull(paraminfo.getRoomId())) {
                InteractiveClassLauncher.getInstance().enterRoom(mContext, paraminfo);
            }
        }
    }

    /**
     * This runs only when the activity handles orientation changes itself instead of being
     * recreated. Landscape, forced while full-screen video plays, hides the status bar; portrait
     * shows it again.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending export message so that printPdf cannot start after the activity is gone;
        // the EventBus subscription is also removed.
        handler.removeMessages(msgPreviewReady);
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Closes any base loading dialog before showing a new one, so only one is on screen.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
