/*
 * Hosts a web page, loaded from the server URL plus AppConfig.didiMainPage, and exposes JsBridge
 * methods that the page calls to copy text, play videos full screen, open further h5 pages and
 * join a live room. Opening a page needs RECORD_AUDIO. Joining a room needs audio, camera and
 * storage, plus notifications on Android 13 and later. Each path either proceeds at once or shows
 * a confirmation dialog and then requests the permissions. A room join runs from
 * joinDidiBaijiaRoom, which caches roomId, through requestLivePermissions and joinRoom to the
 * presenter; onGetDiDiJoinParamSuccess then passes the parameters to InteractiveClassLauncher.
 * EventBus type 10101 rebuilds the web view and type 10102 forwards visibility to the page through
 * the onShowOrHide handler.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentDidiBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.didi.DiDiCommonH5Activity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.InteractiveClassLauncher;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 滴滴任务页
 */
public class DiDiClassFragment extends BaseLazyFragment<FragmentDidiBinding> implements ApiContracts.GetDiDiJoinParamView {
    /**
     * Created and attached lazily in joinRoom.
     */
    public GetDiDiJoinParamPresenter presenter;
    /**
     * Set by the bridge before permissions are checked and read by joinRoom after they are
     * granted, so the room id survives the asynchronous dialog and request.
     */
    public String roomId = "";
    /**
     * pagePath and isFill are kept in fields so the posted runnables and the permission callback
     * read the values from the most recent openPage call.
     */
    public String pagePath = "";// 滴滴h5页面路径
    public int isFill = 0;// 传给滴滴h5页面的isfill参数

    /**
     * 查询滴滴会话参数成功
     */
    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity data) {
        // The join only starts when the response carries param info with a non-empty room id; any
        // other response is dropped without a message.
        if (data != null) {
            BJYJoinRoomData paramInfo = data.getParaminfo();
            if (paramInfo != null && !StringUtils2.isEmptyOrNull(paramInfo.getRoomId())) {
                InteractiveClassLauncher.getInstance().joinRoom(context, paramInfo);
            }
        }
    }

    /**
     * When RECORD_AUDIO is already held, the h5 activity starts on the next loop. Otherwise a
     * dialog explains the need, and only a full grant from its confirm button starts the activity.
     */
    public final void openPage(String pagePath, int isFill) {
        this.pagePath = pagePath;
        this.isFill = isFill;
        if (PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            new Handler().post(new Runnable() {
                public void run() {
                    Intent launcher = new Intent();
                    launcher.setClass(context, DiDiCommonH5Activity.class);
                    launcher.putExtra("pagepath", DiDiClassFragment.this.pagePath);
                    launcher.putExtra("isfill", DiDiClassFragment.this.isFill);
                    startActivity(launcher);
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用功能需要授予以下权限:1.录音权限:录制音频").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        // The left button's listener does nothing itself, so declining leaves the
                        // page unopened.
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(context).permission(Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean isAll) {
                                    // A partial grant opens nothing; only isAll starts the
                                    // activity.
                                    if (isAll) {
                                        new Handler().post(new Runnable() {
                                            public void run() {
                                                Intent launcher = new Intent();
                                                launcher.setClass(context, DiDiCommonH5Activity.class);
                                                launcher.putExtra("pagepath", DiDiClassFragment.this.pagePath);
                                                launcher.putExtra("isfill", DiDiClassFragment.this.isFill);
                                                startActivity(launcher);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean isNeverAsk) {
                                    // When the user chose never to be asked again, a toast is
                                    // shown and the app's permission settings are opened for the
                                    // denied permissions. Otherwise only a partial-failure toast
                                    // appears.
                                    if (isNeverAsk) {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }

    }

    /**
     * 查询滴滴会话参数失败
     */
    @Override
    public void onGetDiDiJoinParamFailed(String msg) {
        // The presenter's failure message is shown to the user as is.
        ToastUtils.showToast(msg, false);
    }

    /**
     * 隐藏加载提示
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * The web page is already loaded in initViews, so first visibility needs no extra work.
     */
    @Override
    public void onFirstVisible() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MessageEvent event) {
        // Posting defers the rebuild to the next main-loop pass instead of running it inside the
        // event delivery.
        if (event.getType() == 10101) {// 重新初始化滴滴主页
            new Handler().post(new Runnable() {
                public void run() {
                    initWebView();
                }
            });
        }
        if (event.getType() == 10102) {// 修改滴滴任务页最后可见状态
            new Handler().post(new Runnable() {
                public void run() {
                    // A null or empty extra is ignored, "0" reports the page as hidden, and any
                    // other value, for example "1", reports it as shown.
                    if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                        if ("0".equals(event.getExtra())) {// 不可见
                            notifyWebHidden();
                        } else {
                            notifyWebShown();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onVisibleResume() {


    }

    @Override
    public void showLoadingDialog(String msg, boolean isFront) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isFront);
    }

    private void initWebView() {// 初始化滴滴主页
        // Both the colour and the background alpha are cleared so the web view draws with a
        // transparent background.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        // 允许无需用户手势自动播放媒体
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 允许加载本地网页
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // 为服务端页面自动授权
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // All requested resources are granted only when the origin's scheme and host match
                // the server URL, compared case-insensitively; every other origin is denied.
                if (isServerOrigin(request.getOrigin())) {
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
            public boolean onRenderProcessGone(WebView view, WebViewClient.RenderProcessGoneDetail detail) {
                // Returning true reports the render-process loss as handled, so the host process
                // is not terminated with it.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时按默认处理取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        // JsBridge is added with no namespace and JsEchoApi under the "echo" namespace.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // 加载滴滴主页
        binding.dWebView.loadUrl(FileUtils3.getServerUrl() + AppConfig.didiMainPage);
    }

    private boolean isServerOrigin(Uri origin) {
        // A request with no origin is treated as not coming from the server.
        if (origin == null) {
            return false;
        }
        Uri server = Uri.parse(FileUtils3.getServerUrl());
        String scheme = origin.getScheme();
        // Null hosts are turned into "" so equalsIgnoreCase cannot throw; as a result an origin
        // and a server URL that both lack a host compare equal here.
        String host = origin.getHost() == null ? "" : origin.getHost();
        String serverHost = server.getHost() == null ? "" : server.getHost();
        // A null origin scheme fails the check; schemes must also match, so an http origin does
        // not match an https server on the same host.
        return scheme != null && scheme.equalsIgnoreCase(server.getScheme())
                && host.equalsIgnoreCase(serverHost);
    }

    private void joinRoom() {
        if (presenter == null) {
            presenter = new GetDiDiJoinParamPresenter();
            presenter.attachView(this);
        }
        // The cached roomId goes to the server as "bjroomid", and true is passed as the isFront
        // flag.
        Map<String, String> params = new HashMap<>();
        params.put("bjroomid", roomId);
        presenter.loadGetDiDiJoinParam(context, params, true);
    }

    /**
     * 通知滴滴主页可见
     */
    public final void notifyWebShown() {
        try {
            // Sends 1 to the page's onShowOrHide handler and ignores the returned value; the catch
            // covers a binding or web view that is already gone.
            binding.dWebView.callHandler("onShowOrHide", new Object[]{1},
                    new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {
                        }
                    });
        } catch (NullPointerException e) {
        }
    }

    /**
     * 通知滴滴任务页不可见
     */
    public final void notifyWebHidden() {
        try {
            // Same call as notifyWebShown but sends 0.
            binding.dWebView.callHandler("onShowOrHide", new Object[]{0},
                    new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {
                        }
                    });
        } catch (NullPointerException e) {
        }
    }

    private void requestLivePermissions() {
        // The dialog text is built in step with the permission list, so each requested permission
        // has its own numbered line.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        StringBuilder permissionMsg = new StringBuilder();
        permissionMsg.append("使用上课功能需要授予以下权限:\n");
        permissionMsg.append("1.录音机权限:语音沟通\n");
        permissionMsg.append("2.相机权限:视频沟通\n");
        permissionMsg.append("3.存储权限:临时存储文件分享");
        // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime permission, so
        // the fourth item appears only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            permissionMsg.append("\n4.通知权限:避免信令通道断开");
        }
        // When every listed permission is already held, the join runs on the next loop with no
        // dialog.
        if (PermissionUtils.hasPermissions(context, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    joinRoom();
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message(permissionMsg.toString()).leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The request covers the whole list, and only a full grant continues
                            // to joinRoom.
                            PermissionUtils.with(context).permissions(permissions).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions1, boolean isAll) {
                                    if (isAll) {
                                        new Handler().post(new Runnable() {
                                            public void run() {
                                                joinRoom();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions1, boolean isNeverAsk) {
                                    // Never-ask denials send the user to the settings for the
                                    // denied permissions; other denials only show a toast.
                                    if (isNeverAsk) {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(context, permissions1);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * js与java交互桥接；js->java, java->js;
     */
    public class JsBridge {

        /**
         * The argument is cast to String before copying, and the method name is returned to the
         * page as its reply.
         */
        @JavascriptInterface
        public String onCopy(Object msg) {
            FileUtils3.copyToClipboard((String) msg);
            return "onCopy";
        }

        @JavascriptInterface
        public String onFullScreenVideoById(Object msg) {
            // Android WebView calls bridge methods off the main thread, so starting the activity
            // is moved onto the UI thread; the method returns its name at once, before the
            // runnable runs.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // The argument is cast to JSONObject. A missing "videoid" key yields "" from
                    // optString, so nothing is started, and islandscape defaults to 0.
                    JSONObject json = (JSONObject) msg;
                    String videoId = json.optString("videoid");
                    int isLandscape = json.optInt("islandscape", 0);
                    if (!StringUtils2.isEmptyOrNull(videoId)) {
                        Intent launcher = new Intent(context, VodVideoPlayActivity.class);
                        launcher.putExtra("videoid", videoId);
                        launcher.putExtra("islandscape", isLandscape);
                        startActivity(launcher);
                    }
                }
            });
            return "onFullScreenVideoById";
        }

        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object msg) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    JSONObject json = (JSONObject) msg;
                    // The key read from the page is "videoUrl", while the extra passed to the
                    // player is "videourl".
                    String videoUrl = json.optString("videoUrl");
                    int isLandscape = json.optInt("islandscape", 0);
                    if (!StringUtils2.isEmptyOrNull(videoUrl)) {
                        Intent launcher = new Intent(context, VodVideoPlayActivity.class);
                        launcher.putExtra("videourl", videoUrl);
                        launcher.putExtra("islandscape", isLandscape);
                        startActivity(launcher);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }

        @JavascriptInterface// 打开滴滴h5页面，参数：path、isfill
        public String onPagePath(Object msg) {
            // This method posts through BaseApp.runOnMainThread rather than the activity, and any
            // failure inside, such as a failed cast, is only logged.
            BaseApp.runOnMainThread(new Runnable() {
                public void run() {
                    try {
                        JSONObject json = (JSONObject) msg;
                        String pagePath = json.optString("path", "");
                        int isFill = json.optInt("isfill", 0);
                        // An empty or missing path does nothing; isfill defaults to 0 when absent.
                        if (!StringUtils2.isEmptyOrNull(pagePath)) {
                            openPage(pagePath, isFill);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onPagePath";
        }

        @JavascriptInterface
        public String joinDidiBaijiaRoom(Object msg) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    // This local roomId shadows the field; it is copied into the field only after
                    // the emptiness check.
                    String roomId = ((JSONObject) msg).optString("bjroomid");
                    Logger.debug("joinDidiBaijiaRoom", "joinDidiBaijiaRoom===================bjroomid=" + roomId);
                    if (!StringUtils2.isEmptyOrNull(roomId)) {
                        DiDiClassFragment.this.roomId = roomId;// 缓存房间号，留作权限验证成功后，连接直播课
                        requestLivePermissions();
                    }
                }
            });
            return "joinDidiBaijiaRoom";
        }

    }
}
