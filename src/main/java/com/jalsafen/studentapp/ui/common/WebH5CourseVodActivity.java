/*
 * Hosts a full-screen web page for video and course playback inside a WebView and answers the
 * page's requests through a JavaScript bridge. The page can ask the app to pick an address, pick
 * or download files, start Alipay or WeChat payments, switch orientation or background, and report
 * the start and end of a lesson. Replies go back to the page through ValueCallback answers for
 * file choosers and callHandler calls for payment and audio events. Work is moved off the main
 * thread for network and payment calls, and results come back through the two Handlers. Many paths
 * read and write the activity's public fields: the file callbacks, the download URL and path, the
 * lesson flag and the `from` mode.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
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
import com.jalsafen.studentapp.databinding.ActivityWebH5CourseVodBinding;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.SetPersonalizedStudyFinishPresenter;
import com.jalsafen.studentapp.presenter.SetPersonalizedStudyStartPresenter;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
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

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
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

public class WebH5CourseVodActivity extends BaseH5V2Activity<ActivityWebH5CourseVodBinding> implements ApiContracts.PersonalizedStudyStartView, ApiContracts.PersonalizedStudyFinishView {
    /**
     * Request code used when the address screen is started from btnSelAddress.
     */
    public int addressRequestCode = 20002;
    public String webUrl = "";
    /**
     * Launch mode read from the "from" extra. Only the value 1 turns on the exit warning and the
     * study start and finish reports.
     */
    public int from = 0;

    /**
     * Set by onLessonFinish. Once true, the close button finishes at once instead of showing the
     * exit warning.
     */
    public boolean lessonFinished = false;
    /**
     * Both presenters are created on first use by the submit methods and reused after that.
     */
    public SetPersonalizedStudyStartPresenter startPresenter;
    public SetPersonalizedStudyFinishPresenter finishPresenter;

    @Override
    public void init() {
        // The extras must be read before initWebView, because initWebView loads webUrl and the
        // close handler tests `from`.
        webUrl = getIntent().getStringExtra("webUrl");
        from = getIntent().getIntExtra("from", 0);
        binding.llCloseBtn.setOnClickListener(view -> {
            // In mode 1 with the lesson not yet finished, closing shows a landscape confirm dialog
            // warning that leaving midway loses the study record. Only its confirm button finishes
            // the activity.
            if (from == 1 && !lessonFinished) {
                new DialogBuilder2Land(activity)
                        .title("中途退出丢失学习记录")
                        .message("")
                        .rightText("确认")
                        .setRightOnClickListener(view1 -> {
                            finish();
                        })
                        .leftText("取消")
                        .setLeftOnClickListener(view1 -> {

                        }).build().show();
                return;
            }
            finish();
        });
        // Registers the event subscriber, sets up the WebView clients and bridges, then loads the
        // page.
        initWebView();
    }

    /**
     * The four study-report view callbacks are empty, so the success and error results of the
     * start and finish reports have no effect on the screen.
     */
    @Override
    public void showStudyStart(String s) {

    }

    @Override
    public void showStudyFinish(String s) {

    }

    @Override
    public void showStudyStartError(String s) {

    }

    @Override
    public void showStudyFinishError(String s) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so it acts on the window the base class set up. Immersive
        // sticky lets the hidden bars reappear briefly on a swipe and then hide again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressWarnings("deprecation")
    private void initWebView() {
        // Guarded so that a repeated call never registers the same subscriber twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // A transparent WebView lets the rootView background, set by setWebViewBg or the
        // fullscreen handlers, show through the page.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置远程调试H5
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Lets the page start media without a tap, which page-driven video playback needs.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other files or reach other origins.
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebView.getSettings();
        // Returning true consumes every long press, so the WebView never shows its own long-press
        // menu or text selection.
        binding.dWebView.setOnLongClickListener(v -> true);// 禁用长按事件
        // The three fields keep the fullscreen state between onShowCustomView and
        // onHideCustomView. They are null while no video is fullscreen.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            // 视频播放全屏的View
            View customView;
            // 全屏的容器,用于添加要全屏显示的View
            FrameLayout customViewContainer;
            // 用于告知web视图关闭全屏的回调
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, final WebChromeClient.FileChooserParams fileChooserParams) {
                // Only one multi-file request may be pending. A second request is answered at once
                // with null so the page is not left waiting, and returning true claims the
                // request.
                if (uploadMessages != null) {
                    filePathCallbacks.onReceiveValue(null);
                    return true;
                }
                uploadMessages = filePathCallbacks;
                if (fileChooserParams != null) {
                    String[] acceptType = fileChooserParams.getAcceptTypes();
                    if (acceptType != null) {
                        acceptTypes = TextUtils.join(",", acceptType);
                        Logger.log("onShowFileChooser", "onShowFileChooser======" + acceptTypes);
                    }
                }

                // The permission check may show a dialog, so it is run on the UI thread.
                runOnUiThread(() -> callEnsureStoragePermissionThenOpenChooser());
                return true;
            }

            // Single-file path. A request that arrives while one is pending returns without
            // storing or answering the new callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (uploadMessage != null) {
                    return;
                }
                uploadMessage = valueCallback;
                acceptTypes = acceptType;
                Logger.log("onShowFileChooser", "onShowFileChooser======acceptType=" + acceptType);
                callEnsureStoragePermissionThenOpenChooser();
            }

            public void openFileChooserWithoutType(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The capture hint is dropped, and only the accept type reaches the shared chooser
                // path.
                openFileChooser(valueCallback, acceptType);
            }

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

                //已经存在全窗口，停止后面代码的执行
                if (customView != null) {
                    // While a video is already fullscreen, the new view is refused at once so the
                    // page leaves its fullscreen state.
                    callback.onCustomViewHidden();
                    return;
                }
                /** 添加播放视频的view**/
                customView = view;
                // 把要全屏显示的View添加到容器中
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                // The container fills the WebView's parent and is added as a sibling, so it covers
                // the area while the WebView is set to GONE.
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                // 隐藏webview
                binding.dWebView.setVisibility(View.GONE);

                // 记住callback，退出全屏时通知web视图
                customViewCallback = callback;
                // Black background behind the fullscreen video. onHideCustomView sets it back to
                // white.
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
            }

            @Override
            public void onHideCustomView() {
                // A hide call with no fullscreen view is ignored. This also keeps
                // customViewCallback from being used while it is unset.
                if (customView == null) {
                    return;
                }
                //隐藏Video
                customView.setVisibility(View.GONE);
                //从视图中移出video
                ((ViewGroup) customView.getParent()).removeView(customView);
                //回调，通知VIDEO已经隐藏
                customViewCallback.onCustomViewHidden();

                //清空全屏View
                customView = null;
                // 显示webview
                binding.dWebView.setVisibility(View.VISIBLE);
                // Resets the background to white, whatever setWebViewBg had chosen before.
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
            }

            /**
             * 网页请求的权限由用户确认后授予
             */
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // Camera or microphone requests from the page wait for the user. Allow grants
                // every resource the page asked for, and Reject denies the request.
                new DialogBuilder2Land(activity).title("页面请求使用摄像头或麦克风").message("")
                        .leftText("拒绝").setLeftOnClickListener(v -> permissionRequest.deny())
                        .rightText("允许").setRightOnClickListener(v -> permissionRequest.grant(permissionRequest.getResources()))
                        .build().show();
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // 证书校验失败时取消加载
                handler.cancel();
            }
        });
        // The bridge is registered in the default namespace and JsEchoApi under "echo". Both are
        // added before loadUrl so the page can call them as soon as it runs.
        binding.dWebView.addJavascriptObject(new NativeJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(webUrl);
    }

    /**
     * 分享文件时开启额外线程下载
     */
    private void downloadFile() {
        // Reads downloadUrl and downloadPath, which clickShareFile sets before the permission
        // step. The loading dialog stays up until downloadHandler receives success or failure.
        displayLoadingDialog2("正在加载...",false);

        final String url = downloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder().url(url).build();

        // The call is enqueued, so the callbacks run on a background thread. That is why they
        // report through downloadHandler instead of touching views.
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(downloadFailedWhat);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status counts as failure and no file is written.
                    if (!response.isSuccessful()) {
                        downloadHandler.sendEmptyMessage(downloadFailedWhat);
                        Logger.log("DOWNLOAD", "download failed" + response.code());
                        return;
                    }
                    // Opens downloadPath, replacing any file already there, and streams the whole
                    // response body into it.
                    sink = Okio.buffer(Okio.sink(new File(downloadPath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // The success message is sent only after the sink is closed, so the file is
                    // complete when it is opened.
                    downloadHandler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(downloadFailedWhat);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    if (sink != null) {
                        // The finally block closes the sink when writeAll threw before the
                        // explicit close. The response is closed on every path, releasing the
                        // connection.
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Message codes for downloadHandler. They must differ from each other, since handleMessage
     * tells outcomes apart by msg.what alone.
     */
    public int downloadSuccessWhat = 100;
    public int downloadFailedWhat = 101;
    public String downloadUrl = "";
    public String downloadPath = "";
    /**
     * Created while the activity is being constructed, so it runs on that thread's looper. On
     * success it opens the saved file, and on failure it shows a toast. Both paths dismiss the
     * loading dialog.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == downloadSuccessWhat) {
                dismissLoadingDialog2();
                FileUtils3.openFile(activity, downloadPath);
            }

            if (msg.what == downloadFailedWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("下载失败", false);
            }
            return false;
        }
    });

    public final static int PAY_RESULT_WHAT = 1;
    /**
     * Receives the map returned by payV2 in payWithAlipay. Status "9000" shows success, "8000"
     * shows that the result is being confirmed, and any other value shows failure.
     */
    public Handler payHandler = new Handler() {
        /**
         * 支付结果通知
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT_WHAT) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast("支付成功", false);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showToast("支付结果确认中", false);
                } else {
                    // 该笔订单支付失败
                    ToastUtils.showToast("支付失败", false);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file chooser result is handled here. A picked Uri is delivered to whichever
        // callback is pending: the single Uri, or a one-element array for the multi-file form.
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(uri);
                            uploadMessage = null;
                        }

                        if (uploadMessages != null) {
                            uploadMessages.onReceiveValue(new Uri[]{uri});
                            uploadMessages = null;
                        }
                    }
                }
                // Answers with null any callback still pending, for example when data or its Uri
                // was null. This way every chooser request gets exactly one answer.
                clearFileCallbacks();
            } else {
                // 用户取消或其他原因
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                if (uploadMessages != null) {
                    uploadMessages.onReceiveValue(null);
                    uploadMessages = null;
                }
            }
        }
    }

    public int fileChooserRequestCode = 10001;

    /**
     * At most one of each callback is pending at a time. Each is set to null right after it is
     * answered.
     */
    public ValueCallback<Uri[]> uploadMessages;
    public ValueCallback<Uri> uploadMessage;
    /**
     * Comma-separated MIME types from the last chooser request. They are split in
     * launchFileChooser.
     */
    public String acceptTypes = "";

    /**
     * 回收webview等资源
     */
    @Override
    public void onDestroy() {
        // The subscriber is unregistered and the WebView destroyed before super.onDestroy runs.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        binding.dWebView.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10018 events are handled. An extra of "0" is reported to the page as a
        // successful "wx" payment, and other events are ignored.
        if (event.getType() == 10018) {
            if (event.getExtra().equals("0")) {
                notifyPaySuccess("wx");
            }
            return;
        }
    }

    private void notifyPaySuccess(String paytype) {
        try {
            // Pages under FileUtils3.getBaseUrl() get a JSON string such as {"paytype":"wx"},
            // while other pages get the bare paytype string. The page's return value is ignored.
            if (webUrl.startsWith(FileUtils3.getBaseUrl())) {
                JSONObject object = new JSONObject();
                object.put("paytype", paytype);
                binding.dWebView.callHandler("callPaySuccess", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            } else {
                binding.dWebView.callHandler("callPaySuccess", new Object[]{paytype}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            }

        } catch (NullPointerException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * Methods the page calls through the bridge. Each moves its work to the main thread and
     * returns its own name right away, before that work runs, so the page only receives an
     * acknowledgement.
     */
    public class NativeJsBridge extends JsBridge {
        /**
         * 选择地址
         *
         * @param obj js传过来的json参数
         */
        @JavascriptInterface
        public String btnSelAddress(Object obj) {
            runOnUiThread(() -> {
                // Opens the address screen marked as coming from a purchase.
                Intent intent = new Intent(activity, AddressManageActivity.class);
                intent.putExtra("isFromBuy", true);
                startActivityForResult(intent, addressRequestCode);
            });
            return "btnSelAddress";
        }

        @Override
        @JavascriptInterface
        public String clickShareFile(Object obj) {
            BaseApp.runOnMainThread(() -> {
                try {
                    Logger.log("clickShareFile", "clickShareFile=====================");
                    // The argument is cast to JSONObject, and any cast or parse failure ends in
                    // the catch below. The "filename" key goes into sharename and the "sharename"
                    // key into path, and path is the one used to build the file location.
                    JSONObject object = (JSONObject) obj;
                    String sharename = object.optString("filename");
                    String downloadurl = object.optString("downloadurl");
                    String path = object.optString("sharename");
                    // All three values must be non-empty. Otherwise the call does nothing.
                    if (!StringUtils2.isEmptyOrNull(sharename) && !StringUtils2.isEmptyOrNull(downloadurl) && !StringUtils2.isEmptyOrNull(path)) {
                        Logger.log("clickShareFile", "clickShareFile=====================filename=" + sharename);
                        Logger.log("clickShareFile", "clickShareFile=====================sharename=" + path);
                        Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                        String sharePath = FileUtils3.getSharePath(activity);
                        String targetPath = sharePath + path;
                        // Rejects names that resolve outside the share directory. For example,
                        // with sharePath "/data/share/", the name "a.pdf" passes but "../a.pdf" is
                        // refused.
                        if (!isInsideDirectory(sharePath, targetPath)) {
                            Logger.log("clickShareFile", "clickShareFile=====================invalid sharename=" + path);
                            return;
                        }
                        // Stored in fields because the download runs later, after the permission
                        // step, and reads them from there.
                        downloadUrl = downloadurl;
                        downloadPath = targetPath;
                        requestStoragePermission();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            return "clickShareFile";
        }

        @JavascriptInterface
        public String onAliPay(Object obj) {
            BaseApp.runOnMainThread(() -> {
                try {
                    Logger.log("onAliPay", "onAliPay=====================");
                    JSONObject object = (JSONObject) obj;
                    String alipayproof = object.optString("alipayproof");

                    // The alipayproof string is passed unchanged as the order info to
                    // payWithAlipay.
                    if (!StringUtils2.isEmptyOrNull(alipayproof)) {
                        payWithAlipay(alipayproof);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            return "onAliPay";
        }

        @JavascriptInterface
        public String onWxPay(Object obj) {
            BaseApp.runOnMainThread(() -> {
                try {
                    Logger.log("onWxPay", "onWxPay=====================");
                    JSONObject object = (JSONObject) obj;
                    // A missing wxpayproof gives null here, and the NullPointerException on the
                    // next line is absorbed by the catch, so no payment starts.
                    JSONObject wxpayproof = object.optJSONObject("wxpayproof");
                    String appId = wxpayproof.optString("appid");

                    if (!StringUtils2.isEmptyOrNull(appId)) {
                        // A worker thread builds the PayReq by copying the wxpayproof keys one by
                        // one: appid, partnerid, prepayid, package, noncestr, timestamp and sign.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                IWXAPI api = WXAPIFactory.createWXAPI(WebH5CourseVodActivity.this, null);

                                boolean isWXAppInstalled = api.isWXAppInstalled();
                                if (isWXAppInstalled) {
                                    api.registerApp(wxpayproof.optString("appid"));
                                    PayReq request = new PayReq();
                                    request.appId = wxpayproof.optString("appid");
                                    request.partnerId = wxpayproof.optString("partnerid");
                                    request.prepayId = wxpayproof.optString("prepayid");
                                    request.packageValue = wxpayproof.optString("package");
                                    request.nonceStr = wxpayproof.optString("noncestr");
                                    request.timeStamp = wxpayproof.optString("timestamp");
                                    request.sign = wxpayproof.optString("sign");
                                    request.extData = "app data";
                                    api.sendReq(request);
                                } else {
                                    downloadHandler.sendEmptyMessage(PAY_RESULT_WHAT);
                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            return "onWxPay";
        }

        @JavascriptInterface
        public String setTranslucentBar(Object obj) {
            runOnUiThread(() -> {
                JSONObject object = (JSONObject) obj;
                int type = object.optInt("type");

                // Type 1 lets the content draw under the status bar, and any other value,
                // including a missing key read as 0, restores the inset.
                if (type == 1) {
                    //全屏状态栏透明
                    binding.rootView.setFitsSystemWindows(false);
                } else {
                    //带状态栏
                    binding.rootView.setFitsSystemWindows(true);
                }
            });

            return "setTranslucentBar";
        }

        @JavascriptInterface
        public String setScreenOrientation(Object obj) {
            runOnUiThread(() -> {
                JSONObject object = (JSONObject) obj;
                int orientation = object.optInt("orientation");
                // Orientation 1 selects landscape. Any other value, including a missing key,
                // selects portrait.
                if (orientation == 1) {
                    //横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });

            return "setScreenOrientation";
        }

        @JavascriptInterface
        public String setWebViewBg(Object obj) {
            runOnUiThread(() -> {
                JSONObject object = (JSONObject) obj;
                int type = object.optInt("type");
                // Type 0 is white, 1 is the book-page image and 10 is red. Any other value keeps
                // the current background, and a missing key reads as 0 (white).
                switch (type) {
                    case 0:
                        //白色背景
                        binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
                        break;
                    case 1:
                        //图片背景
                        binding.rootView.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
                        break;
                    case 10:
                        //红色背景
                        binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_red));
                        break;
                    default:
                        break;
                }
            });
            return "setWebViewBg";
        }

        @JavascriptInterface
        public String onLessonStart(Object obj) {
            runOnUiThread(() -> {
                Logger.log("onLessonStart", "onLessonStart===================");
                // Only mode 1 reports the lesson start, and the whole JSON object is forwarded as
                // a string.
                if (from == 1) {
                    JSONObject object = (JSONObject) obj;

                    String jdata = object.toString();
                    Logger.log("onLessonStart", "onLessonStart===================jsonData=" + jdata);
                    if (!StringUtils2.isEmptyOrNull(jdata)) {
                        submitPersonalizedStudyStart(jdata);
                    }
                }
            });
            return "onLessonStart";
        }

        @JavascriptInterface
        public String onLessonFinish(Object obj) {
            runOnUiThread(() -> {
                // The flag is set before the mode check, so even outside mode 1 the close button
                // stops asking for confirmation.
                lessonFinished = true;
                if (from == 1) {
                    Logger.log("onLessonFinish", "onLessonFinish===================");
                    JSONObject object = (JSONObject) obj;

                    String jdata = object.toString();
                    Logger.log("onLessonFinish", "onLessonFinish===================jsonData=" + jdata);

                    if (!StringUtils2.isEmptyOrNull(jdata)) {
                        submitPersonalizedStudyFinish(jdata);
                    }
                }
            });
            return "onLessonFinish";
        }
    }

    /**
     * 提交个性化学习开始
     */
    public final void submitPersonalizedStudyStart(String jdata) {
        // The presenter is created and attached to this view once, then reused for later reports.
        if (startPresenter == null) {
            startPresenter = new SetPersonalizedStudyStartPresenter();
            startPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        // The page's JSON goes out under the single key "jsondata".
        paramsMap.put("jsondata", jdata);
        startPresenter.loadSetPersonalizedStudyStart(activity, paramsMap, false);
    }

    /**
     * 提交个性化学习完成
     */
    public final void submitPersonalizedStudyFinish(String jdata) {
        // Same lazy creation as the start presenter, kept in a separate field.
        if (finishPresenter == null) {
            finishPresenter = new SetPersonalizedStudyFinishPresenter();
            finishPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("jsondata", jdata);
        finishPresenter.loadSetPersonalizedStudyFinish(activity, paramsMap, false);
    }

    private boolean isInsideDirectory(String baseDir, String targetPath) throws IOException {
        // Canonical paths resolve "." and ".." parts, and may throw IOException. In clickShareFile
        // that exception is caught.
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(targetPath).getCanonicalPath();
        // The trailing separator prevents prefix matches on sibling names. For example, base
        // "/a/share" gives prefix "/a/share/", so "/a/share2/x" fails while "/a/share/x" passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    private void launchFileChooser() {
        Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);

        // 支持多种类型传递
        if (!StringUtils2.isEmptyOrNull(acceptTypes)) {
            String[] types = acceptTypes.split(",");
            if (types.length > 0) {
                mIntent.setType("*/*");
                mIntent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            } else {
                mIntent.setType(acceptTypes);
            }
        } else {
            // With no accept types, any file type may be picked.
            mIntent.setType("*/*");
        }

        // The result comes back in onActivityResult under fileChooserRequestCode.
        Intent intent = Intent.createChooser(mIntent, "File Chooser");
        startActivityForResult(intent, fileChooserRequestCode);
    }

    private void payWithAlipay(String orderInfo) {
        // payV2 runs on its own thread and its result map is posted to payHandler as
        // PAY_RESULT_WHAT. The toast is then shown from the handler rather than from the worker
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebH5CourseVodActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = PAY_RESULT_WHAT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPlaylistFinished() {
        runOnUiThread(() -> {
            try {
                JSONObject object = new JSONObject();
                object.put("status", "1");
                binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });

            } catch (NullPointerException e) {
            } catch (JSONException e) {
            }
        });
    }

    @Override
    public void sendH5Event(H5Event h5Event) {

    }

    /**
     * Answers any pending chooser callback with null and clears it, so the page stops waiting and
     * can open a new chooser.
     */
    private void clearFileCallbacks() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(null);
            uploadMessages = null;
        }
    }

    private void callEnsureStoragePermissionThenOpenChooser() {
        // If the permission is already granted, the chooser is launched through a posted Runnable.
        // Otherwise an explanation dialog comes first: choosing "not now" answers the pending
        // callbacks with null, and confirming requests the permission.
        if (PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launchFileChooser();
                }
            });
        } else {
            new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:1.存储权限:选择文件")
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
                            PermissionUtils
                                    .with(WebH5CourseVodActivity.this)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The chooser opens only when every requested
                                            // permission was granted.
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        launchFileChooser();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // A permanent denial clears the callbacks, shows a
                                            // toast and opens the permission settings screen. An
                                            // ordinary denial clears the callbacks and shows a
                                            // different toast.
                                            if (never) {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(WebH5CourseVodActivity.this, denied);
                                            } else {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    private void requestStoragePermission() {
        // Follows the same grant, explain and request steps as the chooser path, but a granted
        // permission leads to downloadFile, which uses the URL and path set by clickShareFile.
        if (PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });
        } else {
            new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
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
                            PermissionUtils
                                    .with(WebH5CourseVodActivity.this)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The download starts only when every requested
                                            // permission was granted.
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
                                        public void onDenied(List<String> denied, boolean never) {
                                            // Denial is handled the same way as in the chooser
                                            // path: a permanent denial also opens the permission
                                            // settings screen.
                                            if (never) {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(WebH5CourseVodActivity.this, denied);
                                            } else {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }
}
