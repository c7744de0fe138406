/*
 * Hosts a web page in an X5 WebView, loading the URL from the "webUrl" intent extra, and gives
 * that page a JS bridge. Through the bridge the page can pick an address, download and open a
 * shared file, start Alipay or WeChat payment, and change orientation, status-bar fitting and
 * background. init reads the intent extras and sets title and close-button visibility, then
 * initWebView registers with the event bus, configures the WebView, installs the clients and
 * bridge objects, and loads the page. File uploads go from the chrome client through a
 * storage-permission check to a system chooser, whose result returns in onActivityResult.
 * Downloads report through downloadHandler, Alipay results through payHandler, and a MessageEvent
 * through onMessageEvent forwards a WeChat success to the page.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityWebH5CourseHdBinding;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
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
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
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

public class WebH5CourseHdActivity extends BaseH5V2Activity<ActivityWebH5CourseHdBinding> {
    /**
     * Request code used when launching AddressManageActivity. onActivityResult in this class
     * branches only on fileChooserRequestCode, so results for this code are left to super.
     */
    public int addressRequestCode = 20002;
    /**
     * Filled from the intent in init. callPaySuccess, init and onConfigurationChanged call
     * startsWith or contains on it, so it must be non-null once init has run.
     */
    public String webUrl = "";
    /**
     * Pending single-Uri upload callback stored by openFileChooser. Non-null means a request is
     * waiting, and openFileChooser ignores new requests until it is answered and cleared.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending Uri-array upload callback stored by onShowFileChooser. While it is non-null, later
     * requests are answered with null at once. onActivityResult and clearFileCallbacks reset it.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Source URL for the share download. clickShareFile sets it just before
     * runSharePermissionCheck, and downloadFile reads it.
     */
    public String downloadUrl5 = "";
    /**
     * Destination path for the share download. downloadFile writes the file here, and
     * downloadHandler opens it on success, so both must see the same value.
     */
    public String localFilePath4 = "";
    /**
     * The what codes below are sent from OkHttp's callback thread and checked in downloadHandler.
     * They must stay distinct from each other.
     */
    public int downloadSuccessWhat = 100;
    public int downloadFailWhat = 101;
    /**
     * Created during construction with no Looper argument, so it uses the main looper the activity
     * is built on. Download callbacks can therefore touch dialogs and start activities. Returning
     * false also lets the Handler's own handleMessage run, which is empty here.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == downloadSuccessWhat) {
                dismissLoadingDialog2();
                FileUtils3.openFile(activity, localFilePath4);
            }
            if (msg.what == downloadFailWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("下载失败", false);
            }
            return false;
        }
    });
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Receives the result map posted by payAlipay's worker thread and shows a toast on the main
     * thread. It uses the no-Looper constructor, so it binds to the main thread that constructs
     * the activity.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // parseResult must run before getResultStatus so the status is read from the
                    // parsed map.
                    payResult.parseResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功", false);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast("支付结果确认中", false);
                    } else {
                        ToastUtils.showToast("支付失败", false);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Comma-joined MIME types from the latest chooser request, read by openFileChooserIntent. An
     * empty value makes the chooser accept any type.
     */
    public String acceptType = "";
    /**
     * Request code passed to startActivityForResult for the file chooser. onActivityResult matches
     * on it to hand the picked Uri back to the pending callback.
     */
    public int fileChooserRequestCode = 10001;


    /**
     * Tells the page a payment succeeded through the "callPaySuccess" handler. Pages under
     * FileUtils3.getBaseUrl() get a JSON string, while other pages get the raw type. For example,
     * with pt "wx" a base-URL page receives {"paytype":"wx"} and any other page receives wx. The
     * page's return value is ignored, and null-pointer or JSON errors are dropped silently.
     */
    private void callPaySuccess(String pt) {
        try {
            if (webUrl.startsWith(FileUtils3.getBaseUrl())) {
                JSONObject rq = new JSONObject();
                rq.put("paytype", pt);
                binding.dWebView.callHandler("callPaySuccess", new Object[]{rq.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer res) {
                    }
                });
            } else {
                binding.dWebView.callHandler("callPaySuccess", new Object[]{pt}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer res) {

                    }
                });
            }
        } catch (NullPointerException | JSONException e) {
        }
    }

    private void initWebView() {
        // The check keeps a repeated initWebView from registering twice. onDestroy does the
        // matching unregister.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Zero alpha together with the transparent color lets rootView's background show through.
        // That background is set by setWebViewBg and the custom-view callbacks.
        binding.dWebView.getBackground().setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Remote debugging of page content is turned on only when the app is built debuggable,
            // and only on API 26 and above.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // 允许自动播放视频
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //不允许WebView从File URL 访问其他File URL
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        //不允许File URL从任何域下面加载内容
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            // State for a full-screen custom view such as fullscreen video. customView is non-null
            // exactly while one is shown.
            public View customView;
            public FrameLayout customViewContainer;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;
            public View pendingView = null;

            public void openFileChooserNoAccept(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            @Override
            @Nullable
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onHideCustomView() {
                // Returns early when no custom view is showing, so a hide without a show does
                // nothing.
                if (customView == null) {
                    return;
                }
                // Hide the custom view.
                customView.setVisibility(View.GONE);
                // Remove the custom view from its container.
                ((ViewGroup) customView.getParent()).removeView(customView);
                // The WebView is told the view is gone before the WebView is shown again and the
                // white background restored. This reverses onShowCustomView.
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // The request stays open until a dialog button is pressed. Allow grants every
                // resource the page asked for, and deny refuses them all.
                new DialogBuilder2(activity)
                        .title("授权提示")
                        .titleGravity(Gravity.CENTER)
                        .message("页面请求使用摄像头或麦克风")
                        .leftText("拒绝")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                request.deny();
                            }
                        })
                        .rightText("允许")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                request.grant(request.getResources());
                            }
                        })
                        .build().show();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // Only one custom view is kept at a time. A second request is reported hidden at
                // once, and the current one stays.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // The -1 sizes are MATCH_PARENT. The container is added to the WebView's parent,
                // so it covers the hidden WebView. The black background fills any letterboxing.
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        -1, -1));
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                // Save the view callback for later.
                customViewCallback = callback;
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
            }

            @Override
            public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback5, WebChromeClient.FileChooserParams fileChooserParams) {

                // A new request arriving while an earlier array callback is pending is answered
                // with null. Returning true keeps the WebView from handling it itself.
                if (filePathCallbacks != null) {
                    filePathCallback5.onReceiveValue(null);
                    return true;
                }
                filePathCallbacks = filePathCallback5;
                if (fileChooserParams != null) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null) {
                        acceptType = TextUtils.join(",", acceptTypes);
                        Logger.log("onShowFileChooser", "onShowFileChooser======" + acceptType);
                    }
                }
                // 文件权限判断
                WebH5CourseHdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkFileChooserPermission();
                    }
                });
                // Returning true means this activity now owns filePathCallbacks and must answer
                // it: by onActivityResult, clearFileCallbacks, or the early null above.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // A pending single callback makes this call return without answering uploadMsg.
                if (filePathCallback != null) {
                    return;
                }
                filePathCallback = uploadMsg;
                // Qualified because the parameter shadows the activity field that
                // openFileChooserIntent reads.
                WebH5CourseHdActivity.this.acceptType = acceptType;
                Logger.log("onShowFileChooser", "onShowFileChooser======acceptType=" + acceptType);
                checkFileChooserPermission();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时中止加载
                sslErrorHandler.cancel();
            }
        });
        /**
         * 给H5提供JS接口
         * */
        binding.dWebView.addJavascriptObject(new CourseJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // Both bridge objects are registered before loadUrl, so they already exist when the page
        // starts running. CourseJsBridge uses the default namespace and JsEchoApi uses "echo".
        binding.dWebView.loadUrl(webUrl);
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map
     * is posted to payHandler as MSG_PAY_RESULT and handled on the main thread.
     */
    private void payAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebH5CourseHdActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Same permission flow as checkFileChooserPermission, but it leads to downloadFile. When
     * permission is already held, the download is posted, so it starts after the current
     * main-thread message finishes.
     */
    private void runSharePermissionCheck() {
        if (PermissionUtils.hasPermission(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });
        } else {
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        // Declining here shows nothing and starts no download. downloadUrl5 and
                        // localFilePath4 keep the values clickShareFile set.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(WebH5CourseHdActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The download starts only when every requested permission was
                                    // granted.
                                    if (all) {
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                downloadFile();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // In both denial branches clearFileCallbacks answers any
                                    // pending upload callback with null. The "never" case also
                                    // sends the user to the app's settings page, since the system
                                    // will not ask again.
                                    if (never) {
                                        clearFileCallbacks();
                                        // 权限已经被永久拒绝
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        // 跳转权限设置页
                                        PermissionUtils.openAppSettings(WebH5CourseHdActivity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        // 权限被拒绝
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build().show();
        }
    }

    private void downloadFile() {
        // This dialog stays up until downloadHandler receives the success or failure message.
        displayLoadingDialog2("正在加载...", false);
        String path = downloadUrl5;
        final long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(path).build();
        // A new client is built for each download. enqueue runs the callbacks below on OkHttp's
        // worker thread, so UI work goes through downloadHandler.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // 下载失败
                downloadHandler.sendEmptyMessage(downloadFailWhat);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status counts as failure. The finally block still closes the
                    // response.
                    if (!response.isSuccessful()) {
                        downloadHandler.sendEmptyMessage(downloadFailWhat);
                        Logger.log("DOWNLOAD", "download failed" + response.code());
                        return;
                    }
                    // 写入本地文件
                    sink = Okio.buffer(Okio.sink(new File(localFilePath4)));
                    sink.writeAll(response.body().source());
                    // Closing before the success message ensures the bytes are flushed before
                    // downloadHandler opens the file.
                    sink.close();
                    // 下载完成
                    downloadHandler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    // 下载失败
                    downloadHandler.sendEmptyMessage(downloadFailWhat);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * trailing separator keeps a sibling such as /data/share2/a from matching /data/share. For
     * example, dir /data/share and file /data/share/../a.pdf resolve to /data/a.pdf, which does
     * not start with /data/share/, so the result is false. Failures to resolve a path surface as
     * IOException.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Answers each pending upload callback with null and clears it. The WebView's upload request
     * then ends, and new chooser requests are accepted again.
     */
    private void clearFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    /**
     * If storage permission is held, the chooser intent is posted to the current looper. Otherwise
     * a dialog explains the need. Declining answers the pending callbacks with null, and
     * confirming requests the permission.
     */
    private void checkFileChooserPermission() {
        if (PermissionUtils.hasPermission(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openFileChooserIntent();
                }
            });
        } else {
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选择文件")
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
                            PermissionUtils.with(WebH5CourseHdActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The chooser opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openFileChooserIntent();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Both denial branches release the pending upload callbacks,
                                    // so the page's file input does not stay waiting.
                                    if (never) {
                                        clearFileCallbacks();
                                        // 权限已经被永久拒绝
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        // 跳转权限设置页
                                        PermissionUtils.openAppSettings(WebH5CourseHdActivity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        // 权限被拒绝
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build().show();
        }
    }

    public final void openFileChooserIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // 多类型 逗号分割
        if (!StringUtils2.isEmptyOrNull(acceptType)) {
            String[] types = acceptType.split(",");
            if (types.length > 0) {
                i.setType("*/*");
                i.putExtra(Intent.EXTRA_MIME_TYPES, types);
            } else {
                i.setType(acceptType);
            }
        } else {
            i.setType("*/*");
        }
        startActivityForResult(Intent.createChooser(i, "File Chooser"), fileChooserRequestCode);
    }

    /**
     * Each bridge method hands its work to the main thread, then returns its own name as a string
     * at once, before that work has run.
     */
    public class CourseJsBridge extends BaseH5V2Activity<ActivityWebH5CourseHdBinding>.JsBridge {

        // 选择收货地址
        @JavascriptInterface
        public String btnSelAddress(Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, addressRequestCode);
                }
            });
            return "btnSelAddress";
        }

        // 分享文件
        @Override
        @JavascriptInterface
        public String clickShareFile(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("clickShareFile", "clickShareFile=====================");
                        JSONObject jsonObject = (JSONObject) params;
                        String filename = jsonObject.optString("filename");
                        String downloadurl = jsonObject.optString("downloadurl");
                        String sharename = jsonObject.optString("sharename");
                        if (!StringUtils2.isEmptyOrNull(filename) && !StringUtils2.isEmptyOrNull(downloadurl) && !StringUtils2.isEmptyOrNull(sharename)) {
                            Logger.log("clickShareFile", "clickShareFile=====================filename=" + filename);
                            Logger.log("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                            Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                            String shareDir = String.valueOf(FileUtils3.getShareDir(activity));
                            // Stops here when the joined path leaves the share directory. For
                            // example, sharename "../b.pdf" resolves outside it, so nothing is
                            // stored or downloaded.
                            if (!isInsideDir(new File(shareDir), new File(shareDir + sharename))) {
                                return;
                            }
                            downloadUrl5 = downloadurl;
                            // Set together with downloadUrl5 before the permission check, because
                            // downloadFile and downloadHandler read these fields later rather than
                            // taking arguments.
                            localFilePath4 = shareDir + sharename;
                            runSharePermissionCheck();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        // 支付宝
        @JavascriptInterface
        public String onAliPay(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay", "onAliPay=====================");
                        JSONObject jsonObject = (JSONObject) params;
                        String alipayproof = jsonObject.optString("alipayproof");
                        if (!StringUtils2.isEmptyOrNull(alipayproof)) {
                            payAlipay(alipayproof);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        // 微信支付
        @JavascriptInterface
        public String onWxPay(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay", "onWxPay=====================");
                        JSONObject jsonObject = (JSONObject) params;
                        final JSONObject object = jsonObject.optJSONObject("wxpayproof");
                        final String appId = object.optString("appid");
                        if (!StringUtils2.isEmptyOrNull(appId)) {
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(WebH5CourseHdActivity.this, null);
                                    if (msgApi.isWXAppInstalled()) {
                                        msgApi.registerApp(appId);
                                        PayReq req = new PayReq();
                                        req.appId = object.optString("appid");
                                        req.partnerId = object.optString("partnerid");
                                        req.prepayId = object.optString("prepayid");
                                        req.packageValue = object.optString("package");
                                        req.nonceStr = object.optString("noncestr");
                                        req.timeStamp = object.optString("timestamp");
                                        req.sign = object.optString("sign");
                                        req.extData = "app data";
                                        msgApi.sendReq(req);
                                    } else {
                                        // This branch runs on the worker thread, so the "not
                                        // installed" toast is posted back to the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showToast("未安装微信", false);
                                            }
                                        });
                                    }
                                }
                            });
                            thread.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onWxPay";
        }

        // JS 设置横竖屏
        @JavascriptInterface
        public String setScreenOrientation(final Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) params;
                    int type = jsonObject.optInt("orientation");
                    if (type == 1) { // 横屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else { // 竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            });
            return "setScreenOrientation";
        }

        @JavascriptInterface
        public String setTranslucentBar(final Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) params;
                    int type = jsonObject.optInt("type");
                    if (type == 1) { // 透明模式
                        binding.rootView.setFitsSystemWindows(false);
                    } else { // 系统默认
                        binding.rootView.setFitsSystemWindows(true);
                    }
                }
            });
            return "setTranslucentBar";
        }

        @JavascriptInterface
        public String setWebViewBg(final Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) params;
                    int type = jsonObject.optInt("type");
                    switch (type) {
                        case 0:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
                            break;
                        case 1:
                            binding.rootView.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
                            break;
                        case 10:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_red));
                            break;
                    }
                }
            });
            return "setWebViewBg";
        }
    }

    @Override
    public void sendH5Event(H5Event e) {

    }

    @Override
    public void onPlaylistFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rq = new JSONObject();
                    rq.put("status", "1");
                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{rq.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer res) {

                        }
                    });
                } catch (NullPointerException | JSONException e) {
                }
            }
        });
    }

    @Override
    public void init() {
        webUrl = getIntent().getStringExtra("webUrl");
        if (getIntent().hasExtra("isShowTitle")) {
            if (getIntent().getBooleanExtra("isShowTitle", false)) {
                if (getIntent().hasExtra("pageTitle")) {
                    String title = getIntent().getStringExtra("pageTitle");
                    if (!StringUtils2.isEmptyOrNull(title)) {
                        binding.llTitle.tvTitleContent.setText(title);
                        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
                    }
                }
                binding.llParentTitle.setVisibility(View.VISIBLE);
            } else {
                binding.llParentTitle.setVisibility(View.GONE);
            }
        } else {
            binding.llParentTitle.setVisibility(View.GONE);
        }
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pages whose URL contains AppConfig.ggbIndexPage never show the close button.
        // onConfigurationChanged keeps that rule when the screen turns landscape.
        if (webUrl.contains(AppConfig.ggbIndexPage)) {
            binding.llCloseBtn.setVisibility(View.GONE);
        }
        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri result = data.getData();
                    if (result != null) {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(result);
                            filePathCallback = null;
                        }
                        if (filePathCallbacks != null) {
                            filePathCallbacks.onReceiveValue(new Uri[]{result});
                            filePathCallbacks = null;
                        }
                    }
                }
            } else {
                // 需要回收
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
            }
            clearFileCallbacks();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // 判断横竖屏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!webUrl.contains(AppConfig.ggbIndexPage)) {
                binding.llCloseBtn.setVisibility(View.VISIBLE);
            }
            binding.llParentTitle.setVisibility(View.GONE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.llCloseBtn.setVisibility(View.GONE);
            binding.llParentTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);     //强制为全屏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        if (getIntent().hasExtra("screenOrientation")) {
            setRequestedOrientation(getIntent().getIntExtra("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        binding.dWebView.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent m) {
        switch (m.getType()) {
            case 10018:
                if (m.getExtra().equals("0")) {
                    callPaySuccess("wx");
                }
                break;
        }
    }
}
