/*
 * Plays a personalized lesson by loading the "webUrl" intent extra into an X5 WebView and serving
 * the page's bridge calls. init sizes the player area, wires the orientation and close buttons,
 * then sets up the WebView: a chrome client for fullscreen video, camera/microphone prompts and
 * file pickers, a client that cancels on SSL errors, and the H5JsBridge object. Bridge methods
 * post their work to the main thread. File shares download to savePath through OkHttp and report
 * through downloadHandler, Alipay results arrive through payHandler, and onMessageEvent listens
 * for WeChat Pay results as an EventBus event. Lesson start and finish JSON goes to two
 * presenters. File-chooser callbacks stay in mUploadMessage/mUploadMessages until onActivityResult
 * or clearCallbacks answers them.
 */
package com.jalsafen.studentapp.ui.personalized;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityPersonalizedLessonPlayBinding;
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

/**
 * 个性化课播放页, 加载个性化课 URL
 */

public class PersonalizedLessonPlayActivity extends BaseH5V2Activity<ActivityPersonalizedLessonPlayBinding> implements
    ApiContracts.PersonalizedStudyStartView, ApiContracts.PersonalizedStudyFinishView{

    /**
     * Page address from the "webUrl" extra. initWebView loads it once, and callPaySuccessJs checks
     * it against the H5 base URL to choose the shape of the payment-success payload.
     */
    public String url = "";
    /**
     * Request code shared by launchFileChooser and onActivityResult; the two must match for a
     * picked file to reach the page.
     */
    public int FILE_CHOOSER_REQUEST_CODE = 10001;
    /**
     * Pending single-file callback from the openFileChooser path. While it is non-null a pick is
     * in progress, and new requests through that path are ignored until it is answered and
     * cleared.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser, under the same in-progress rule as
     * mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadMessages;
    /**
     * Request code given to the address picker started by btnSelAddress.
     */
    public int RESULT_ADDRESS_CODE = 20002;

    /**
     * Source URL stored by clickShareFile and read by downloadFile.
     */
    public String downloadUrl = "";
    /**
     * Target file stored by clickShareFile after the directory check. downloadFile writes here and
     * the success branch of downloadHandler shares this same path, so it must not change while a
     * download runs.
     */
    public String savePath = "";
    /**
     * Message codes sent from the OkHttp callback thread to downloadHandler; they differ from
     * MSG_PAY_RESULT (1).
     */
    public int DOWNLOAD_SUCCESS = 100;
    public int DOWNLOAD_FAIL = 101;

    /**
     * Both presenters are null until the page first reports a lesson start or finish, then created
     * and attached once.
     */
    public SetPersonalizedStudyStartPresenter startPresenter;
    public SetPersonalizedStudyFinishPresenter finishPresenter;

    /**
     * Receives download results from the OkHttp worker thread and handles them on the looper of
     * the thread that built the activity, so the dialog and toast calls run there. Returning false
     * lets Handler's own handleMessage run as well.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == DOWNLOAD_SUCCESS) {
                dismissLoadingDialog2();
                // Shares the file that downloadFile just wrote at savePath.
                FileUtils3.shareFile(activity, savePath);
            }
            if (msg.what == DOWNLOAD_FAIL) {
                dismissLoadingDialog2();
                ToastUtils.showToast("下载失败", false);
            }
            return false;
        }
    });

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        url = getIntent().getStringExtra("webUrl");

        // Portrait starting layout: the player takes 86% of the screen height, e.g. a 2000 px
        // screen gives (int)(2000*0.86)=1720 px. updateOrientationLayout repeats this whenever the
        // device returns to portrait.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.86);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.llTopStatusBarBg.setVisibility(View.VISIBLE);

        initListener();

        initWebView();
    }

    @Override
    public void showStudyStartError(String msg) {

    }

    @Override
    public void showStudyFinishError(String msg) {

    }

    @Override
    public void showStudyStart(String notes) {

    }

    @Override
    public void showStudyFinish(String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        }
                        if (mUploadMessages != null) {
                            mUploadMessages.onReceiveValue(new Uri[]{uri});
                            mUploadMessages = null;
                        }
                    }
                }
                // Answers any callback still pending with null, e.g. when the result carried no
                // uri; callbacks already served were nulled above and are skipped.
                clearCallbacks();
            } else {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientationLayout();
    }

    @Override
    public void onPlaylistFinished() {

        PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", "1");
                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer value) {

                        }
                    });
                } catch (NullPointerException | JSONException e) {
                }
            }
        });

    }

    /**
     * Portrait leaves fullscreen, sets the player to 86% of screen height and shows the status-bar
     * background. Landscape sets the fullscreen flag, makes the player fill its parent and hides
     * that background. Other orientation values change nothing, and any exception is swallowed.
     */
    private void updateOrientationLayout() {
        int orientation = getResources().getConfiguration().orientation;
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.86);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.llTopStatusBarBg.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.llTopStatusBarBg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    private void initListener() {
        // Flips between portrait and landscape by requesting the opposite of the current
        // orientation; the layout then follows in onConfigurationChanged.
        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // Closing asks for confirmation because leaving mid-lesson loses the study record, as the
        // dialog title says. Only the right button finishes the activity; the left one does
        // nothing further.
        binding.llCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DialogBuilder2Land(activity).title("中途退出丢失学习记录").message("").rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).build().show();

            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // call from throwing. onMessageEvent needs the registration to hear WeChat Pay results,
        // and onDestroy undoes it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // The WebView is made transparent so the rootView background set by setWebViewBg or
        // onShowCustomView shows through.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Remote debugging of page contents is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        //  去掉自动播放语音的开关
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        //  不允许File URL访问其他File URL及任何域
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        binding.dWebView.getSettings();

        //  禁用长按选中文本
        binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press
                // handling, such as text selection, never starts.
                return true;
            }
        });

        // The chrome client keeps at most one fullscreen custom view, routes camera/microphone
        // requests through a dialog, and sends file-input requests through the permission check to
        // launchFileChooser.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            public View emptyView = null;
            // Match-parent wrapper added to the WebView's parent while a custom view is showing;
            // null otherwise.
            public FrameLayout customViewContainer;
            public View customView;
            // Callback kept from onShowCustomView so that onHideCustomView can tell the page the
            // fullscreen view has closed.
            public IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {

                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                if (customView != null) {
                    // 若客户端已经展示一个自定义View，则再收到此回调时需要立即调用CustomViewCallback.onCustomViewHidden()回调
                    callback.onCustomViewHidden(); // 告知网页全屏状态控件已经关闭
                    return;
                }
                // Wraps the page's view in a match-parent FrameLayout, hides the WebView and turns
                // the root black; onHideCustomView undoes these steps.
                customView = view;
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
                customViewContainer.addView(customView);
                // 将包着自定义View的容器添加到WebView的父布局中
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);

                this.customViewCallback = callback;
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                // Removes the view from its wrapper and the wrapper from the WebView's parent,
                // then notifies the page. Resetting customView lets the next onShowCustomView
                // through. The WebView and the white background come back last.
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);
                ((ViewGroup) binding.dWebView.getParent()).removeView(customViewContainer);
                customViewContainer = null;
                customViewCallback.onCustomViewHidden();
                customView = null;

                binding.dWebView.setVisibility(View.VISIBLE);
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Page media requests wait on the user: "拒绝" denies, and "允许" grants every
                // resource the page asked for.
                new DialogBuilder2Land(activity).title("页面请求使用摄像头或麦克风").message("")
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
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mUploadMessages != null) {
                    // 如果此次数据没有上传完，则失败，后续继续执行上次没有结束的
                    return true;
                }
                mUploadMessages = filePathCallback;
                if (fileChooserParams != null) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null) {
                        acceptType = TextUtils.join(",", acceptTypes);
                        Logger.log("onShowFileChooser", "onShowFileChooser======" + acceptType);
                    }
                }
                // The permission check and its dialog run on the UI thread.
                PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestFileChooserPermission();
                    }
                });
                return true;
            }

            public void openDefaultFileChooser(ValueCallback<Uri> filePathCallback) {
                openFileChooser(filePathCallback, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                // The capture hint is dropped; only the accept type reaches the chooser.
                openFileChooser(filePathCallback, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                // While a single-file pick is pending, this call returns without answering the new
                // callback.
                if (mUploadMessage != null) {
                    return;
                }
                // acceptType is stored on the activity rather than on the client because
                // launchFileChooser reads it there.
                mUploadMessage = filePathCallback;
                PersonalizedLessonPlayActivity.this.acceptType = acceptType;
                Logger.log("onShowFileChooser", "onShowFileChooser======acceptType=" + acceptType);
                requestFileChooserPermission();
            }
        });

        // Loading stops on any SSL error, since the handler is always cancelled. The start and
        // finish hooks only log the finished URL.
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.log("dWebView", "dWebView-----url=" + s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });

        //  注册js通信对象（H5JsBridge）,js调方法时,根据方法名找到对应方法
        binding.dWebView.addJavascriptObject(new H5JsBridge(), null); // 添加和 JS 交互对象..
        // The echo API sits under the "echo" namespace, apart from the H5JsBridge methods.
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // Loaded last, after the clients and bridge objects are in place, so the first page load
        // sees all of them.
        binding.dWebView.loadUrl(url); // 内部异步去加载...
    }

    /**
     * Methods callable from the page. Each returns its own name at once and posts the real work to
     * the main thread, because bridge calls can arrive on another thread. msg is expected to be a
     * JSONObject and is cast inside the posted task.
     */
    public class H5JsBridge extends JsBridge {

        // JS 选择收货地址需要原生进行相关操作回传给H5
        @JavascriptInterface
        public String btnSelAddress(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The address screen is started for a result with "isFromBuy" set and is
                    // tagged with RESULT_ADDRESS_CODE.
                    Intent intent = new Intent(activity, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, RESULT_ADDRESS_CODE);
                }
            });
            return "btnSelAddress";
        }

        /**
         * 下载文件并分享
         */
        @Override
        @JavascriptInterface
        public String clickShareFile(Object msg) {
            // Requires filename, downloadurl and sharename to all be non-empty, although only
            // sharename names the saved file. The file goes into the share directory and is
            // downloaded only after the storage permission check.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("clickShareFile", "clickShareFile=====================");
                        JSONObject jsonObject = (JSONObject) msg;
                        String filename = jsonObject.optString("filename");
                        String downloadurl = jsonObject.optString("downloadurl");
                        String sharename = jsonObject.optString("sharename");
                        if (StringUtils2.isEmptyOrNull(filename) || StringUtils2.isEmptyOrNull(downloadurl) || StringUtils2.isEmptyOrNull(sharename)) {
                            return;
                        }
                        Logger.log("clickShareFile", "clickShareFile=====================filename=" + filename);
                        Logger.log("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                        Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
                        String shareDir = FileUtils3.getShareDir(activity);
                        String targetPath = shareDir + sharename;
                        // Rejects names that resolve outside the share directory. For example,
                        // sharename "../x.pdf" canonicalises to a path beside the directory, not
                        // inside it, so nothing is stored or downloaded. An IOException from
                        // canonicalisation lands in the catch below.
                        if (!isInsideDir(shareDir, new File(targetPath))) {
                            return;
                        }
                        // Both fields must be set before requestStoragePermission, because
                        // downloadFile and downloadHandler read them later.
                        downloadUrl = downloadurl;
                        savePath = targetPath;

                        requestStoragePermission();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }

        /**
         * 支付宝支付接口
         */
        @JavascriptInterface
        public String onAliPay(Object msg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay", "onAliPay=====================");
                        // "alipayproof" is passed whole to startAliPay as the order string; the
                        // outcome comes back through payHandler.
                        JSONObject jsonObject = (JSONObject) msg;
                        String alipayproof = jsonObject.optString("alipayproof");
                        if (StringUtils2.isEmptyOrNull(alipayproof)) {
                            return;
                        }
                        startAliPay(alipayproof);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAliPay";
        }

        /**
         * 微信支付接口
         */
        @JavascriptInterface
        public String onWxPay(Object msg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay", "onWxPay=====================");
                        JSONObject jsonObject = (JSONObject) msg;
                        // A missing "wxpayproof" object makes the appid read below throw; the
                        // catch absorbs it and nothing is sent.
                        JSONObject wxpayproof = jsonObject.optJSONObject("wxpayproof");

                        if (StringUtils2.isEmptyOrNull(wxpayproof.optString("appid"))) {
                            return;
                        }
                        // On a new thread, builds a PayReq from the wxpayproof keys appid,
                        // partnerid, prepayid, package, noncestr, timestamp and sign, and sends it
                        // only if WeChat is installed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The API is created without an app id and registered with the
                                // order's appid just before the request goes out.
                                IWXAPI api = WXAPIFactory.createWXAPI(PersonalizedLessonPlayActivity.this, null);
                                if (api.isWXAppInstalled()) {
                                    api.registerApp(wxpayproof.optString("appid"));
                                    PayReq req = new PayReq();
                                    req.appId = wxpayproof.optString("appid");
                                    req.partnerId = wxpayproof.optString("partnerid");
                                    req.prepayId = wxpayproof.optString("prepayid");
                                    req.packageValue = wxpayproof.optString("package");
                                    req.nonceStr = wxpayproof.optString("noncestr");
                                    req.timeStamp = wxpayproof.optString("timestamp");
                                    req.sign = wxpayproof.optString("sign");
                                    req.extData = "app data";
                                    api.sendReq(req);
                                } else {
                                    downloadHandler.sendEmptyMessage(MSG_PAY_RESULT);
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
        public String setTranslucentBar(Object msg) {
            PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 1 lets content draw under the system bars. Any other value, including a
                    // missing key (optInt gives 0), restores fitsSystemWindows.
                    JSONObject jsonObject = (JSONObject) msg;
                    int type = jsonObject.optInt("type");
                    if (type == 1) {
                        // 透明化
                        binding.rootView.setFitsSystemWindows(false);
                    } else {
                        binding.rootView.setFitsSystemWindows(true);
                    }
                }
            });
            return "setTranslucentBar";
        }

        @JavascriptInterface
        public String setScreenOrientation(Object msg) {
            PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An orientation of 1 requests landscape; anything else, a missing key
                    // included, requests portrait.
                    JSONObject jsonObject = (JSONObject) msg;
                    int orientation = jsonObject.optInt("orientation");
                    if (orientation == 1) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            });

            return "setScreenOrientation";
        }

        @JavascriptInterface
        public String setWebViewBg(Object msg) {
            PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Background by type: 0 is white, 1 is the book-page image and 10 is red. Any
                    // other value leaves the background as it is, and a missing key reads as 0,
                    // giving white.
                    JSONObject jsonObject = (JSONObject) msg;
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

        @JavascriptInterface
        public String onLessonStart(Object msg) {
            PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.log("onLessonStart", "onLessonStart===================");
                    // The whole message is forwarded, serialised, as the "jsondata" parameter of
                    // the start submission.
                    JSONObject jsonObject = (JSONObject) msg;
                    String jsonData = jsonObject.toString();
                    Logger.log("onLessonStart", "onLessonStart===================jsonData=" + jsonData);

                    if (StringUtils2.isEmptyOrNull(jsonData)) {
                        return;
                    }
                    submitLessonStart(jsonData);
                }
            });
            return "onLessonStart";
        }

        @JavascriptInterface
        public String onLessonFinish(Object msg) {
            PersonalizedLessonPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.log("onLessonFinish", "onLessonFinish===================");
                    // Same forwarding as onLessonStart, but to the finish submission.
                    JSONObject jsonObject = (JSONObject) msg;
                    String jsonData = jsonObject.toString();
                    Logger.log("onLessonFinish", "onLessonFinish===================jsonData=" + jsonData);

                    if (StringUtils2.isEmptyOrNull(jsonData)) {
                        return;
                    }
                    submitLessonFinish(jsonData);
                }
            });
            return "onLessonFinish";
        }
    }

    /**
     * Pages under the H5 base URL get a JSON string {"paytype": payType}; other pages get the bare
     * type string, e.g. "wx". A null url (no "webUrl" extra) throws in startsWith, and the catch
     * swallows it.
     */
    private void callPaySuccessJs(String payType) {
        try {
            if (url.startsWith(FileUtils3.getH5BaseUrl())){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("paytype", payType);

                binding.dWebView.callHandler("callPaySuccess", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            } else {
                binding.dWebView.callHandler("callPaySuccess", new Object[]{payType}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer value) {

                    }
                });
            }

        } catch (NullPointerException | JSONException e) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType()== 10018) { // 微信支付返回, 告诉H5, 微信支付成功
            if (event.getExtra().equals("0")) {
                callPaySuccessJs("wx");
            }
        }
    }

    /**
     * 开始学习接口
     */
    private void submitLessonStart(String jsonData) {

        // Created and attached to this activity on first use; later calls reuse it.
        if (startPresenter == null){
            startPresenter = new  SetPersonalizedStudyStartPresenter();
            startPresenter.attachView(this);
        }
        // The page JSON travels unchanged under the single key "jsondata".
        Map<String, String> map = new HashMap<>();
        map.put("jsondata", jsonData);
        startPresenter.loadSetPersonalizedStudyStart(activity, map, false);
    }

    /**
     * 完成任务接口
     */
    private void submitLessonFinish(String jsonData) {

        // Same lazy setup as startPresenter.
        if (finishPresenter == null){
            finishPresenter = new  SetPersonalizedStudyFinishPresenter();
            finishPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("jsondata", jsonData);
        finishPresenter.loadSetPersonalizedStudyFinish(activity, map, false);
    }

    @Override
    public void sendH5Event(H5Event event) {

    }

    @Override
    public void showLoadingDialog(String title, boolean isCancelAble) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onDestroy() {
        // The EventBus registration is removed before the WebView is destroyed and super runs, so
        // no event handler reaches a destroyed WebView.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
        binding.dWebView.destroy();
        super.onDestroy();
    }

    /**
     * Download gate. If MANAGE_EXTERNAL_STORAGE is already granted, downloadFile runs on the next
     * looper pass; otherwise an explanatory dialog leads to the system request. A full grant then
     * downloads. A denial clears any pending file-chooser callbacks and shows a toast, and a
     * permanent denial also opens the permission settings screen. "暂不使用" does nothing.
     */
    private void requestStoragePermission() {
        boolean allGranted = PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (allGranted) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }
            });
            return;
        }
        DialogBuilder2 dialogBuilder2 = new DialogBuilder2(activity);
        dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER)
            .message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(PersonalizedLessonPlayActivity.this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> list, boolean allGranted) {
                                if (allGranted) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadFile();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> list, boolean never) {
                                if (never) {
                                    clearCallbacks();
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),
                                        false);
                                    PermissionUtils.startPermissionActivity(PersonalizedLessonPlayActivity.this, list);
                                } else {
                                    clearCallbacks();
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),
                                        false);
                                }
                            }
                        });
                }
            }).build().show();
    }

    private void downloadFile() {
        // The loading dialog stays up until downloadHandler receives success or failure.
        displayLoadingDialog2("正在加载...", false);
        String url = downloadUrl;
        final long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        // A new OkHttpClient is built for each download. enqueue runs the call on OkHttp's worker
        // threads, so results travel back through downloadHandler.
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an IOException, so it takes the same failure
                    // path as a write error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Streams the whole body into savePath, replacing any earlier file there; the
                    // finally block closes the sink and the response on every path.
                    sink = Okio.buffer(Okio.sink(new File(savePath)));
                    sink.writeAll(response.body().source());
                    sink.close();

                    downloadHandler.sendEmptyMessage(DOWNLOAD_SUCCESS);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }

    private void launchFileChooser() {
        // ACTION_GET_CONTENT limited to openable items, so the picked uri can be read.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (!StringUtils2.isEmptyOrNull(acceptType)) {
            String[] acceptTypes = acceptType.split(",");
            if (acceptTypes.length > 0) {
                intent.setType("*/*"); // 设置mimeType获取所有类型文件
                intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
            } else {
                intent.setType(acceptType);
            }
        } else {
            intent.setType("*/*");
        }

        // 创建一个选择器, 处理多个应用返回文件URI的情况
        Intent chooserIntent = Intent.createChooser(intent, "File Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * what-code for Alipay results; payHandler acts only on this code.
     */
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Runs on the looper of the thread that built the activity and turns the Alipay result map
     * into a toast: "9000" means success, "8000" means the result is still being confirmed, and
     * anything else means failure.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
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
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void startAliPay(String orderInfo) {
        final String oInfo = orderInfo;
        // payV2 blocks until the payment flow ends, so it runs on a fresh thread and hands its
        // result map to payHandler in a Message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PersonalizedLessonPlayActivity.this);
                Map<String, String> result = alipay.payV2(oInfo, true);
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
     * Same gate as requestStoragePermission, but it ends in launchFileChooser. Here "暂不使用" and any
     * denial answer the pending callbacks with null, so the page's file input can open again
     * later.
     */
    private void requestFileChooserPermission() {
        boolean allGranted = PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (allGranted) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launchFileChooser();
                }
            });
            return;
        }
        DialogBuilder2 dialogBuilder2 = new DialogBuilder2(activity);
        dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER)
            .message("使用功能需要授予以下权限:1.存储权限:选择文件")
            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearCallbacks();
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(PersonalizedLessonPlayActivity.this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> list, boolean allGranted) {
                                if (allGranted) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            launchFileChooser();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> list, boolean never) {
                                if (never) {
                                    clearCallbacks();
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),
                                        false);
                                    PermissionUtils.startPermissionActivity(PersonalizedLessonPlayActivity.this, list);
                                } else {
                                    clearCallbacks();
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),
                                        false);
                                }
                            }
                        });
                }
            }).build().show();

    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. A separator is
     * appended to the base so that a sibling such as "share2" does not count as inside "share".
     * For base "/a/share" the prefix is "/a/share/": "/a/share/f" passes and "/a/share2/f" fails.
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Answers each pending chooser callback with null and clears it, so the WebView stops waiting
     * and accepts the next file request; when none are pending it does nothing.
     */
    private void clearCallbacks() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadMessages != null) {
            mUploadMessages.onReceiveValue(null);
            mUploadMessages = null;
        }
    }

    /**
     * Accept-type list for the next picker, written by both chooser paths and read by
     * launchFileChooser; comma-separated, and empty means any type.
     */
    public String acceptType = "";
}
