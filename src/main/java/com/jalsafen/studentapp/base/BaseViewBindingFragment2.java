/*
 * Provides an abstract base for view-bound fragments that inflates the subclass's ViewBinding by
 * reflection, tracks when the page is really visible so it can run a one-time lazy load, and hosts
 * a JavaScript bridge for embedded web pages. Bridge calls arrive as JSON objects and are mostly
 * posted to the main thread. There they open screens, copy text, share links or files, answer
 * permission checks, or start a class-room join. A room join runs from the bridge call to a
 * permission check or explanation dialog, then a presenter request, then a view callback that
 * launches the room screen. Downloads run on OkHttp threads and report back through one Handler by
 * message code, using fields such as filePath and the share texts that the bridge call set
 * beforehand.
 */
package com.jalsafen.studentapp.base;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetVolcDidiJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetVolcFzJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetVolcO2OJoinRoomPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.common.WebH5CourseHdActivity;
import com.jalsafen.studentapp.ui.common.WebH5LandActivity;
import com.jalsafen.studentapp.ui.oneforone.VolcEngineRTCRoomActivity;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.jalsafen.studentapp.widget.dialog.WxQrCodeDialog;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaLink;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T must be a concrete ViewBinding class named directly by the subclass, because onCreateView
 * reads it from the generic superclass. The four implemented view interfaces let the join-room
 * presenters, which are attached lazily below, call back into this fragment with results, errors
 * and loading-dialog requests.
 */
public abstract class BaseViewBindingFragment2<T extends ViewBinding> extends Fragment
        implements ApiContracts.VolcDidiJoinRoomView,
        ApiContracts.VolcFzJoinRoomView,
        ApiContracts.BJYJoinRoomView,
        ApiContracts.VolcO2OJoinRoomView {

    /**
     * Set in onCreate to the runtime subclass's simple name, so it is still null for any log call
     * made before onCreate.
     */
    public String TAG;
    /**
     * Host context saved in onAttach. The bridge, dialogs, permission requests and presenter calls
     * below read it, so they depend on the fragment having been attached.
     */
    public Context context;
    /**
     * Holds the binding inflated in onCreateView until onDestroyView clears it, so it is usable
     * only while the fragment has a view.
     */
    public T binding;

    /**
     * Created and attached on first use by loadDidiJoinRoom and then reused for later joins. The
     * other three presenter fields follow the same pattern, each with its own load method.
     */
    public GetVolcDidiJoinRoomPresenter didiJoinRoomPresenter;
    public GetVolcFzJoinRoomPresenter fzJoinRoomPresenter;
    public BJYJoinRoomPresenter bjyJoinRoomPresenter;
    public GetVolcO2OJoinRoomPresenter o2oJoinRoomPresenter;

    /**
     * Set together with filePath by clickShareFile just before the storage-permission step.
     * downloadShareFile reads downloadUrl, and the handler's success branch reads filePath, so
     * both describe the most recent share request.
     */
    public String downloadUrl = "";
    public String filePath = "";

    /**
     * Filled by clickSendWx before the preview image is fetched and read by the handler when the
     * share is built. They carry the page data across the asynchronous download.
     */
    public String shareTitle = "";
    public String shareWebUrl = "";
    public String shareDesc = "";

    /**
     * Last taskid received from a join call on the bridge. The chosen load method sends it after
     * the permission step: as taskid for the BJY request and as roomid for the other three.
     */
    public String roomId = "";

    /**
     * Own visibility flag. onResume sets it from isVisible() and onStop clears it, while
     * onHiddenChanged and setUserVisibleHint set it from their arguments. isFragmentVisibleToUser
     * combines it with the framework's checks.
     */
    public boolean isPageVisible = true;

    /**
     * Message codes for the handler below. Each download callback sends one of them, and
     * handleMessage picks its branch by comparing msg.what with the current value of these fields,
     * so the codes must stay distinct from each other and from 1.
     */
    public int shareMessageWhat = 102;
    public int imageLoadFailedWhat = 103;

    public int downloadSuccessWhat = 104;
    public int downloadFailedWhat = 105;

    //是否首次加载数据
    public boolean isDataLoaded;

    /**
     * progressDialog serves the presenter loading callbacks and image saving. progressDialog2
     * serves the download tips and is nulled on dismiss, so showLoadingTip builds a fresh one next
     * time.
     */
    public CustomProgressDialog progressDialog;
    public CustomProgressDialog2 progressDialog2;

    /**
     * Called by setUserVisibleHint the first time the page becomes visible while not hidden.
     * isDataLoaded is then set, and later visible hints go to onVisibleResumed instead.
     */
    public abstract void lazyLoadData();

    /**
     * Runs from onActivityCreated, after onCreateView has filled binding, so subclasses can set up
     * their views through binding here.
     */
    public abstract void initView3(@Nullable Bundle savedInstanceState);

    /**
     * 已加载过数据后界面再次可见
     */
    public abstract void onVisibleResumed();

    /**
     * 界面可见性发生变化
     */
    public void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * Keeps the attaching context in a field; most of the code below uses this field rather than
     * getContext().
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the concrete subclass's simple name, so log lines from the shared code name the
        // actual screen class.
        TAG = getClass().getSimpleName();
    }

    /**
     * Finds T from the subclass's generic superclass, for example XBinding in "class Foo extends
     * BaseViewBindingFragment2<XBinding>". It then calls XBinding's static inflate(LayoutInflater,
     * ViewGroup, boolean) by reflection. Index 0 works only when the subclass extends this class
     * directly with a concrete type argument. A class in between, or a type variable in that
     * position, makes one of the casts on this path throw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取子类的实际类型参数，即clazz
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        //反射调用inflate方法用指定的ViewBinding子类的inflate，生成对应的binding对象。
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The method is static, so the receiver is null. Passing false for attachToParent
            // leaves adding the root to the container to the fragment framework.
            // getLayoutInflater() is used here instead of the inflater argument.
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view and binding exist and after the host activity has been created, so
        // subclasses can use both inside initView3.
        initView3(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it does not keep the destroyed view hierarchy alive. Any code that
        // runs after this point, such as a late callback, sees null here.
        binding = null;
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is the inverse of visible for show/hide transactions. The listener then receives
        // the combined check, which also considers the user hint, isVisible() and the parent.
        isPageVisible = !hidden;
        onVisibilityChanged(isFragmentVisibleToUser());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the flag from the framework's isVisible(), which is false for a hidden
        // fragment, so a resumed but hidden page does not count as visible.
        isPageVisible = isVisible();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the page invisible once it stops; onResume recomputes the flag when the fragment
        // comes back.
        isPageVisible = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Built with the Looper of the thread that constructs the fragment. The OkHttp callbacks run
     * on worker threads and send message codes here, so dialogs, toasts and sharing run on that
     * Looper's thread instead. Each branch is tested separately, but only one can match a given
     * code. Returning false lets Handler.handleMessage run as well, and that method does nothing
     * by default.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            // The preview image is ready. downloadShareImage wrote it to sendwx.jpg under the save
            // path, and the share is built from that same path plus the title, description and URL
            // that clickSendWx stored.
            if (msg.what == shareMessageWhat) {
                dismissProgressDialog2();

                ShareKeeper.getInstance().builder(context)
                        .setPlatform(3)
                        .setShareType(100)
                        .setTitle(shareTitle)
                        .setDesc(shareDesc)
                        .setImagePath(FileUtils3.getSavePath(context) + "sendwx.jpg")
                        .setWebUrl(shareWebUrl)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platform, int shareType) {
                            }

                            @Override
                            public void onFailure(int platform, int shareType, String message) {
                            }

                            @Override
                            public void onCancel(int platform, int shareType, String message) {
                            }

                        }).share();

            }

            // The preview download failed or returned a non-2xx status. The share is dropped and
            // only a toast is shown.
            if (msg.what == imageLoadFailedWhat) {
                dismissProgressDialog2();
                ToastUtils.showToast("预览图加载失败", false);
            }

            // The file is handed to FileUtils3.shareFile only if it exists at filePath; otherwise
            // nothing follows besides closing the tip.
            if (msg.what == downloadSuccessWhat) {
                dismissProgressDialog2();
                File file = new File(filePath);
                if (file.exists()) {
                    FileUtils3.shareFile(context, filePath);
                }
            }

            if (msg.what == downloadFailedWhat) {
                dismissProgressDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }

            return false;
        }
    });

    public class JsBridge {

        //复制
        @JavascriptInterface
        public String onCopy(Object object) {

            // Here the argument must arrive as a String, whereas the other methods cast it to
            // JSONObject.
            String conent = (String) object;
            FileUtils3.copyText(conent);

            return "onCopy";
        }

        //复制消息内容
        @JavascriptInterface
        public String btnClickCopy(Object object) {

            JSONObject jsonObject = (JSONObject) object;
            // An empty or missing msgcontent copies nothing; optString returns an empty string for
            // a missing key.
            if (!StringUtils2.isEmptyOrNull(jsonObject.optString("msgcontent"))) {
                FileUtils3.copyText(jsonObject.optString("msgcontent"));
            }

            return "btnClickCopy";
        }

        //H5获取应用token
        @JavascriptInterface
        public void getNwqToken(Object object, CompletionHandler completionHandler) {

            // Answers through the completion handler, so the page receives the token
            // asynchronously; the argument itself is not read.
            completionHandler.complete(FileUtils3.getToken());
        }

        //关闭页面
        @JavascriptInterface
        public String btnClosePage(Object object) {

            // Finishing the activity is posted to the main thread; getActivity() is read only when
            // the runnable runs.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });

            return "btnClosePage";
        }

        //打开二级页面
        @JavascriptInterface
        public String onPagePath(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        JSONObject jsonObject = (JSONObject) object;
                        // path is appended to FileUtils3.getAppH5HostV2() with no separator added,
                        // so a host H and a path p open exactly H + p. An empty path opens
                        // nothing.
                        String path = jsonObject.optString("path", "");

                        if (!StringUtils2.isEmptyOrNull(path)) {

                            Logger.d("path", "path-getAppH5HostV2======" + FileUtils3.getAppH5HostV2());
                            Logger.d("path", "path======" + path);

                            Intent intent = new Intent(context, WebH5Activity.class);
                            intent.putExtra("webUrl", FileUtils3.getAppH5HostV2() + path);
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onPagePath";
        }

        //通过视频地址全屏播放视频
        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String videoUrl = jsonObject.optString("videoUrl");
                    // islandscape defaults to 0 when the key is absent and is forwarded unchanged
                    // to VodVideoPlayActivity.
                    int islandscape = jsonObject.optInt("islandscape", 0);

                    if (!StringUtils2.isEmptyOrNull(videoUrl)) {
                        // Only the videourl extra is set here, while onFullScreenVideoById sets
                        // videoid, so the player receives one of the two.
                        Intent intent = new Intent(context, VodVideoPlayActivity.class);
                        intent.putExtra("videourl", videoUrl);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });

            return "onFullScreenVideoByUrl";
        }

        //打开全屏横屏
        @JavascriptInterface
        public String onPagePathLand(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        JSONObject jsonObject = (JSONObject) object;
                        // Unlike in onPagePath, pageurl is used as a complete URL, without the
                        // host being prepended.
                        String linkpage = jsonObject.optString("pageurl");
                        Logger.d("onPagePathLand", "onPagePathLand=====================" + linkpage);

                        if (!StringUtils2.isEmptyOrNull(linkpage)) {
                            Intent intent = new Intent(context, WebH5LandActivity.class);
                            intent.putExtra("webUrl", linkpage);
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onPagePathLand";
        }

        //分享网页到微信好友
        @JavascriptInterface
        public String clickSendWx(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try {

                        JSONObject jsonObject = (JSONObject) object;
                        String thumbUrl = jsonObject.optString("thumbUrl");
                        String webpageUrl = jsonObject.optString("webpageUrl");
                        String title = jsonObject.optString("title");
                        String description = jsonObject.optString("description");

                        // thumbUrl, webpageUrl and title are required, while description may be
                        // empty. The values go into fields because the share is built later, in
                        // the handler, after the image download finishes.
                        if (!StringUtils2.isEmptyOrNull(thumbUrl)
                                && !StringUtils2.isEmptyOrNull(webpageUrl)
                                && !StringUtils2.isEmptyOrNull(title)) {

                            shareTitle = title;
                            shareDesc = description;
                            shareWebUrl = webpageUrl;

                            // Shows the loading tip and starts the asynchronous fetch. The flow
                            // continues in handleMessage with shareMessageWhat or
                            // imageLoadFailedWhat.
                            downloadShareImage(thumbUrl);

                        } else {
                            ToastUtils.showToast("Android：参数缺失", false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "clickSendWx";
        }

        //分享网页到企业微信
        @JavascriptInterface
        public String clickSendWxWork(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try {

                        Logger.d("clickSendWxWork", "clickSendWxWork=====================");

                        JSONObject jsonObject = (JSONObject) object;
                        String thumbUrl = jsonObject.optString("thumbUrl");
                        String webpageUrl = jsonObject.optString("webpageUrl");
                        String title = jsonObject.optString("title");
                        String description = jsonObject.optString("description");
                        String app_wx_corp_id = jsonObject.optString("app_wx_corp_id");
                        String app_word_wx_agent_id = jsonObject.optString("app_word_wx_agent_id");
                        String app_word_wx_schema = jsonObject.optString("app_word_wx_schema");

                        Logger.d("clickSendWxWork", "clickSendWxWork=====================app_wx_corp_id=" + app_wx_corp_id);
                        Logger.d("clickSendWxWork", "clickSendWxWork=====================app_word_wx_agent_id=" + app_word_wx_agent_id);
                        Logger.d("clickSendWxWork", "clickSendWxWork=====================app_word_wx_schema=" + app_word_wx_schema);

                        // When a required field is missing, this method ends without a toast,
                        // unlike clickSendWx.
                        if (!StringUtils2.isEmptyOrNull(thumbUrl)
                                && !StringUtils2.isEmptyOrNull(webpageUrl)
                                && !StringUtils2.isEmptyOrNull(title)) {

                            // 创建企业微信API
                            IWWAPI iwwapi = WWAPIFactory.createWWAPI(context);

                            // The IWWAPI client is created on each call. The schema from the page
                            // is registered before sending, and the page's corp id and agent id
                            // fill appId and agentId on the link.
                            if (iwwapi.isWWAppInstalled()) {

                                // 注册应用
                                iwwapi.registerApp(app_word_wx_schema);

                                // 发送链接消息
                                WWMediaLink link = new WWMediaLink();
                                link.thumbUrl = thumbUrl;
                                link.webpageUrl = webpageUrl;
                                link.title = title;
                                link.description = description;
                                // appPkg and appName come from this app's package name and its
                                // app_name string, not from the page.
                                link.appPkg = FileUtils3.getPackageName(context);
                                link.appName = ResourceUtils.getString2(R.string.app_name);
                                link.appId = app_wx_corp_id;
                                link.agentId = app_word_wx_agent_id;
                                iwwapi.sendMessage(link);

                            } else {
                                ToastUtils.showToast("请先安装企业微信客户端", false);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        Logger.d("clickSendWxWork", "clickSendWxWork=====================Exception=" + e.getMessage());
                    }
                }
            });

            return "clickSendWxWork";
        }

        //通过taskid进入百家云课堂
        @JavascriptInterface
        public String joinBaiJiaRoom(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String taskid = jsonObject.optString("taskid");

                    Logger.d("joinBaiJiaRoom", "joinBaiJiaRoom===================taskid=" + taskid);

                    // An empty taskid ignores the call. Otherwise roomId is overwritten, and the
                    // load that follows the permission step reads whatever roomId holds when it
                    // runs.
                    if (!StringUtils2.isEmptyOrNull(taskid)) {
                        roomId = taskid;
                        requestBJYRoomPermissions();
                    }
                }
            });

            return "joinBaiJiaRoom";
        }

        //通过taskid进入滴滴火山RTC课堂
        @JavascriptInterface
        public String joinDidiNwqRtcRoom(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String taskid = jsonObject.optString("taskid");

                    Logger.d("joinDidiNwqRtcRoom", "joinDidiNwqRtcRoom===================taskid=" + taskid);

                    // Same flow as joinBaiJiaRoom, except that the Didi permission path leads to
                    // loadDidiJoinRoom.
                    if (!StringUtils2.isEmptyOrNull(taskid)) {
                        roomId = taskid;
                        requestDidiRoomPermissions();
                    }
                }
            });

            return "joinDidiBaijiaRoom";
        }

        //通过taskid进入飞筑RTC课堂
        @JavascriptInterface
        public String joinFzNwqRtcRoom(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String taskid = jsonObject.optString("taskid");

                    Logger.d("joinFzNwqRtcRoom", "joinFzNwqRtcRoom===================taskid=" + taskid);

                    // Same flow as joinBaiJiaRoom, except that the Fz permission path leads to
                    // loadFzJoinRoom.
                    if (!StringUtils2.isEmptyOrNull(taskid)) {
                        roomId = taskid;
                        requestFzRoomPermissions();
                    }
                }
            });

            return "joinFzNwqRtcRoom";
        }

        //通过taskid进入火山引擎RTC课堂
        @JavascriptInterface
        public String joino2oNwqRtcRoom(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String taskid = jsonObject.optString("taskid");

                    Logger.d("joino2oNwqRtcRoom", "joino2oNwqRtcRoom===================taskid=" + taskid);

                    // Same flow as joinBaiJiaRoom, except that the O2O permission path leads to
                    // loadO2OJoinRoom.
                    if (!StringUtils2.isEmptyOrNull(taskid)) {
                        roomId = taskid;
                        requestO2ORoomPermissions();
                    }
                }
            });

            return "joino2oNwqRtcRoom";
        }

        //通过视频id全屏播放视频
        @JavascriptInterface
        public String onFullScreenVideoById(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    // Reads the key videoid in lower case and forwards it as the videoid extra,
                    // together with islandscape (default 0).
                    String videoId = jsonObject.optString("videoid");
                    int islandscape = jsonObject.optInt("islandscape", 0);

                    if (!StringUtils2.isEmptyOrNull(videoId)) {
                        Intent intent = new Intent(context, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("islandscape", islandscape);
                        startActivity(intent);
                    }
                }
            });

            return "onFullScreenVideoById";
        }

        //下载文件并分享
        @JavascriptInterface
        public String clickShareFile(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try {

                        Logger.d("clickShareFile", "clickShareFile=====================");

                        JSONObject jsonObject = (JSONObject) object;
                        String filename = jsonObject.optString("filename");
                        String downloadurl = jsonObject.optString("downloadurl");
                        String sharename = jsonObject.optString("sharename");

                        if (!StringUtils2.isEmptyOrNull(filename)
                                && !StringUtils2.isEmptyOrNull(downloadurl)
                                && !StringUtils2.isEmptyOrNull(sharename)) {

                            Logger.d("clickShareFile", "clickShareFile=====================filename=" + filename);
                            Logger.d("clickShareFile", "clickShareFile=====================sharename=" + sharename);
                            Logger.d("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);

                            // sharename is joined to the save path as given and must resolve
                            // inside it. For example, a save path of /s/ with a sharename of
                            // ../x.pdf canonicalizes to /x.pdf, which does not start with /s/, so
                            // the call returns without downloading. filename is required but not
                            // otherwise used.
                            String savePath = FileUtils3.getSavePath(context);
                            String targetPath = savePath + sharename;
                            if (!isInsideFolder(savePath, targetPath)) {
                                return;
                            }

                            downloadUrl = downloadurl;
                            filePath = targetPath;

                            // downloadUrl and filePath are set first because the download reads
                            // them from the fields, possibly only after a permission dialog.
                            requestStoragePermissionThenDownload();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "clickShareFile";
        }

        //获取录音权限
        @JavascriptInterface
        public void getRecordPermissions(Object object, CompletionHandler completionHandler) {

            Logger.d("getRecordPermissions", "getRecordPermissions==============================");

            // If the permission is already granted, the page gets {"havePermissions":1} at once
            // and no request is made.
            if (PermissionUtils.isGranted(context, "android.permission.RECORD_AUDIO")) {

                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("havePermissions", 1);
                    completionHandler.complete(jsonObject.toString());
                } catch (JSONException e) {
                }

                Logger.d("getRecordPermissions", "getRecordPermissions==============================BaseJsApi");

                return;
            }

            // Otherwise the answer comes later. The page gets 1 only when every requested
            // permission is granted, and 0 on denial, after a toast and, for a permanent denial, a
            // jump to the settings screen. A partial grant, with all false, completes nothing from
            // onGranted.
            PermissionUtils.with(context)
                    .permission("android.permission.RECORD_AUDIO")
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // The completion is posted to a Handler on the Looper of the
                                // thread running onGranted, rather than being completed inline.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("havePermissions", 1);
                                            completionHandler.complete(jsonObject.toString());
                                        } catch (JSONException e) {
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.gotoPermissionSettings(context, permissions);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }

                            final JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("havePermissions", 0);
                                completionHandler.complete(jsonObject.toString());
                            } catch (JSONException e) {
                            }
                        }
                    });
        }

        //获取存储和相机权限
        @JavascriptInterface
        public void getStoragePermissions(Object object, CompletionHandler completionHandler) {

            Logger.d("getStoragePermissions", "getStoragePermissions==============================");

            // Both MANAGE_EXTERNAL_STORAGE and CAMERA must already be granted for the immediate
            // answer of 1.
            if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {

                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("havePermissions", 1);
                    completionHandler.complete(jsonObject.toString());
                } catch (JSONException e) {
                }

                Logger.d("getStoragePermissions", "getStoragePermissions==============================BaseJsApi");

                return;
            }

            // Same answer rules as getRecordPermissions: 1 only when all requested permissions are
            // granted, and 0 from onDenied.
            PermissionUtils.with(context)
                    .permissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("havePermissions", 1);
                                            completionHandler.complete(jsonObject.toString());
                                        } catch (JSONException e) {
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.gotoPermissionSettings(context, permissions);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }

                            final JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("havePermissions", 0);
                                completionHandler.complete(jsonObject.toString());
                            } catch (JSONException e) {
                            }
                        }
                    });
        }

        //H5发起打开课件
        @JavascriptInterface
        public String openCourseware(Object object) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) object;
                    String linkpage = jsonObject.optString("linkpage");

                    if (!StringUtils2.isEmptyOrNull(linkpage)) {

                        Intent intent = new Intent(context, WebH5CourseHdActivity.class);

                        // direction 1 maps to screenOrientation 0, and direction 2 maps to 1. Any
                        // other value, including a missing key (optInt gives 0), adds no
                        // screenOrientation extra.
                        intent.putExtra("webUrl", jsonObject.optString("linkpage"));
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("pageTitle", jsonObject.optString("title"));

                        if (jsonObject.optInt("direction") == 1) {
                            intent.putExtra("screenOrientation", 0);
                        }

                        if (jsonObject.optInt("direction") == 2) {
                            intent.putExtra("screenOrientation", 1);
                        }

                        startActivity(intent);
                    }
                }
            });

            return "openCourseware";
        }
    }

    /**
     * getCanonicalPath resolves ".." segments and symbolic links. The target must then start with
     * the base plus a trailing separator, so a sibling such as /s2/a does not match a base of /s.
     * A target equal to the base itself also fails. An IOException from canonicalization reaches
     * clickShareFile's catch block.
     */
    private boolean isInsideFolder(String baseDir, String path) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * 存储权限
     */
    private void requestStoragePermissionThenDownload() {

        // If the permission is already granted, the download is posted rather than run inline.
        // Otherwise an explanation dialog comes first, and the system request starts only from its
        // confirm button.
        if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadShareFile();
                }
            });
            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message("使用功能需要授予以下权限:" + "1.存储权限:临时存储文件分享")
                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                    // Declining leaves downloadUrl and filePath set but starts no download.
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.with(context)
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadShareFile();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // A permanent denial here opens the permission screen
                                        // through startPermissionActivity with the activity, while
                                        // the other request paths call gotoPermissionSettings with
                                        // the context.
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.startPermissionActivity(getActivity(), permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * 百家云RTC权限
     */
    private void requestBJYRoomPermissions() {

        // RECORD_AUDIO, CAMERA and MANAGE_EXTERNAL_STORAGE are in every list, and
        // POST_NOTIFICATIONS is added only on API 33 (TIRAMISU) and later. The dialog text gains
        // its fourth line under the same check, so the list and the text agree.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n");
        message.append("1.录音机权限:语音沟通\n");
        message.append("2.相机权限:视频沟通\n");
        message.append("3.存储权限:临时存储文件分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            message.append("\n4.通知权限:避免信令通道断开");
        }

        // isGranted checks the whole list, so a single missing permission sends the user through
        // the dialog. A fully granted list skips the dialog and posts loadBJYJoinRoom2.
        if (PermissionUtils.isGranted(context, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadBJYJoinRoom2();
                }
            });
            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message(message.toString())
                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // permissions here is the effectively final list built above; the
                        // onGranted parameter of the same name shadows it inside the callback.
                        PermissionUtils.with(context)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Loading starts only when every permission is granted, so
                                        // a partial grant leaves the join unstarted.
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadBJYJoinRoom2();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.gotoPermissionSettings(context, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * 火山-滴滴-权限
     */
    private void requestDidiRoomPermissions() {

        // Same list, message, API 33 check and dialog as requestBJYRoomPermissions; a full grant
        // leads to loadDidiJoinRoom.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n");
        message.append("1.录音机权限:语音沟通\n");
        message.append("2.相机权限:视频沟通\n");
        message.append("3.存储权限:临时存储文件分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            message.append("\n4.通知权限:避免信令通道断开");
        }

        if (PermissionUtils.isGranted(context, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadDidiJoinRoom();
                }
            });
            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message(message.toString())
                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.with(context)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadDidiJoinRoom();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.gotoPermissionSettings(context, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * 飞筑-权限
     */
    private void requestFzRoomPermissions() {

        // Same list, message, API 33 check and dialog as requestBJYRoomPermissions; a full grant
        // leads to loadFzJoinRoom.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n");
        message.append("1.录音机权限:语音沟通\n");
        message.append("2.相机权限:视频沟通\n");
        message.append("3.存储权限:临时存储文件分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            message.append("\n4.通知权限:避免信令通道断开");
        }

        if (PermissionUtils.isGranted(context, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadFzJoinRoom();
                }
            });
            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message(message.toString())
                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.with(context)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadFzJoinRoom();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.gotoPermissionSettings(context, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * 火山-火山-权限
     */
    private void requestO2ORoomPermissions() {

        // Same list, message, API 33 check and dialog as requestBJYRoomPermissions; a full grant
        // leads to loadO2OJoinRoom.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder message = new StringBuilder();
        message.append("使用上课功能需要授予以下权限:\n");
        message.append("1.录音机权限:语音沟通\n");
        message.append("2.相机权限:视频沟通\n");
        message.append("3.存储权限:临时存储文件分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            message.append("\n4.通知权限:避免信令通道断开");
        }

        if (PermissionUtils.isGranted(context, permissions)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadO2OJoinRoom();
                }
            });
            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message(message.toString())
                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.with(context)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadO2OJoinRoom();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.gotoPermissionSettings(context, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * 下载分享文件
     */
    private void downloadShareFile() {

        // Shows progressDialog2, which the handler dismisses on either outcome.
        showLoadingTip("正在加载...", false);

        // The URL is read from the field now, while filePath is read from the field later, inside
        // onResponse.
        String url = downloadUrl;

        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder().url(url).build();

        // A new OkHttpClient is built for each call. enqueue runs the request off the calling
        // thread and calls back on an OkHttp worker thread, so the callbacks only send handler
        // messages instead of touching the UI.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailedWhat);
                Logger.d("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                BufferedSink bufferedSink = null;

                try {
                    // A non-2xx status becomes an IOException, so it reaches the same failure
                    // message as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    //写到本地的文件
                    bufferedSink = Okio.buffer(Okio.sink(new File(filePath)));
                    // writeAll streams the whole body into the file at filePath, creating or
                    // truncating it.
                    bufferedSink.writeAll(response.body().source());
                    // The sink is closed before the success message is sent, so the data is
                    // flushed by the time the handler checks and shares the file.
                    bufferedSink.close();

                    handler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailedWhat);
                    Logger.d("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // Releases the response on every path and closes the sink if it was opened.
                    response.close();
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }

                }
            }
        });
    }

    /**
     * 下载分享预览图
     */
    private void downloadShareImage(String url) {

        // Same download shape as downloadShareFile, but the target is the fixed sendwx.jpg under
        // the save path, and the outcome codes are shareMessageWhat and imageLoadFailedWhat.
        showLoadingTip("正在加载...", false);

        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder().url(url).build();

        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(imageLoadFailedWhat);
                Logger.d("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                BufferedSink bufferedSink = null;

                try {

                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    //写到本地的文件
                    bufferedSink = Okio.buffer(Okio.sink(new File(FileUtils3.getSavePath(context) + "sendwx.jpg")));
                    bufferedSink.writeAll(response.body().source());
                    bufferedSink.close();

                    handler.sendEmptyMessage(shareMessageWhat);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(imageLoadFailedWhat);
                    Logger.d("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    response.close();
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }
                }
            }
        });
    }

    /**
     * Creates and attaches the presenter once, then sends roomId under the key taskid. The result
     * arrives in onBJYJoinRoomSuccess or onBJYJoinRoomFailed.
     */
    private void loadBJYJoinRoom2() {

        if (bjyJoinRoomPresenter == null) {
            bjyJoinRoomPresenter = new BJYJoinRoomPresenter();
            bjyJoinRoomPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", roomId);

        bjyJoinRoomPresenter.loadBJYJoinRoom(context, params, true);
    }

    /**
     * Sends roomId under the key roomid; the result arrives in showVolcO2OJoinRoom or
     * showVolcO2OJoinRoomError.
     */
    private void loadO2OJoinRoom() {

        if (o2oJoinRoomPresenter == null) {
            o2oJoinRoomPresenter = new GetVolcO2OJoinRoomPresenter();
            o2oJoinRoomPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("roomid", roomId);

        o2oJoinRoomPresenter.loadGetVolcO2OJoinRoom(context, params, true);
    }

    /**
     * Sends roomId under the key roomid; the result arrives in showVolcDidiJoinRoom or
     * showVolcDidiJoinRoomError.
     */
    private void loadDidiJoinRoom() {

        if (didiJoinRoomPresenter == null) {
            didiJoinRoomPresenter = new GetVolcDidiJoinRoomPresenter();
            didiJoinRoomPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("roomid", roomId);

        didiJoinRoomPresenter.loadGetVolcDidiJoinRoom(context, params, true);
    }

    /**
     * Sends roomId under the key roomid; the result arrives in showVolcFzJoinRoom or
     * showVolcFzJoinRoomError.
     */
    private void loadFzJoinRoom() {

        if (fzJoinRoomPresenter == null) {
            fzJoinRoomPresenter = new GetVolcFzJoinRoomPresenter();
            fzJoinRoomPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("roomid", roomId);

        fzJoinRoomPresenter.loadGetVolcFzJoinRoom(context, params, true);
    }

    /**
     * Reached from the save action of showSavePicDialog. If storage access is already granted, the
     * work is posted; otherwise a dialog explains the need first. Glide decodes url into a Bitmap
     * and saveBitmapToGallery writes it. A load failure only dismisses progressDialog.
     */
    private void saveImageWithPermission(final String url) {

        if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog("开始保存...", false);
                    Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmapToGallery(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            dismissProgressDialog();
                        }
                    });
                }
            });

            return;
        }

        new DialogBuilder2(context)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message("使用保存功能需要授予以下权限:\n" + "1.存储权限:保存图片等文件到本地")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This request uses getContext() rather than the context field used
                        // elsewhere.
                        PermissionUtils.with(getContext())
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showProgressDialog("开始保存...", false);
                                                    Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            saveBitmapToGallery(resource);
                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            dismissProgressDialog();
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.gotoPermissionSettings(context, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * Writes to the root of external storage under a name built from the current time in
     * yyyyMMddHHmmss form. Two saves within the same second therefore map to the same file, and
     * the second overwrites the first. The media-scanner broadcast asks the system to index the
     * new file. progressDialog is dismissed after either outcome because that call sits after the
     * try block.
     */
    private void saveBitmapToGallery(Bitmap bmp) {
        String external = Environment.getExternalStorageDirectory().toString();
        Date nd = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(nd);
        File file = new File(external, date + ".JPEG");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Intent in = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            in.setData(uri);
            context.sendBroadcast(in);
            ToastUtils.showToast("已保存", false);
        } catch (Exception e) {
            // A failure shows the exception text in a toast, and the dialog is still dismissed
            // below.
            ToastUtils.showToast("exception:" + e, false);
        }
        dismissProgressDialog();
    }

    /**
     * The save action of this dialog calls saveImageWithPermission with the same url that
     * showWxQrCodeDialog passed in.
     */
    private void showSavePicDialog(final String url) {
        SavePicDialog dialog = new SavePicDialog(context);
        dialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {
                saveImageWithPermission(url);
            }
        });
        dialog.show();
    }

    /**
     * An empty or null message falls back to a fixed title. The body is empty, and the button
     * listener does nothing more.
     */
    @Override
    public void showVolcFzJoinRoomError(String message) {
        new DialogBuilder2(context)
                .title(StringUtils2.isEmptyOrNull(message) ? "错误" : message)
                .message("")
                .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .build().show();
    }

    /**
     * The O2O path reports errors as a toast, not as a dialog like the Didi and Fz paths.
     */
    @Override
    public void showVolcO2OJoinRoomError(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Same dialog as showVolcFzJoinRoomError, including the fixed title used for an empty message.
     */
    @Override
    public void showVolcDidiJoinRoomError(String message) {
        new DialogBuilder2(context)
                .title(StringUtils2.isEmptyOrNull(message) ? "错误" : message)
                .message("")
                .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .build().show();
    }

    /**
     * Leaves the field set after dismissing, unlike dismissProgressDialog2.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clearing the field makes showLoadingTip create a new dialog for the next download.
     */
    public void dismissProgressDialog2() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }

    /**
     * Requires a non-null response and session. The title and, on this path only, autoimageurl
     * override the session values when present. The session is then serialized with fastjson into
     * rtc_entity, and volc_room_type tells the shared room activity which path it came from.
     * whiteboardconfig is sent as an empty string when absent.
     */
    @Override
    public void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity data) {

        if (data != null) {
            VolcRoomParamsEntity params = data.getSession();
            if (params != null) {
                //autoimageurl
                if (!StringUtils2.isEmptyOrNull(data.getAutoimageurl())) {
                    params.setAutoimageurl(data.getAutoimageurl());
                }

                //title
                if (!StringUtils2.isEmptyOrNull(data.getTitle())) {
                    params.setTitle(data.getTitle());
                }

                params.setVolc_room_type("didi");
                Intent intent = new Intent(context, VolcEngineRTCRoomActivity.class);
                intent.putExtra("rtc_entity", JSON.toJSONString(params));
                intent.putExtra("whiteboardconfig", data.getWhiteboardconfig() == null ? "" : JSON.toJSONString(data.getWhiteboardconfig()));
                startActivity(intent);
            }
        }
    }

    /**
     * Same steps as showVolcDidiJoinRoom, except that only the title is copied and the room type
     * is fz.
     */
    @Override
    public void showVolcFzJoinRoom(GetVolcFzJoinRoomResEntity data) {

        if (data != null) {
            VolcRoomParamsEntity params = data.getSession();
            if (params != null) {
                //title
                if (!StringUtils2.isEmptyOrNull(data.getTitle())) {
                    params.setTitle(data.getTitle());
                }

                params.setVolc_room_type("fz");
                Intent intent = new Intent(context, VolcEngineRTCRoomActivity.class);
                intent.putExtra("rtc_entity", JSON.toJSONString(params));
                intent.putExtra("whiteboardconfig", data.getWhiteboardconfig() == null ? "" : JSON.toJSONString(data.getWhiteboardconfig()));
                startActivity(intent);
            }
        }
    }

    /**
     * Only a non-null paraminfo with a non-empty room id is handed to InteractiveClassLauncher.
     * Anything else is ignored without feedback.
     */
    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity data) {
        if (data != null) {
            BJYJoinRoomData roomData = data.getParaminfo();
            if (roomData != null && !StringUtils2.isEmptyOrNull(roomData.getRoomId())) {
                InteractiveClassLauncher.getInstance().joinRoom(context, roomData);
            }
        }
    }

    @Override
    public void onBJYJoinRoomFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Same steps as the fz path, with room type o2o. A NullPointerException while building the
     * intent is swallowed, so the join stops without a message.
     */
    @Override
    public void showVolcO2OJoinRoom(GetVolcO2OJoinRoomResEntity data) {

        if (data != null) {
            try {
                VolcRoomParamsEntity params = data.getSession();
                if (params != null) {
                    //title
                    if (!StringUtils2.isEmptyOrNull(data.getTitle())) {
                        params.setTitle(data.getTitle());
                    }
                    params.setVolc_room_type("o2o");
                    Intent intent = new Intent(context, VolcEngineRTCRoomActivity.class);
                    intent.putExtra("rtc_entity", JSON.toJSONString(params));
                    intent.putExtra("whiteboardconfig", data.getWhiteboardconfig() == null ? "" : JSON.toJSONString(data.getWhiteboardconfig()));
                    startActivity(intent);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Presenter callback; it dismisses only progressDialog and leaves the download tip alone.
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Dismisses any earlier dialog before the field is replaced, so the field tracks only the
     * newest dialog.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        showProgressDialog(msg, cancel);
    }

    /**
     * Builds a new CustomProgressDialog on the host activity and keeps it in progressDialog. An
     * instance already held in the field is not dismissed here.
     */
    public CustomProgressDialog showProgressDialog(String tip, boolean cancel) {
        progressDialog = new CustomProgressDialog(getActivity(), tip, cancel, true);
        return progressDialog;
    }

    /**
     * Reuses a progressDialog2 that is still showing by changing its text; otherwise it builds and
     * shows a new one. For example, a second download started while the first tip is up only
     * updates the text, and the first handler message to arrive dismisses the tip.
     */
    public void showLoadingTip(String tip, boolean cancel) {
        if (progressDialog2 == null || !progressDialog2.isShowing()) {
            progressDialog2 = new CustomProgressDialog2(getActivity(), tip);
            progressDialog2.setCancelable(cancel);
            progressDialog2.show();
        } else {
            progressDialog2.updateTipText(tip);
        }
    }

    /**
     * Returns true only when the own flag, the user hint and isVisible() all hold and the parent,
     * if there is one, is visible too. A parent of type BaseLazyFragment must report
     * isLazyVisible(), and any other parent must report isVisible(). A BaseLazyFragment parent
     * that is not lazily visible falls through to false.
     */
    public boolean isFragmentVisibleToUser() {
        //对于Fragment的嵌套场景，需要对父Fragment进行是否可见判断，否则中间过程中子Fragment也会触发懒加载
        if (isPageVisible && getUserVisibleHint() && isVisible()) {
            if (getParentFragment() == null) {
                return true;
            } else if (getParentFragment() instanceof BaseLazyFragment) {
                if (((BaseLazyFragment) getParentFragment()).isLazyVisible()) {
                    return true;
                }
            } else {
                //父Fragment是常规fragment，这里判断父Fragment的isVisible()
                return getParentFragment().isVisible();
            }
        }

        return false;
    }

    /**
     * Handles three cases. The first visible hint while not hidden runs lazyLoadData once and
     * marks the data loaded. A later visible hint while resumed runs onVisibleResumed. A hint of
     * false calls onPause directly. A visible hint after loading that arrives before the fragment
     * resumes triggers neither callback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d(TAG, "setUserVisibleHint, isVisibleToUser = " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        //如果是第一次加载数据并且Fragment用户可见时，进行懒加载
        if (!isDataLoaded && isVisibleToUser && !isHidden()) {
            lazyLoadData();
            isDataLoaded = true;
        } else if (isDataLoaded && isVisibleToUser && isResumed()) {
            onVisibleResumed();
        } else if (!isVisibleToUser) {
            onPause();
        }

        // The flag is updated after the callbacks, so lazyLoadData and onVisibleResumed still see
        // the previous value of isPageVisible.
        isPageVisible = isVisibleToUser;
        onVisibilityChanged(isFragmentVisibleToUser());
    }

    //前往登录
    public void startLoginForResult(int requestCode) {
        // Starts LoginActivity for a result with success_back_last_page set, so the caller learns
        // the outcome in onActivityResult under requestCode.
        ToastUtils.showToast("请先登录", false);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("success_back_last_page", true);
        startActivityForResult(intent, requestCode);
    }

    //前往登录
    public void jumpToLoginAfterSuccess() {
        // Starts LoginActivity without expecting a result and sets the extra
        // isSuccessBackLastPage, a different key from the one startLoginForResult uses.
        ToastUtils.showToast("请先登录", false);
        Intent intent = new Intent();
        intent.putExtra("isSuccessBackLastPage", true);
        intent.setClass(context, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the QR code dialog for url. Its save action leads through showSavePicDialog to
     * saveImageWithPermission, which writes the image to external storage.
     */
    public void showWxQrCodeDialog(final String url) {
        WxQrCodeDialog dialog = new WxQrCodeDialog(context, url);
        dialog.setOnSavePicListener(new WxQrCodeDialog.OnSavePicListener() {
            @Override
            public void onSavePic() {
                showSavePicDialog(url);
            }
        });
        dialog.show();
    }

}
