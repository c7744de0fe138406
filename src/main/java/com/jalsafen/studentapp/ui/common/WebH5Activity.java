/*
 * Hosts a web page in a WebView and bridges it to native features: picking or shooting a file to
 * upload, downloading a file and opening it, Alipay and WeChat payment, address selection, and
 * background or status-bar changes. The page calls into WebJsBridge, whose methods hop to the main
 * thread before starting a native flow. Results go back to the page through callHandler with named
 * handlers such as callAddress, callPaySuccess, recordFileCallBack and onPlayingAudioEnd. Upload
 * flows share uploadCallback and uploadCallbackArray, which are stored by the chooser hooks and
 * later filled or nulled. The download flow shares downloadUrl4 and localFilePath3, which
 * clickShareFile sets before requestStoragePermission runs.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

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
import com.jalsafen.studentapp.databinding.ActivityWebH5Binding;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;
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

import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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

public class WebH5Activity extends BaseH5V2Activity<ActivityWebH5Binding> {
    /**
     * Read from the "webUrl" intent extra in init. Whether it starts with
     * FileUtils3.getH5UrlPrefix() decides if values sent back to the page are wrapped in a JSON
     * object or passed raw.
     */
    public String webUrl = "";
    public Uri photoUri;
    /**
     * Pending callback from the legacy openFileChooser hooks; non-null means a single-Uri chooser
     * request is waiting for a result, and it is set back to null once answered.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; while it is non-null, any further onShowFileChooser
     * request is answered with null at once, so it must be cleared after each result.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * MIME filter for ACTION_GET_CONTENT. It is replaced by the page's accept types joined with
     * commas, e.g. ["image/png","image/jpeg"] becomes "image/png,image/jpeg".
     */
    public String acceptType = "image/*";
    /**
     * Matched in onActivityResult to route the system picker's result to the pending upload
     * callback.
     */
    public final int fileChooserRequestCode = 101;
    public String tempString;
    public String extraText = "";
    public final int permissionRequestCode = 888;
    /**
     * Matched in onActivityResult to pick up the address chosen in AddressManageActivity.
     */
    public int addressRequestCode = 20002;

    /**
     * Source URL and destination path for downloadFile, written by clickShareFile just before the
     * permission check; a later clickShareFile overwrites both.
     */
    public String downloadUrl4 = "";
    public String localFilePath3 = "";
    /**
     * Message codes posted to downloadHandler from the OkHttp callback thread; code 1 is used
     * separately by the WeChat pay worker.
     */
    public int downloadSuccessWhat = 100;
    public int downloadFailWhat = 101;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity, the main thread; background threads post here so toasts, dialogs and file opening
     * happen on the UI thread.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Sent by the WeChat pay worker thread when the WeChat client is not installed.
            if(msg.what==1){
                ToastUtils.showToast("请先安装微信客户端",false);
            }
            if(msg.what==downloadSuccessWhat){
                dismissLoadingDialog2();
                //文件打开
                if (new File(localFilePath3).exists()) {
                    FileUtils3.openFile(activity,localFilePath3);
                }
            }
            if(msg.what==downloadFailWhat){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }
            return false;
        }
    });

    /**
     * Shows a loading dialog, then fetches downloadUrl4 with a GET and streams the body into
     * localFilePath3, reporting success or failure through downloadHandler, which also dismisses
     * the dialog. Each call builds a new OkHttpClient.
     */
    private void downloadFile() {
        displayLoadingDialog2("正在加载...",false);
        String url =downloadUrl4;

        final long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD","startTime="+startTime);
        //准备请求
        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // enqueue runs the callbacks on an OkHttp worker thread, so no view is touched here and
        // everything goes through the handler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(downloadFailWhat);
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status counts as a failure; the return still passes through
                    // finally, so the response is closed.
                    if (!response.isSuccessful()) {
                        downloadHandler.sendEmptyMessage(downloadFailWhat);
                        Logger.debug("DOWNLOAD", "download failed" + response.code());
                        return;
                    }
                    // Opens a sink on the target path, replacing any previous file there, and
                    // writeAll copies the whole response body into it.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath3)));
                    sink.writeAll(response.body().source());
                    // Closed before the success message so the data is flushed and the file is
                    // complete when the handler opens it.
                    sink.close();
                    downloadHandler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.debug("DOWNLOAD", "download success");
                    long endTime = System.currentTimeMillis();
                    long total = (endTime - startTime);
                    Logger.debug("DOWNLOAD","totalTime="+total);
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(downloadFailWhat);
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // Always releases the response and, if one was opened, the file sink.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Starts the download at once if MANAGE_EXTERNAL_STORAGE is already granted. Otherwise it
     * shows an explanation dialog, and only the confirm button requests the permission. The
     * download runs only when every requested permission is granted; a permanent denial sends the
     * user to the settings page.
     */
    private void requestStoragePermission() {
        String[] perms = {Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        if (PermissionUtils.isGranted(activity, perms)) {
            // Runs on the main thread (called from clickShareFile's main-thread runnable), so this
            // Handler posts downloadFile to the main looper's next turn.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });
        } else {
            new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:"+1+".存储权限:临时存储文件分享")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //判断是否获得权限
                            PermissionUtils.with(WebH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean isAll) {
                                    if (isAll) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                downloadFile();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean isNever) {
                                    if (isNever) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(WebH5Activity.this, permissions);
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
     * Sends the chosen address id to the page's callAddress handler. A page under the H5 prefix
     * receives a JSON string, e.g. id "15" becomes {"addrid":"15"}; any other page receives "15"
     * as is. The page's return value is ignored.
     */
    private void sendAddressToWeb(String addressid) {
        try {
            if (webUrl.startsWith(FileUtils3.getH5UrlPrefix())) {
                JSONObject obj = new JSONObject();
                obj.put("addrid", addressid);
                binding.dWebView.callHandler("callAddress", new Object[]{obj.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer integer) {

                    }
                });
            } else {
                final String addressJson = addressid;
                binding.dWebView.callHandler("callAddress", new Object[]{addressJson}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer integer) {

                    }
                });
            }
        } catch (NullPointerException ignored) {
        } catch (JSONException ignored) {
        }

    }

    /**
     * Sends a recording URL to the page's recordFileCallBack handler, always wrapped as
     * {"RecordUrl": url}, with no prefix check.
     */
    private void sendRecordToWeb(String url) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("RecordUrl", url);
            binding.dWebView.callHandler("recordFileCallBack", new Object[]{obj.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer integer) {

                }
            });
        } catch (JSONException ignored) {
        }
    }

    /**
     * Tells the page's callPaySuccess handler which channel paid, "ali" or "wx": prefixed pages
     * get {"paytype":"ali"}, others get the bare "ali".
     */
    private void sendPaySuccessToWeb(String type) {
        try {
            if (webUrl.startsWith(FileUtils3.getH5UrlPrefix())) {
                JSONObject obj = new JSONObject();
                obj.put("paytype", type);
                binding.dWebView.callHandler("callPaySuccess", new Object[]{obj.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer integer) {

                    }
                });
            } else {
                binding.dWebView.callHandler("callPaySuccess", new Object[]{type}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer integer) {

                    }
                });
            }
        } catch (NullPointerException ignored) {
        } catch (JSONException ignored) {
        }

    }

    /**
     * Registers for EventBus once, sets the page background transparent, restricts file-URL
     * access, installs the chrome client (fullscreen video, media permissions, file choosing) and
     * the page client, injects the JS objects, then loads webUrl. The objects are added before
     * loadUrl so the page can find them while it loads.
     */
    private void initWebView() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        binding.dWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        (binding).dWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Remote debugging of page content is switched on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other files or reach other origins.
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            // Fullscreen state: customView being non-null means a fullscreen view is showing;
            // customViewCallback is the one to notify when it ends.
            public View customView;
            public FrameLayout customViewContainer;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;

            public View loadingView = null;

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onHideCustomView() {
                // Nothing is showing, so there is nothing to tear down.
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);

                ViewGroup parent = (ViewGroup) customView.getParent();
                // Removes the fullscreen view from customViewContainer, notifies the callback,
                // then restores the WebView and the white background.
                parent.removeView(customView);

                customViewCallback.onCustomViewHidden();

                customView = null;

                binding.dWebView.setVisibility(View.VISIBLE);
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Asks the user before the page may use the camera or microphone; Allow grants
                // exactly the resources the page asked for, and Reject denies them.
                new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER)
                        .message("页面请求使用摄像头或麦克风")
                        .leftText("拒绝").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                request.deny();
                            }
                        }).rightText("允许").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                request.grant(request.getResources());
                            }
                        }).build().show();
            }

            @Override
            public void onShowCustomView(
                    View view,
                    IX5WebChromeClient.CustomViewCallback callback
            ) {
                // A second request while one is showing is ended at once through its own callback.
                if (customView != null) {
                    // 避免重复显示自定义视频内容
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // A full-size container holds the page's view and is added to the WebView's
                // parent, where it takes the WebView's place while the WebView is hidden.
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                customViewContainer.addView(customView);

                // 添加到父布局中
                ViewGroup parent = (ViewGroup) binding.dWebView.getParent();
                parent.addView(customViewContainer);

                binding.dWebView.setVisibility(View.GONE);

                customViewCallback = callback;

                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (uploadCallbackArray != null) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                uploadCallbackArray = filePathCallback;
                if (fileChooserParams != null) {
                    String[] accept = fileChooserParams.getAcceptTypes();
                    if (accept != null) {
                        acceptType = TextUtils.join(",", accept);
                        Logger.debug("onShowFileChooser", "onShowFileChooser======" + acceptType);
                    }
                }

                // Posted to the UI thread because the permission step shows dialogs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestCameraPermission();
                    }
                });
                return true;

            }

            // Legacy single-file hook. A request arriving while uploadCallback is set is ignored
            // and the earlier callback stays stored. Otherwise the given accept type replaces
            // acceptType and the permission flow starts.
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                if (uploadCallback != null) {
                    return;
                }
                uploadCallback = filePathCallback;
                WebH5Activity.this.acceptType = acceptType;
                Logger.debug("onShowFileChooser", "onShowFileChooser======acceptType=" + acceptType);
                requestCameraPermission();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                // The capture hint is dropped; the request goes through the same two-argument
                // path.
                openFileChooser(filePathCallback, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                openFileChooser(filePathCallback, "");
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
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
                // 默认处理会取消证书有误的加载
                super.onReceivedSslError(view, handler, sslError);
            }
        });

        //注入js通讯接口
        (binding).dWebView.addJavascriptObject(new WebJsBridge(), null);

        //注入系统回调接口
        (binding).dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        //加载网址
        (binding).dWebView.loadUrl(webUrl);
    }

    /**
     * Methods the page calls by name. Each one queues its work on the main thread through
     * BaseApp.runOnMainThread or runOnUiThread, then at once returns its own name as the reply,
     * before that work runs. Each payload is cast to JSONObject, so a payload of any other kind
     * throws inside the queued work.
     */
    public class WebJsBridge extends BaseH5V2Activity<ActivityWebH5Binding>.JsBridge {

        @Override
        @JavascriptInterface
        public String clickShareFile(Object data) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("clickShareFile", "clickShareFile=====================");
                        JSONObject object = (JSONObject) data;
                        String filename = object.optString("filename");
                        String downloadurl = object.optString("downloadurl");
                        String sharename = object.optString("sharename");

                        if (!StringUtils2.isEmptyOrNull(filename) && !StringUtils2.isEmptyOrNull(downloadurl)
                                && !StringUtils2.isEmptyOrNull(sharename)) {
                            Logger.debug("clickShareFile", "clickShareFile=====================filename=" + filename);
                            Logger.debug("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                            Logger.debug("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                            String fileDir = String.valueOf(FileUtils3.getFileDir(activity));
                            String targetPath = fileDir + sharename;
                            // Rejects names that climb out of the directory, e.g. with fileDir
                            // "/d/files", "/a.pdf" gives "/d/files/a.pdf", which is accepted,
                            // while "/../a.pdf" resolves to "/d/a.pdf", which is refused.
                            if (!isInsideDir(fileDir, targetPath)) {
                                Logger.debug("clickShareFile", "clickShareFile=====================invalid sharename");
                                return;
                            }
                            // Hands URL and path to downloadFile through the shared fields;
                            // requestStoragePermission reads nothing else.
                            downloadUrl4 = downloadurl;
                            localFilePath3 = targetPath;

                            requestStoragePermission();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        @JavascriptInterface
        public String onAliPay(Object data) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onAliPay", "onAliPay=====================");
                        JSONObject object = (JSONObject) data;
                        String alipayproof = object.optString("alipayproof");
                        if (!StringUtils2.isEmptyOrNull(alipayproof)) {
                            startAliPay(alipayproof);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        @JavascriptInterface
        public String onWxPay(Object data) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onWxPay", "onWxPay=====================");
                        JSONObject object = (JSONObject) data;
                        JSONObject proof = object.optJSONObject("wxpayproof");
                        if (!StringUtils2.isEmptyOrNull(proof.optString("appid"))) {

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // A missing WeChat client is reported through downloadHandler,
                                    // because this worker thread cannot show a toast itself.
                                    IWXAPI api = WXAPIFactory.createWXAPI(WebH5Activity.this, null);

                                    if (!api.isWXAppInstalled()) {
                                        downloadHandler.sendEmptyMessage(1);
                                        return;
                                    }
                                    api.registerApp(proof.optString("appid"));

                                    PayReq req = new PayReq();
                                    // Each PayReq field is copied from the proof key of the same
                                    // name in lowercase, e.g. prepayId from "prepayid" and
                                    // packageValue from "package".
                                    req.appId = proof.optString("appid");
                                    req.partnerId = proof.optString("partnerid");
                                    req.prepayId = proof.optString("prepayid");
                                    req.packageValue = proof.optString("package");
                                    req.nonceStr = proof.optString("noncestr");
                                    req.timeStamp = proof.optString("timestamp");
                                    req.sign = proof.optString("sign");
                                    req.extData = "app data"; // optional
                                    api.sendReq(req);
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

        public WebJsBridge() {
            super();
        }

        @JavascriptInterface
        public String btnSelAddress(Object data) {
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

        @JavascriptInterface
        public String setWebViewBg(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = (JSONObject) data;
                    int type = object.optInt("type");
                    switch (type) {
                        case 0:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
                            binding.llBarH.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.rootView.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
                            binding.llBarH.setVisibility(View.VISIBLE);
                            break;
                        case 10:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_red));
                            binding.llBarH.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            });
            return "setWebViewBg";
        }

        @JavascriptInterface
        public String setTranslucentBar(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = (JSONObject) data;
                    int type = object.optInt("type");
                    if (type == 1) {
                        binding.rootView.setFitsSystemWindows(false);
                    } else {
                        binding.rootView.setFitsSystemWindows(true);
                    }
                }
            });
            return "setTranslucentBar";
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The separator added
     * to the base stops "/d/files2/x" from matching base "/d/files". A path equal to the base
     * itself is not counted as inside. It throws IOException if a path cannot be resolved.
     */
    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Opens the system content picker filtered by acceptType; the chosen Uri comes back in
     * onActivityResult under fileChooserRequestCode.
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(acceptType);
        startActivityForResult(intent, fileChooserRequestCode);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result map
     * goes to payHandler as message what 1 for handling on the main thread.
     */
    private void startAliPay(final String payInfo) {
        /**
         * 支付接口异步返回当前支付结果
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                // 构造PayTask 对象
                PayTask alipay = new PayTask(WebH5Activity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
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
     * Bound to the main looper at field initialisation. It wraps the Alipay result map in
     * PayResult. Status "9000" notifies the page; any other status shows resultInfo, or the
     * default text when that is empty, followed by the status, e.g. empty info with status "6001"
     * shows "支付失败6001".
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultInfo();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                sendPaySuccessToWeb("ali");
            } else {
                String error = "支付失败";
                if (!TextUtils.isEmpty(resultInfo)) {
                    error = resultInfo;
                }
                ToastUtils.showToast(error + resultStatus, false);
            }

            return false;
        }
    });

    @Override
    public void sendH5Event(H5Event event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (event != null && event.getType().equals("recordFileCallBack")) {
                        sendRecordToWeb(event.getExtra());
                    }
                } catch (NullPointerException ignored) {
                }
            }
        });
    }

    @Override
    public void onPlaylistFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", "1");
                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer integer) {

                        }
                    });
                } catch (NullPointerException ignored) {
                } catch (JSONException ignored) {
                }
            }
        });
    }

    @Override
    public void init() {
        // webUrl must be read before initWebView, which loads it.
        webUrl = getIntent().getStringExtra("webUrl");
        // Resize mode shrinks the layout when the keyboard opens, so inputs in the page stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setStatusBarDarkTheme(false);
        initWebView();
    }

    /**
     * Answers any pending upload with null and forgets it. The WebView expects each callback to be
     * answered, and onShowFileChooser refuses new requests while uploadCallbackArray is still set.
     */
    private void clearUploadCallbacks() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    /**
     * Shows the capture-or-album dialog at once if both CAMERA and MANAGE_EXTERNAL_STORAGE are
     * granted. Otherwise it explains and, on confirm, requests only the storage permission.
     * Declining the dialog or being denied clears the pending upload callbacks.
     */
    private void requestCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        if (PermissionUtils.isGranted(activity, perms)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showImageModeDialog();
                }
            });
        } else {
            new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:"+1+".存储权限:选取本地图片上传")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clearUploadCallbacks();
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //判断是否获得权限
                            PermissionUtils.with(WebH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean isAll) {
                                    if (isAll) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showImageModeDialog();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean isNever) {
                                    if (isNever) {
                                        clearUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(WebH5Activity.this, permissions);
                                    } else {
                                        clearUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == fileChooserRequestCode) {
            if (resultCode != RESULT_OK || intent == null) {
                clearUploadCallbacks();
            } else {
                if (uploadCallback == null && uploadCallbackArray == null) {
                    return;
                }
                Uri selectedUri = intent.getData();
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(new Uri[]{selectedUri});
                    uploadCallbackArray = null;
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(selectedUri);
                    uploadCallback = null;
                }
            }
        }

        if (requestCode == addressRequestCode) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    UserAddressEntity entity = (UserAddressEntity) intent.getSerializableExtra("UserAddressEntity");
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getAddrid())) {
                        sendAddressToWeb(entity.getAddrid());
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前为横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 当前为竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
        binding.dWebView.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10018) {
            //wx支付返回码
            if (messageEvent.getExtra().equals("0")) {
                //支付成功
                sendPaySuccessToWeb("wx");

            }
        }
    }

    /**
     * Launches the camera through PictureSelector. The intercept listener reports every requested
     * permission as granted, and hasPermissions always returns true, so the library never asks for
     * permissions itself. The first result with a real path is turned into a content Uri and
     * delivered; cancelling clears the callbacks.
     */
    public void openCameraPicker() {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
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
                if (result == null || result.isEmpty()) {
                    return;
                }
                Logger.debug("OnResultCallbackListener", "OnResultCallbackListener======result.size()=" + result.size());
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia localMedia = result.get(i);
                    if (localMedia != null && !StringUtils2.isEmptyOrNull(localMedia.getRealPath())) {
                        Logger.debug("OnResultCallbackListener", "OnResultCallbackListener======" + localMedia.getRealPath());
                        // After the first delivery both callbacks are null, so the next usable
                        // item ends the loop here; at most one Uri is delivered.
                        if (uploadCallback == null && uploadCallbackArray == null) {
                            return;
                        }
                        // FileProvider content Uri for the captured file, or null if the file is
                        // not on disk.
                        Uri selectedUri = buildFileUri(activity, localMedia.getRealPath());
                        if (uploadCallbackArray != null) {
                            uploadCallbackArray.onReceiveValue(new Uri[]{selectedUri});
                            uploadCallbackArray = null;
                        } else if (uploadCallback != null) {
                            uploadCallback.onReceiveValue(selectedUri);
                            uploadCallback = null;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                clearUploadCallbacks();
            }
        });
    }

    /**
     * Returns null if the file does not exist. Otherwise it builds a content Uri using the
     * authority packageName + ".fileprovider", e.g. "a.b.fileprovider" for package "a.b", which
     * must match the provider declared for the app.
     */
    public final Uri buildFileUri(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        final String AUTHORITY = context.getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /**
     * Lets the user choose camera or album. Both the cancel button and a dialog cancel, such as
     * back or an outside tap, answer the pending callbacks with null and clear them so the page
     * can ask again.
     */
    public final void showImageModeDialog() {
        SelImageModeDialog dialog = new SelImageModeDialog(activity);
        dialog.setOnItemCancelClick(new SelImageModeDialog.OnItemCancelClick() {
            @Override
            public void onClickBtnClick() {
                if (uploadCallback != null)
                    uploadCallback.onReceiveValue(null);
                if (uploadCallbackArray != null)
                    uploadCallbackArray.onReceiveValue(null);
                uploadCallback = null;
                uploadCallbackArray = null;
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (uploadCallback != null)
                    uploadCallback.onReceiveValue(null);
                if (uploadCallbackArray != null)
                    uploadCallbackArray.onReceiveValue(null);
                uploadCallback = null;
                uploadCallbackArray = null;
            }
        });
        dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
            @Override
            public void take() {
                openCameraPicker();
            }

            @Override
            public void album() {
                openFilePicker();
            }
        });
        dialog.show();
    }
}
