/*
 * Hosts an H5 page in the main web view and answers its bridge calls: closing the page, paying,
 * picking an address, joining a class room, taking or choosing photos, copying text, playing video
 * full screen, and exporting or sharing PDF files. Most bridge calls move to the main thread, ask
 * for runtime permissions through a confirmation dialog, then start another activity, a network
 * request or a payment, and report back to the page by calling named handlers on the web view.
 * Background work (uploads, downloads, the WeChat check) reports through uiHandler messages, and
 * the Alipay result comes back through aliPayHandler. Shared fields carry state between steps: the
 * pending file-chooser callbacks, the share download URL and path, the task id, and the PDF
 * descriptor, page ranges and adapter that exportPdf prepares for writePdf. The back key does
 * nothing, so the page itself must call btnClosePage to leave.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.jalsafen.studentapp.databinding.ActivityBdcTeacherH5Binding;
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
import org.json.JSONObject;

/**
 * H5页面容器
 */
public class BdcTeacherH5Activity extends BaseActivity<ActivityBdcTeacherH5Binding> implements ApiContracts.BJYJoinRoomView {

    /**
     * Request code for the address screen; onActivityResult matches it and sends the chosen
     * address id back to the page through callAddress.
     */
    public int addressRequestCode = 20002; //请求地址管理
    /**
     * Pending single-Uri callback from the openFileChooser overloads. While it is non-null,
     * further requests of that kind are dropped. It is cleared after a result is delivered or by
     * resetPendingCallbacks.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser, with the same lifecycle as uploadMessage;
     * onActivityResult gives it priority when both are set.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    public BJYJoinRoomPresenter joinRoomPresenter;
    /**
     * Absolute path of the PDF being exported, built in exportPdf from the external storage root
     * and pdfFileName, and checked again in writePdf before sharing.
     */
    public String pdfFilePath;
    /**
     * Read-write descriptor opened in exportPdf and handed to printAdapter.onWrite;
     * closePdfDescriptor closes it and sets it to null at the end of each export result path.
     */
    public ParcelFileDescriptor pdfFileDescriptor;
    /**
     * Single page range from 0 to printHeight, computed in exportPdf and passed to onWrite.
     */
    public PageRange[] printPageRanges;
    /**
     * Print adapter of the preview web view; exportPdf creates and starts it, and writePdf uses it
     * after layout finishes.
     */
    public PrintDocumentAdapter printAdapter;
    /**
     * Set by joinBaiJiaRoom only when the page sends a non-empty taskid, and sent as the taskid
     * parameter by joinRoom.
     */
    public String taskId = ""; //任务id
    /**
     * Ensures that only the preview web view's first onPageFinished after btnDownLoad schedules
     * the export; btnDownLoad resets it to false before each load.
     */
    public boolean previewLoaded = false; //预览页面成功
    /**
     * Set by clickShareFile and fetched by downloadPdf when it runs, so a newer share request
     * overwrites the value of an older one still waiting for permission.
     */
    public String shareDownloadUrl = ""; //pdf文件的分享下载地址
    /**
     * Local target of the shared download. clickShareFile sets it only after isInsideDir confirms
     * it lies under the download directory; downloadPdf writes to it and uiHandler shares it.
     */
    public String downloadFilePath = ""; //文件本地保存路径
    /**
     * Message codes for uiHandler. They reuse values of the request codes below, but the two sets
     * travel through different channels (Handler messages versus onActivityResult) and are never
     * compared with each other.
     */
    public int msgDownloadDone = 100;//完成下载文件
    public int msgDownloadFailed = 101;//下载失败
    public int msgUploadDone = 102;//完成上传图片
    public int msgExportPdf = 103;//预览加载完成后导出PDF
    /**
     * 更新UI
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Sent by the WeChat pay worker thread when the WeChat app is not installed.
            if (msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }
            // On download success, the loading dialog opened by downloadPdf closes before the
            // share sheet opens.
            if (msg.what == msgDownloadDone) {//完成下载文件
                dismissLoadingDialog2();
                //分享已下载的文件
                File file2 = new File(downloadFilePath);
                // Shares only when the download left a file at the path; otherwise the dialog just
                // closes and nothing else is shown.
                if(file2.exists()) {
                    FileUtils3.shareFile(mContext, downloadFilePath);
                }
            }
            // Also sent for non-2xx responses and for write errors in downloadPdf.
            if (msg.what == msgDownloadFailed) {//下载失败
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // On upload success, this closes the dialog from doUploadImage and passes
            // uploadedImageUrl to the page.
            if (msg.what == msgUploadDone) {//完成上传图片
                dismissLoadingDialog2();
                notifyBackPhoto();
            }
            // Posted five seconds after the preview page first finishes loading; the export itself
            // runs only after the storage permission check.
            if (msg.what == msgExportPdf) {//预览加载完成，导出PDF
                requestStoragePermission();//判断存储权限后导出PDF
            }
            // Returning false lets Handler.handleMessage run as well, and its default
            // implementation does nothing.
            return false;
        }
    });
    /**
     * Name of the exported PDF, taken from the page's pdfshowname in btnDownLoad. exportPdf
     * appends it to the storage root; if it is empty, the path resolves to the root itself, which
     * isInsideDir rejects, so the export stops.
     */
    public String pdfFileName = ""; //PDF导出文件名
    /**
     * 支付宝支付结果
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Only the status string "9000" counts as success, and it is reported to the page with
            // channel "ali". Every other status shows a toast.
            if (payResult.getResultStatus().equals("9000")) {
                //支付成功
                sendPaySuccessToWeb("ali");
            } else {
                // The toast shows the memo, or a default text when the memo is empty, followed by
                // the raw status. For example, an empty memo with status 6001 shows "支付失败6001".
                String s = TextUtils.isEmpty(payResult.getMemo()) ? "支付失败" : payResult.getMemo();
                ToastUtils.showToast(s + payResult.getResultStatus(), false);
            }
            return false;
        }
    });
    /**
     * Request code for the system image picker started by openFileChooserIntent.
     */
    public final int fileChooserRequestCode = 101;//文件选择请求码
    /**
     * Request code for the camera activity; onActivityResult uploads the image at the path it
     * returns.
     */
    public int cameraRequestCode = 102;//打开Camera页面请求码
    /**
     * Remote path returned by the last successful upload, kept here so notifyBackPhoto can pass it
     * to the page's appBackPhoto handler.
     */
    public String uploadedImageUrl = "";
    /**
     * 上传图片
     *
     * @param file
     */
    public final void doUploadImage(String file) {
        displayLoadingDialog2("正在加载...", false);
        OssUploader uploader = OssUploader.getInstance();
        // The uploader is a shared instance and setListener replaces its listener, so only the
        // listener of the latest call receives results.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String msg) {
                dismissLoadingDialog2();
                ToastUtils.showToast("上传图片失败" + msg, false);
            }

            @Override
            public void onSuccess2(String ossFilePath) {
                Logger.debug("onUploadSuccess", "onUploadSuccess======" + ossFilePath);
                // The path is stored before the message is sent so the handler reads the new
                // value. The message moves the page notification onto the handler's thread.
                uploadedImageUrl = ossFilePath;
                uiHandler.sendEmptyMessage(msgUploadDone);
            }
        });
        // The object key comes from ObjectKeyBuilder.ocrImageKey, and the second argument is the
        // local file path.
        uploader.uploadFile(ObjectKeyBuilder.ocrImageKey(), file);
    }
    /**
     * 分享文档
     *
     * @param imgUrl 文件路径
     */
    private void doShareDocument(String imgUrl, String shareTitle) {
        // shareFile reports whether it could share directly. Only when it returns false does the
        // fallback share component run, with fixed platform and share-type codes, the given title
        // or a default one, and the path as its web URL. Errors show their message as a toast;
        // success and cancel do nothing.
        if (!FileUtils3.shareFile(mContext, imgUrl)) {
            //直接分享失败时通过分享组件分享文件
            ShareKeeper.getInstance().with(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmptyOrNull(shareTitle) ? "分享文件标题" : shareTitle)
                    .setDesc("分享文档")
                    .setWebUrl(imgUrl)//分享的文件路径
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int code, int position) {

                        }

                        @Override
                        public void onError(int code, int position, String msg) {
                            ToastUtils.showToast(msg, false);
                        }

                        @Override
                        public void onCancel(int code, int position, String msg) {

                        }
                    }).share();
        }
    }
    /**
     * 支付宝支付
     *
     * @param aliPayUrl
     */
    private void payWithAliPay(final String aliPayUrl) {

        // payV2 blocks until the payment ends, so it runs on a new worker thread, and the result
        // map returns to the main thread through aliPayHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(BdcTeacherH5Activity.this);
                Map<String, String> result = alipay.payV2(aliPayUrl, true);
                Log.e("ali", "--ali-result--" + result);

                Message msg = new Message();
                // aliPayHandler ignores what, so the value 1 here has no meaning there and is
                // unrelated to uiHandler's message 1.
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 打开系统图片选择
     *
     */
    private void openFileChooserIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, fileChooserRequestCode);
    }
    /**
     * 判断文件选择权限
     */
    private void requestFileChooserPermission() {
        if (PermissionUtils.isGranted(mContext, Manifest.permission
                        .CAMERA,
                Manifest.permission
                        .MANAGE_EXTERNAL_STORAGE)) {//存储权限
            // Posting defers opening the picker to a later turn of the current thread's message
            // loop instead of running it inside the current call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openFileChooserIntent();
                }
            });
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining answers the pending web callbacks with null, which tells
                            // the page the choice was cancelled and lets a later chooser request
                            // be stored.
                            resetPendingCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(BdcTeacherH5Activity.this)
                                    .permissions(Manifest.permission
                                            .CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> successList, boolean allSuc) {
                                            // The picker opens only when every requested
                                            // permission was granted.
                                            if (allSuc) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        openFileChooserIntent();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> failList, boolean anyNeverResure) {
                                            // If any permission was denied permanently, the
                                            // settings screen opens. In both branches, the pending
                                            // web callbacks are cancelled first.
                                            if (anyNeverResure) {
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(BdcTeacherH5Activity.this, failList);
                                            } else {
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }


    @Override
    public void init() {
        // 加入eventbus
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Media may autoplay without a tap, and pages loaded from file URLs may read other file
        // URLs and content from any origin.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Handles file choosing, device permission requests from the page, and full-screen video.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            private View placeholderView = null;
            // video will play in full screen mode
            private View customView;
            private FrameLayout customViewContainer;
            private WebChromeClient.CustomViewCallback customViewCallback;

            // All three overloads end in the two-argument form, which keeps a single pending
            // request: if one is already waiting, the new callback is neither stored nor answered.
            public void openFileChooser(ValueCallback<Uri> callback) {
                openFileChooser(callback, "");
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
                if (uploadMessage != null) {
                    return;
                }
                uploadMessage = callback;
                requestFileChooserPermission();
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                openFileChooser(callback, acceptType);
            }


            // Returning true tells the web view that the app keeps filePathCallback and will
            // answer it, which happens in onActivityResult or resetPendingCallbacks.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A request that arrives while one is pending returns true without keeping the new
                // callback.
                if (uploadMessageArray != null) {
                    return true;
                }
                uploadMessageArray = filePathCallback;
                // The permission check shows dialogs, so it is moved onto the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestFileChooserPermission();
                    }
                });
                return true;
            }

            /**
             * webview 自动授予请求的权限
             */
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getH5BaseUrl()).getHost();
                if (origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            /**
             * 全屏播放配置
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one full-screen view is allowed at a time; a second one is told to hide at
                // once and is not shown.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                customViewContainer.setLayoutParams(fullscreenParams);
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // Called without an active full-screen view, this does nothing.
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);
                // The callback is told the view is gone before the field is cleared. Orientation
                // then returns to portrait, and onConfigurationChanged clears the full-screen
                // flag.
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        });
        //web回调
        binding.dWebView.setWebViewClient(new WebViewClient() {
            /**
             * 页面开始加载
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


            }

            /**
             * 页面加载结束
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);

            }

            /**
             * SSL验证失败后取消加载
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel();
            }
        });
        //添加jsbridge注入
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The page address is the H5 base URL followed by the teacher page path from AppConfig.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.bdcTeacherPage);

    }
    /**
     * H5调用的JS接口
     * 调用onWxPay发起微信支付申请 调用onAliPay发起阿里支付申请
     */
    public class JsBridge {

        /**
         * 返回
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String btnClosePage(Object arg) {
            // finish is posted to the main thread. The return value, like that of each bridge
            // method here, is just the method's own name sent back to the page.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //关闭当前页面
                    finish();
                }
            });
            return "btnClosePage";
        }

        /**
         * 分享文件
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String clickShareFile(Object arg) {
            // Expects a JSON object with filename, downloadurl and sharename; nothing happens
            // unless all three are non-empty. Exceptions, including a wrong argument type, are
            // caught and printed.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("clickShareFile", "clickShareFile=====================");
                        JSONObject obj = (JSONObject) arg;
                        String fileName = obj.optString("filename");//pdf文件地址
                        String downloadUrl = obj.optString("downloadurl");//pdf文件地址,用来分享
                        String shareName = obj.optString("sharename");//pdf文件命名
                        if(!StringUtils2.isEmptyOrNull(fileName) && !StringUtils2.isEmptyOrNull(downloadUrl) && !StringUtils2.isEmptyOrNull(shareName)) {
                            Logger.debug("clickShareFile", "clickShareFile=====================filename=" + fileName);
                            Logger.debug("clickShareFile", "clickShareFile=====================sharename=" + shareName);
                            Logger.debug("clickShareFile", "clickShareFile=====================downloadurl=" + downloadUrl);
                            //文件下载到本地存储
                            String downloadDir = String.valueOf(FileUtils3.getDownloadDir(mContext));
                            // Plain concatenation, so the directory string must end in a separator
                            // for the name to land inside it.
                            String filePath = downloadDir + shareName;
                            // Rejects names that leave the download directory. With directory
                            // "/d/" and sharename "a.pdf", the path "/d/a.pdf" passes; with
                            // "../a.pdf" it resolves to "/a.pdf", and the request is dropped
                            // without a message.
                            if (isInsideDir(downloadDir, filePath)) {
                                //下载文件后分享
                                shareDownloadUrl = downloadUrl;//pdf文件地址
                                downloadFilePath = filePath;
                                // The storage permission check leads to downloadPdf, which reads
                                // the two fields just set.
                                requestShareStorage();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }
        /**
         * 预览PDF，加载完成后导出并分享
         * @param arg
         * @return
         */

        @JavascriptInterface
        public String btnDownLoad(Object arg) {
            // Loads the PDF page from url in the hidden preview web view; once it finishes
            // loading, the export-and-share chain runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) arg;
                    String id = obj.optString("url");
                    // The export name is stored even when url is empty, in which case no preview
                    // starts.
                    pdfFileName = obj.optString("pdfshowname");//PDF导出文件名
                    Logger.debug("btnDownLoad", "btnDownLoad===================url=" + id);
                    if (!StringUtils2.isEmptyOrNull(id)) {
                        //重置预览加载状态
                        previewLoaded = false;
                        // Resetting the flag first lets this load's onPageFinished schedule a new
                        // export.
                        loadPreview(id);
                    }
                }
            });
            return "btnDownLoad";
        }

        /**
         * 省市区地址选择
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String btnSelAddress(Object arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //选择地址页面
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    // Starts the address screen for a result; the chosen address comes back in
                    // onActivityResult under addressRequestCode.
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, addressRequestCode);
                }
            });
            return "btnSelAddress";
        }

        /**
         * 进入课堂
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String joinBaiJiaRoom(Object arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) arg;
                    String newTaskId = obj.optString("taskid");
                    Logger.debug("joinBaiJiaRoom", "joinBaiJiaRoom===================taskid=" + newTaskId);
                    // An empty taskid leaves the previous task id in place and does nothing else.
                    if(!StringUtils2.isEmptyOrNull(newTaskId)) {
                        taskId = newTaskId;//任务id
                        //校验上课所需权限
                        requestLessonPermission();
                    }
                }
            });
            return "joinBaiJiaRoom";
        }

        /**
         * 启动阿里支付
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String onAliPay(Object arg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onAliPay", "onAliPay=====================");
                        JSONObject obj = (JSONObject) arg;
                        // Empty proof strings are ignored; otherwise the string is handed
                        // unchanged to payWithAliPay.
                        String str = obj.optString("alipayproof");
                        if(!StringUtils2.isEmptyOrNull(str)) {
                            payWithAliPay(str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }
        /**
         * 启动微信支付
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String onWxPay(Object arg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onWxPay", "onWxPay=====================");
                        JSONObject obj = (JSONObject) arg;
                        // wxpayproof must be a nested object whose appid is non-empty. Its fields
                        // are copied one to one into the PayReq.
                        JSONObject jsonObjects = obj.optJSONObject("wxpayproof");
                        if(!StringUtils2.isEmptyOrNull(jsonObjects.optString("appid"))) {
                            //调起微信客户端调起微信支付
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The API is created without an app id; the page's appid is
                                    // registered just before the request is sent.
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(BdcTeacherH5Activity.this, null);
                                    if (msgApi.isWXAppInstalled()) {
                                        // 将该app注册到微信
                                        msgApi.registerApp(jsonObjects.optString("appid"));
                                        PayReq request = new PayReq();
                                        request.appId = jsonObjects.optString("appid");
                                        request.partnerId = jsonObjects.optString("partnerid");
                                        request.prepayId = jsonObjects.optString("prepayid");
                                        request.packageValue = jsonObjects.optString("package");
                                        request.nonceStr = jsonObjects.optString("noncestr");
                                        request.timeStamp = jsonObjects.optString("timestamp");
                                        request.sign = jsonObjects.optString("sign");
                                        // extData is fixed text, not a value from the page.
                                        request.extData = "app data";
                                        msgApi.sendReq(request);
                                    } else {
                                        uiHandler.sendEmptyMessage(1);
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

        /**
         * 拍照上传
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String toAppPhoto(Object arg) {
            // Only checks permissions and opens the camera activity. The photo is uploaded in
            // onActivityResult and returned to the page through appBackPhoto.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //判断摄像头权限
                    requestCameraPermission();
                }
            });
            return "toAppPhoto";
        }

        /**剪切板
         *
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String onCopy(Object arg) {
            // Unlike the other bridge methods, the argument is cast to a String, and the copy runs
            // directly in the bridge call without moving to the main thread.
            String text = (String) arg;
            FileUtils3.copyToClipboard(text);
            return "onCopy";
        }

        /**
         * 全屏播放视频
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) arg;
                    String videourl = obj.optString("videoUrl");
                    // islandscape defaults to 0 when absent and is passed on unchanged to the
                    // player.
                    int islandscape = obj.optInt("islandscape", 0);
                    if(!StringUtils2.isEmptyOrNull(videourl)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videourl);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }


        /**
         * 全屏播放视频
         * @param arg
         * @return
         */
        @JavascriptInterface
        public String onFullScreenVideoById(Object arg) {
            // Same as onFullScreenVideoByUrl, but passes a video id under videoid instead of a
            // URL.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) arg;
                    String videoid = obj.optString("videoid");
                    int islandscape = obj.optInt("islandscape", 0);
                    if(!StringUtils2.isEmptyOrNull(videoid)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoid);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoById";
        }

    }

    /**
     * 预览PDF
     * @param strurl
     */
    public final void loadPreview(String strurl) {
        displayLoadingDialog2("正在加载...", false);
        binding.dWebViewPreview.setVisibility(View.VISIBLE);
        binding.dWebViewPreview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebViewPreview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebViewPreview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebViewPreview.setWebChromeClient(new WebChromeClient() {
            /**
             * 预览页面拒绝设备权限请求
             */
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.deny();
            }

        });
        binding.dWebViewPreview.setWebViewClient(new WebViewClient() {
            /**
             * 页面开始加载
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            /**
             * 页面加载结束
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
                // onPageFinished may fire more than once for one load; the flag lets only the
                // first one schedule the export.
                if (!previewLoaded) {//保证只执行一次
                    previewLoaded = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //PDF加载完成后5秒执行导出
                            uiHandler.sendEmptyMessageDelayed(msgExportPdf, 5000);
                        }
                    });
                }
            }

            /**
             * SSL验证失败后取消加载
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        binding.dWebViewPreview.loadUrl(strurl);
    }

    /**
     * 下载待分享的PDF文件
     */

    private void downloadPdf() {
        displayLoadingDialog2("正在加载...", false);
        String url = shareDownloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder().url(url).build();
        // OkHttp runs enqueued callbacks on its own worker threads, so results are posted to
        // uiHandler rather than touching the UI here. A new client is created for each download.
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                uiHandler.sendEmptyMessage(msgDownloadFailed);//下载失败
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status counts as failure; the finally block still closes the
                    // response.
                    if (!response.isSuccessful()) {
                        uiHandler.sendEmptyMessage(msgDownloadFailed);//下载失败
                        return;
                    }
                    // 写入本地文件
                    sink = Okio.buffer(Okio.sink(new File(downloadFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    uiHandler.sendEmptyMessage(msgDownloadDone);//完成下载文件
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    uiHandler.sendEmptyMessage(msgDownloadFailed);//下载失败
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // Closes the sink when the write failed before the explicit close; the
                    // response is closed on every path.
                    if (sink != null) {
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }
    /**
     * 从相册选择图片并上传
     */
    private void takePicture() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        //权限结果直接回调给图片选择器框架
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        //不使用默认的权限检查
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Entries without a real path are skipped.
                        if(result!= null && result.size() > 0) {
                            for(int i=0; i<result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                if(localMedia != null && !StringUtils2.isEmptyOrNull(localMedia.getRealPath())) {
                                    doUploadImage(localMedia.getRealPath());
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
     * 上传图片到web
     */
    public final void notifyBackPhoto() {
        /**
         * 调用appBackPhoto，将上传后的返回值，返回给web方
         */
        try {
            // Passes the uploaded image path to the page's appBackPhoto handler. The page's return
            // value is ignored, and a NullPointerException from the call is swallowed, so the call
            // then does nothing.
            binding.dWebView.callHandler("appBackPhoto", new Object[]{
                    uploadedImageUrl
            }, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                    //调用web后，返回值

                }
            });
        } catch (NullPointerException e) {

        }
    }
    /**
     * 回写地址ID到web
     */
    public final void sendAddressToWeb(String addrid) {
        /**
         * 调用callAddress，将用户选择的地址id回写到web方法
         */
        try {
            // Passes the chosen address id to callAddress. The return value and any
            // NullPointerException are ignored in the same way.
            binding.dWebView.callHandler("callAddress", new Object[]{
                    addrid
            }, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                    //调用web后，返回值

                }
            });
        } catch (NullPointerException e) {

        }
    }
    /**
     * 回写支付成功到web
     */
    public final void sendPaySuccessToWeb(String paychannel) {
        /**
         * 调用callPaySuccess，回写支付成功后
         */
        try {
            // Tells callPaySuccess which channel paid: "ali" or "wx" in the callers in this class.
            binding.dWebView.callHandler("callPaySuccess", new Object[]{
                    paychannel
            }, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                    //调用web后，返回值

                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * EventBus主线程通知事件
     * 微信支付结果
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 处理
        int type = event.getType();
        // Events of type 10018 carry the WeChat pay result in their extra text. Only "0" is
        // reported to the page as success; other values are dropped without a message, and other
        // event types are ignored.
        if (type == 10018) {//微信支付结果
            String msg = event.getExtra();
            if(msg.equals("0")) {
                //支付成功
                sendPaySuccessToWeb("wx");
            }
        }
    }
    /**
     * Second stage of exportPdf, called from the layout callback. It writes the pages in
     * printPageRanges into pdfFileDescriptor and shares the file on success.
     */
    private void writePdf()
            throws IOException {
        PrintDocumentAdapter.WriteResultCallback adapterCallback =
                createWriteCallback(new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Any callback method other than onWriteFinished, such as a failure or
                        // cancel, shows the export error. The dialog is dismissed and the
                        // descriptor closed on both paths.
                        if (method.getName().equals("onWriteFinished")) {
                            File imgFile = new File(pdfFilePath);
                            // The file is shared only if it still exists, with pdfFileName as the
                            // title.
                            if (imgFile.exists()) {
                                doShareDocument(imgFile.getPath(), pdfFileName);
                            }
                        } else {
                            ToastUtils.showToast("导出失败", false);
                        }
                        dismissLoadingDialog2();
                        closePdfDescriptor();
                        return null;
                    }
                });
        // The new CancellationSignal is never triggered, so nothing here cancels the write.
        printAdapter.onWrite(printPageRanges, pdfFileDescriptor, new CancellationSignal(), adapterCallback);
    }
    /**
     * 关闭PDF文件描述符
     */
    private void closePdfDescriptor() {
        // Setting the field to null makes repeated calls do nothing.
        if (pdfFileDescriptor != null) {
            try {
                pdfFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfFileDescriptor = null;
        }
    }
    /**
     * 判断文件路径是否位于指定目录之内
     */
    private static boolean isInsideDir(String baseDir, String filePath) throws IOException {
        // Compares canonical paths, so "..", "." and symbolic links are resolved before the check.
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        // Adding a separator stops sibling names from matching. Base "/a/b" accepts "/a/b/c" but
        // not "/a/bc", and the base itself, "/a/b", is rejected because it lacks the trailing
        // separator.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
    /**
     * 重置待处理的文件选择回调
     */
    private void resetPendingCallbacks() {
        // Null is the cancel answer to a web file chooser. Clearing both fields lets the next
        // chooser request be stored.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

    /**
     * ProxyBuilder generates a subclass of the abstract callback at runtime and routes each of its
     * method calls to caller, which dispatches by method name. build() declares IOException, which
     * the callers pass on.
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler caller)
            throws IOException {
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(caller).build();
    }

    /**
     * Same as createWriteCallback, but for the layout callback used by exportPdf.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler caller)
            throws IOException {
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).handler(caller).build();
    }
    /**
     * 读写权限，导出PDF
     */
    public final void requestStoragePermission() {
        // Storage permission check made before exportPdf. Declining or a refusal dismisses the
        // loading dialog that loadPreview left open.
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // The export is deferred with a post, like the other permission-gated actions.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    exportPdf();//PDF导出
                }
            });
        } else {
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
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> successList, boolean allSuc) {
                                            // The export starts only when every requested
                                            // permission came back granted.
                                            if (allSuc) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        exportPdf();//PDF导出
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> failList, boolean anyNeverResure) {
                                            // The dialog is dismissed on every refusal; a
                                            // permanent refusal also opens settings.
                                            dismissLoadingDialog2();
                                            if (anyNeverResure) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(mContext, failList);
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
     * 判断分享权限
     */
    public final void requestShareStorage() {
        // Storage permission check made before downloadPdf; declining does nothing further.
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    //下载和分享pdf文件
                    downloadPdf();//分享PDF文件
                }
            });
        } else {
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
                            PermissionUtils.with(BdcTeacherH5Activity.this)
                                    .permission(Manifest.permission
                                            .MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> successList, boolean allSuc) {
                                            if (allSuc) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        downloadPdf();//分享PDF文件
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> failList, boolean anyNeverResure) {
                                            if (anyNeverResure) {
                                                // A refusal also cancels any pending file-chooser
                                                // callbacks.
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(BdcTeacherH5Activity.this, failList);
                                            } else {
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 判断课程的权限
     */
    public final void requestLessonPermission() {
        // Permissions the class room needs; the dialog text lists them in the same order.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission
                .RECORD_AUDIO);
        permissions.add(Manifest.permission
                .CAMERA);
        permissions.add(Manifest.permission
                .MANAGE_EXTERNAL_STORAGE);
        StringBuilder msgStr = new StringBuilder();
        msgStr.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added, with a
        // fourth line in the dialog text, only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission
                    .POST_NOTIFICATIONS);
            msgStr.append("\n4.通知权限:避免信令通道断开");
        }
        // joinRoom runs only when every listed permission is granted, either already or after the
        // request; declining does nothing.
        if (PermissionUtils.isAllGranted(mContext, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    joinRoom();//进入课堂
                }
            });
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(msgStr.toString())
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
                            PermissionUtils.with(mContext)
                                    .permissionList(permissions)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> successList, boolean allSuc) {
                                            if (allSuc) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        joinRoom();//进入课堂
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> failList, boolean anyNeverResure) {
                                            if (anyNeverResure) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(mContext, failList);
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
     * 相机拍照
     */
    public final void requestCameraPermission() {
        // Same check as requestFileChooserPermission, but its success path opens the camera
        // activity for a result instead of the system picker.
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission
                        .CAMERA,
                Manifest.permission
                        .MANAGE_EXTERNAL_STORAGE)) {//相机
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    // The camera activity receives type targetImg; onActivityResult reads the
                    // captured file's location from its path extra.
                    intent.putExtra("type", "targetImg");//调用相机
                    BdcTeacherH5Activity.this.startActivityForResult(intent, cameraRequestCode);
                }
            });
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.相机权限:拍照上传\n2.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining cancels any pending file-chooser callbacks.
                            resetPendingCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(BdcTeacherH5Activity.this)
                                    .permissions(Manifest.permission
                                            .CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> successList, boolean allSuc) {
                                            if (allSuc) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, DictationCameraActivity.class);
                                                        intent.putExtra("type", "targetImg");//调用相机
                                                        BdcTeacherH5Activity.this.startActivityForResult(intent, cameraRequestCode);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> failList, boolean anyNeverResure) {
                                            if (anyNeverResure) {
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(BdcTeacherH5Activity.this, failList);
                                            } else {
                                                resetPendingCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 课程加入参数获取,进入课堂
     */
    public final void joinRoom() {
        // The presenter is created and attached to this view once, on the first join; later joins
        // reuse it.
        if (joinRoomPresenter == null) {
            joinRoomPresenter = new BJYJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("taskid", taskId);
        // Sends the current taskId; the outcome comes back through onBJYJoinRoomSuccess or
        // onBJYJoinRoomFailed.
        joinRoomPresenter.loadBJYJoinRoom(mContext, paramsMap, true);
    }

    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity resEntity) {
        if (resEntity != null) {
            BJYJoinRoomData bjyJoinRoomData = resEntity.getParaminfo();
            // The room is entered only when the response carries paraminfo with a non-empty room
            // id; otherwise nothing happens.
            if (bjyJoinRoomData != null && !StringUtils2.isEmptyOrNull(bjyJoinRoomData.getRoomId())) {
                InteractiveClassLauncher.getInstance().joinRoom(mContext, bjyJoinRoomData);
            }
        }
    }

    @Override
    public void onBJYJoinRoomFailed(String message) {
        // The presenter's failure message is shown as it is.
        ToastUtils.showToast(message, false);
    }

    /**
     * 将预览页面导出为PDF，保存到外部存储根目录
     */
    private void exportPdf() {
        // Writes the preview web view to a PDF in the external storage root through its print
        // adapter, in two stages: layout here, then writePdf from the layout callback. A name
        // outside the root only dismisses the dialog; I/O failures also close the descriptor and
        // show an error.
        displayLoadingDialog2("正在加载...", false);
        String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        pdfFilePath = storageDir + "/" + pdfFileName;
        try {
            // With storage root "/s" and name "a.pdf", the path "/s/a.pdf" passes. An empty name
            // gives "/s/", whose canonical form "/s" fails, and "../a.pdf" also fails.
            if (!isInsideDir(storageDir, pdfFilePath)) {
                dismissLoadingDialog2();
                return;
            }
            File imgFile = new File(pdfFilePath);
            // Any earlier export with the same name is replaced by an empty new file.
            if (imgFile.exists()) {
                imgFile.delete();
            }
            imgFile.createNewFile();
            // Kept in a field because writePdf, called later from the layout callback, writes
            // through it.
            pdfFileDescriptor = ParcelFileDescriptor.open(imgFile, ParcelFileDescriptor.MODE_READ_WRITE);
            //A4纸，打印分辨率使用 500，无边距
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)//A4纸，
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 500, 500))//
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)//没有边距
                    .build();
            // Integer arithmetic on the preview's content height and the A4 height in mils
            // (11690). A content height of 4000 gives 500 × 4000 / 11690 = 171 after truncation,
            // so the range is pages 0 to 171.
            int printHeight = 500 * binding.dWebViewPreview.getContentHeight()
                    / attributes.getMediaSize().getHeightMils();
            PageRange[] pageRanges = new PageRange[1];
            // A single range from the first page to printHeight.
            pageRanges[0] = new PageRange(0, printHeight);
            printPageRanges = pageRanges;
            printAdapter = binding.dWebViewPreview.createPrintDocumentAdapter();
            // In the print adapter protocol, onStart must come before onLayout and onWrite.
            printAdapter.onStart();
            // The layout proxy calls writePdf on onLayoutFinished. Any other method, such as
            // failure or cancel, shows a retry toast, dismisses the dialog and closes the
            // descriptor. onLayout receives the same attributes as both old and new.
            PrintDocumentAdapter.LayoutResultCallback adapterCallback =
                    createLayoutCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if (method.getName().equals("onLayoutFinished")) {
                                // 开始写入 PDF
                                writePdf();
                            } else {
                                Toast.makeText(mContext, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                                dismissLoadingDialog2();
                                closePdfDescriptor();
                            }
                            return null;
                        }
                    });
            // 开始布局，接下来在 onLayoutFinished() 方法中写入 PDF
            printAdapter.onLayout(attributes, attributes, new CancellationSignal(), adapterCallback, new Bundle());
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught first but handled the same way as any other
            // IOException.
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
     * 处理页面返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 文件选择回调
         */
        if(requestCode == fileChooserRequestCode) {
            // A successful pick delivers the single returned Uri, and the array callback wins when
            // both are pending. A cancel or missing data answers both with null.
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    if (uploadMessage != null || uploadMessageArray != null) {
                        Uri uri = data.getData();
                        if(uploadMessageArray != null) {
                            // The picker returns one Uri, so the array callback receives a
                            // one-element array.
                            uploadMessageArray.onReceiveValue(new Uri[]{uri});
                            uploadMessageArray = null;
                        } else if(uploadMessage != null) {
                            uploadMessage.onReceiveValue(uri);
                            uploadMessage = null;
                        }
                    }
                } else {
                    resetPendingCallbacks();
                }
            } else {
                resetPendingCallbacks();
            }
        }
        /**
         * 选择地址回调
         */
        if (requestCode == addressRequestCode) {//选择地址回调
            if (resultCode == RESULT_OK && data != null) {
                // The address screen returns a serialized UserAddressEntity; only a non-empty
                // addrid is forwarded.
                UserAddressEntity addressData = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                if (addressData != null && !StringUtils2.isEmptyOrNull(addressData.getAddrid())) {
                    sendAddressToWeb(addressData.getAddrid());
                }
            }
        }

        /**
         * 相机页面回调，上传拍摄的图片
         */
        if(requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                Logger.debug("path", "path======" + path);
                // The path extra is uploaded directly, and the upload then hands the remote path
                // to the page.
                doUploadImage(path);
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Both overrides act on the base activity's loadingDialog: hiding acts only when a dialog
        // exists, and showing first dismisses any existing one so at most one is open.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String tip, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tip, cancelable);
    }
    /**
     * 重写返回事件，禁用返回键
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * 竖屏和横屏的切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only when the activity handles orientation changes itself. Landscape adds the
        // full-screen window flag and portrait clears it, matching the orientation set by the
        // full-screen video callbacks.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横向
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖向
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed export so it cannot start after destruction, before
        // unregistering from EventBus.
        uiHandler.removeMessages(msgExportPdf);
        // 解除EventBus
        EventBusHelper.getDefault().unregister(this);
    }
}
