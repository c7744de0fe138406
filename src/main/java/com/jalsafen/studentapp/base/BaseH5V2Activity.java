/*
 * Hosts an H5 web page and gives it native features through the inner JsBridge: page navigation,
 * file and link sharing, clipboard, orientation, permission queries, audio playlists, WAV
 * recording with upload, room joining, and streaming speech recognition through the NUI SDK.
 * Bridge calls arrive off the main thread and move there before they touch views or shared fields.
 * Network downloads report back through the shared handler by message code. Asynchronous results
 * return to the page either through a CompletionHandler or through the subclass's sendH5Event.
 * Subclasses supply the ViewBinding type argument, init, sendH5Event and onPlaylistFinished. File
 * recording and recognition share the audioRecord field, and playback state lives in playUrls and
 * prePlayPosition.
 */
package com.jalsafen.studentapp.base;

import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.NuiUtils;
import utils.KeyboardUtils;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.contract.ApiContracts;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import permission.PermissionCallback;
import permission.PermissionUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.share.OnShareListener;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.common.WebH5CourseHdActivity;
import com.jalsafen.studentapp.ui.common.WebH5LandActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.jalsafen.studentapp.widget.dialog.WxQrCodeDialog;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaLink;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T must be the ViewBinding class named directly in the subclass's extends clause, because
 * onCreate reads it from getGenericSuperclass(). The class is also the view for the token and room
 * presenters and the callback target handed to the NUI engine.
 */
public abstract class BaseH5V2Activity<T extends ViewBinding> extends AppCompatActivity implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback,ApiContracts.BJYJoinRoomView {
    public String tag ="BaseH5V2Activity";
    /**
     * Inflated by reflection in onCreate and cleared in onDestroy. It stays null if inflation
     * fails, so it can only be used between those two points.
     */
    public T binding;
    /**
     * Alias of this, set first thing in onCreate, so inner classes, lambdas and bridge callbacks
     * can pass a Context without qualifying the outer instance.
     */
    public Activity activity;
    /**
     * Created by displayLoadingDialog and driven by the presenter callbacks; dismissLoadingDialog
     * hides it but keeps the reference.
     */
    public CustomProgressDialog loadingDialog;
    /**
     * A single reusable progress dialog for downloads and uploads. It is nulled on dismiss, so the
     * next display builds a fresh one.
     */
    public CustomProgressDialog2 loadingDialog2;
    /**
     * Implemented by the subclass to push an event into the page. Here it hands back the uploaded
     * recording URL under the event name recordFileCallBack.
     */
    public abstract void sendH5Event(H5Event eventData);


    /**
     * Created lazily and attached to this view by loadAsrToken, then reused for later requests.
     */
    public GetEnChatAsrTokenPresenter asrTokenPresenter;


    // 参数填写
    public String appKey = "";
    /**
     * Speech credentials. Both start empty and are replaced together, only when the token response
     * carries non-empty values for each. buildNuiInitParams reads them on the next initNui.
     */
    public String token = "";

    /**
     * 16 kHz, mono, 16-bit PCM gives 16000 × 2 = 32000 bytes per second. Both recorders and the
     * WAV header depend on this rate.
     */
    public static final int SAMPLE_RATE = 16000;
    /**
     * Frame size in bytes. At 32000 bytes per second, 640 bytes is 20 ms of audio, and initNui
     * sizes the recognizer's AudioRecord buffer at four frames, 2560 bytes.
     */
    public static final int FRAME_SIZE = 640;

    // 参数判断
    public boolean nuiInitialized = false;

    // 语音识别相关参数
    public NativeNui nativeNui = new NativeNui();
    /**
     * A new single-thread executor is created on every initNui call, replacing the previous one.
     */
    public ExecutorService executor;
    /**
     * Shared by file recording and recognition: startRecording and initNui each assign a new
     * instance here. The stop, release and NUI audio callbacks act on whichever instance is
     * current.
     */
    public AudioRecord audioRecord;

    // 录音获取asr结果
    public Map<Integer, String> asrResults = new LinkedHashMap<>();
    /**
     * Concatenation of the asrResults values. It is rebuilt on every partial result and reset both
     * by startRecord and by a recognition error.
     */
    public String asrText = "";
    // 防止重复初始化nui
    public boolean nuiRunning = false;
    /**
     * Stored by joinBaiJiaRoom and sent by joinBjyRoom under the key taskid.
     */
    public String taskId ="";
    /**
     * 设置状态栏主题
     */
    public void setStatusBarDarkTheme(boolean dark) {
        // Both branches make the bar transparent and let content draw beneath it through
        // LAYOUT_FULLSCREEN. Only the false branch adds LIGHT_STATUS_BAR, which gives the status
        // icons a dark tint for light page backgrounds.
        Window window = getWindow();
        if (dark){
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setSystemUiVisibility replaces all earlier visibility flags, so a LIGHT_STATUS_BAR
            // set by the other branch is dropped here.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(0x00000000);
        }else{
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(0x00000000);
        }

    }

    /**
     * Subclass hook, called once at the end of onCreate after the binding has been inflated and
     * set as the content view.
     */
    public abstract void init();

    /**
     * Order in onCreate: the activity alias, keep-screen-on, reflective binding inflation and the
     * content view, then init. Subclass init code can therefore rely on binding and activity,
     * unless inflation failed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before init and before any bridge call, since nearly every method below
        // passes activity as its Context.
        activity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 通过泛型参数反射调用ViewBinding的inflate方法
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // getActualTypeArguments()[0] is the binding class. For class Foo extends
        // BaseH5V2Activity<FooBinding> it is FooBinding, and its static inflate(LayoutInflater) is
        // invoked with a null receiver. A subclass of Foo would see a non-parameterized
        // superclass, and the cast above would throw before this try.
        try {
            binding = (T) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // After any reflection failure binding stays null and no content view is set, yet init
            // still runs below.
            Logger.log("Method", "Method_Exception=" + e.getCause().toString());
            e.printStackTrace();
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed activity's views are no longer reachable through it.
        // Later callbacks see null.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Leaving the foreground stops the audio playlist and any file recording. stopRecording also
     * finishes the WAV header of a recording that was still in progress.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopPlayer();
        stopRecording();
    }

    /**
     *监听在Activity上的触摸事件
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial touch is examined. The event is always passed on to super, so hiding
        // the keyboard never consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyboardUtils.hideKeyboardIfTouchOutside(event, v,this);
        }
        return super.dispatchTouchEvent(event);
    }
    /**
     * Empty override that does not call super, so the system back action does nothing here. Pages
     * close through the btnClosePage bridge call or through a subclass override.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 不改变系统字体大小
     **/
    @Override
    public Resources getResources() {
        // The reset runs only when the scale differs from 1.0. For example, a user font scale of
        // 1.3 is replaced by the default configuration, so text sizes ignore the system setting.
        // setToDefaults resets every field of the new Configuration, not only fontScale, before it
        // is applied.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config,res.getDisplayMetrics() );
        }
        return res;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the font-scale reset before the framework handles the change. super is still
        // called afterward, despite the lint suppression on the method.
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context){
        //获取status_bar_height
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen is absent, and the height is then reported
        // as 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 提示框
     *
     * @param request 是否可取消
     */
    public CustomProgressDialog displayLoadingDialog(String msg, boolean request) {
        // Each call replaces the field with a new dialog. showLoadingDialog dismisses the previous
        // one before calling this.
        loadingDialog = new CustomProgressDialog(this, msg, request, true);
        return loadingDialog;
    }
    /**
     * 提示框
     *
     * @param request 是否可取消
     */
    public void displayLoadingDialog2(String msg, boolean request) {
        // A dialog that is still showing is reused, and only its text and cancelable flag change,
        // so back-to-back calls do not stack dialogs.
        if (loadingDialog2 == null || !loadingDialog2.isShowing()) {
            loadingDialog2 = new CustomProgressDialog2(this, msg);
            loadingDialog2.setCancelable(request);
            loadingDialog2.show();
        } else {
            loadingDialog2.setCancelable(request);
            loadingDialog2.updateTipText(msg);
        }
    }
    /**
     * 手动销毁
     */
    public void dismissLoadingDialog2() {
        // Nulling after dismiss makes the next displayLoadingDialog2 build a new dialog instead of
        // reusing a dismissed one.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
    }
    /**
     * 手动销毁
     */
    public void dismissLoadingDialog() {
        // Hides the dialog but keeps the instance; the field is replaced on the next
        // displayLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示键盘
     */
    public void showSoftInput(EditText edt) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        edt.requestFocus();

        // Posting runs the show request after the focus change queued by requestFocus has been
        // handled by the view.
        edt.post(() -> imm.showSoftInput(edt, 0));
    }
    /**
     * 隐藏键盘
     */
    public void hideSoftInput(EditText edt) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The EditText only supplies the window token, so any view in the same window would hide
        // the keyboard the same way.
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }
    /**
     * 页面跳转获取返回值
     * */
    public void jumpLoginOnResult(int successCode){
        // The caller's onActivityResult receives successCode as the request code. The boolean
        // extra is success_back_last_page, a different key from the one jumpLogin uses.
        ToastUtils.show("请先登录",false);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("success_back_last_page",true);
        startActivityForResult(intent,successCode);
    }
    /**
     * 防护app
     * */
    public void protectApp() {
        // Starts MainActivity on top, without finishing this page and without adding intent flags.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转登录
     * */
    public void jumpLogin() {
        // A plain start with no result callback, and its extra key isSuccessBackLastPage differs
        // from jumpLoginOnResult's. The toast appears before the login screen opens.
        ToastUtils.show("请先登录",false);
        Intent intent = new Intent();
        intent.putExtra("isSuccessBackLastPage",true);
        intent.setClass(activity, LoginActivity.class);
        startActivity(intent);
    }

    /*****web2.0*****/
    public String downloadUrl="";
    /**
     * downloadUrl and filePath are set together by clickShareFile just before the permission flow.
     * downloadFile and the fileReadyWhat branch read them later, so a second share request before
     * the first finishes overwrites both.
     */
    public String filePath="";
    /**
     * Share texts for the link card. clickSendWx stores them, and the shareMessageWhat branch uses
     * them after the thumbnail download completes.
     */
    public String shareTitle="";
    public String shareUrl="";
    public String shareDesc="";
    /**
     * Message codes posted to handler from the OkHttp callbacks. They must stay distinct from each
     * other and from 1, which the handler treats as the missing-client toast.
     */
    public int shareMessageWhat = 102;
    public int previewFailedWhat = 103;
    public int fileReadyWhat = 104;
    public int downloadFailedWhat = 105;

    /**
     * Downloads downloadUrl into filePath on OkHttp's threads and reports the outcome only through
     * handler messages: fileReadyWhat on success, downloadFailedWhat on a network error, a non-2xx
     * status or a write exception.
     */
    private void downloadFile() {
        // Shown on the main thread before enqueueing. Both the fileReadyWhat branch and the
        // downloadFailedWhat branch dismiss it.
        displayLoadingDialog2("正在加载...", false);
        String url=downloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        // A new client is built for each download. enqueue returns at once, and the callbacks
        // below run on OkHttp's threads, not on the UI thread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailedWhat);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx response is closed and reported as a failure without creating or
                    // touching the target file.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.sendEmptyMessage(downloadFailedWhat);
                        return;
                    }
                    // Writes the whole response body over filePath. clickShareFile has already
                    // confined that path to the cache directory.
                    sink = Okio.buffer(Okio.sink(new File(filePath)));
                    sink.writeAll(response.body().source()); // okio 的操作方法
                    sink.close();
                    handler.sendEmptyMessage(fileReadyWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailedWhat);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }
    /**
     * Canonical paths resolve '..' segments and symbolic links before the comparison. The trailing
     * separator stops sibling names from passing: with base /c/cache, /c/cache2/a fails and
     * /c/cache/a passes. The base itself fails, a name such as ../x resolves outside and fails,
     * and any IOException while resolving counts as outside.
     */
    private boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Same flow as downloadFile, but it writes to the fixed cache file sendwx.jpg and reports with
     * shareMessageWhat or previewFailedWhat. Each download replaces the previous image.
     */
    private void downloadShareImage(String thumbUrl) {
        displayLoadingDialog2("正在加载...", false);
        String url=thumbUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(previewFailedWhat);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.sendEmptyMessage(previewFailedWhat);
                        return;
                    }
                    // The handler's share branch builds the image path with the same
                    // concatenation, so the written file and the shared file always match.
                    sink = Okio.buffer(Okio.sink(new File(FileUtils3.getCacheDirPath(activity)+"sendwx.jpg")));
                    sink.writeAll(response.body().source()); // okio 的操作方法
                    sink.close();
                    handler.sendEmptyMessage(shareMessageWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(previewFailedWhat);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });

    }
    /**
     * Created while the activity is constructed on the main thread, so the constructor without a
     * Looper binds it to the main looper, and every branch runs on the UI thread. The branches are
     * independent if-tests on msg.what. Returning false lets Handler.handleMessage run too, which
     * does nothing for a plain Handler.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==1) {
                ToastUtils.show("请先安装微信客户端",false);
            }
            if (msg.what== shareMessageWhat) {
                dismissLoadingDialog2();
                // The platform, share type and image path are passed straight to ShareKeeper. The
                // listener ignores every outcome, so the page never learns the share result.
                ShareKeeper.getInstance().builder(activity)
                        .setPlatform(3)
                        .setShareType(100)
                        .setTitle(shareTitle)
                        .setDesc(shareDesc)
                        .setImagePath(FileUtils3.getCacheDirPath(activity)+"sendwx.jpg")
                        .setWebUrl(shareUrl)
                        .setOnShareListener(new OnShareListener() {
                            @Override
                            public void onShareResult(int requestCode, int platform) {
                            }
                            @Override
                            public void onShareError(int errorCode, int platform, String error) {
                            }
                            @Override
                            public void onShareCancel(int requestCode, int platform, String error) {
                            }
                        })
                        .share();
            }
            if (msg.what== previewFailedWhat) {
                dismissLoadingDialog2();
                ToastUtils.show("预览图加载失败",false);
            }
            if (msg.what== fileReadyWhat) {
                dismissLoadingDialog2();
                // Shares only if a file exists at filePath; otherwise the dialog just closes.
                File file2 = new File(filePath);
                if (file2.exists()) {
                    FileUtils3.shareFile(activity,filePath);
                }
            }
            if (msg.what== downloadFailedWhat) {
                dismissLoadingDialog2();
                ToastUtils.show("文件下载失败",false);
            }
            return false;
        }
    });
    /**
     * 请求存储权限,被拒绝点击不再提示，引导至系统设置页面授权
     */
    private void requestStoragePermission() {
        // Checks MANAGE_EXTERNAL_STORAGE through PermissionUtils. When it is already granted, the
        // download starts on the next main-loop turn without any dialog.
        if (PermissionUtils.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new Handler().post(() -> downloadFile());
        } else {
            // Explains the need first. The left button only closes the dialog, and the system
            // request starts only from the right button.
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(view -> {

                    })
                    .rightText("确认")
                    .setRightOnClickListener(view -> PermissionUtils.with(activity)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Continues only when every requested permission was granted.
                                    if (all) {
                                        new Handler().post(() -> downloadFile());
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never marks a permanent refusal, so the settings page is
                                    // opened. Otherwise only a partial-failure toast is shown.
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(BaseH5V2Activity.this, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            })
                    )
                    .build()
                    .show();
        }
    }
    /*****录音*****/
    public MediaPlayer mediaPlayer;
    /**
     * Static, so every instance of every subclass shares it. It is set when startRecording begins
     * a new file.
     */
    public static long recordStartTime;
    /**
     * Subclass hook that runs through runOnUiThread once playNextInQueue moves past the last entry
     * of playUrls.
     */
    public abstract void onPlaylistFinished();
    /**
     * Path of the current or last WAV file: a new voice_<millis>.wav in the cache directory for
     * each recording. The writer thread, the header writer, finishRecording and the upload all
     * read it.
     */
    public String recordFilePath = "";
    // 判断是否正在录音
    public boolean recording = false;
    /**
     * Background looper created once by the startRecord bridge call. startNuiDialog posts to
     * processHandler, so both must exist before initNui begins recognition.
     */
    public HandlerThread processThread;
    public Handler processHandler;
    /**
     * Minimum AudioRecord buffer computed in startRecording. It also sizes writeRecordingLoop's
     * read buffer, so it is set before that thread starts.
     */
    public int bufferSize;
    public Thread recordThread;
    /**
     * Playlist filled by playAudioForSrc. prePlayPosition is the index of the entry playing or
     * about to be tried, and -1 after stopPlayAudio.
     */
    public List<String> playUrls = new ArrayList<>();
    public int prePlayPosition=-1;
    /**
     * Reset to -1 by stopPlayer, by playAudioForSrc and at the end of the playlist.
     */
    public int currentPlayIndex=-1;
    private void requestLessonPermissions() {
        // Audio, camera and storage are always requested. Notification permission is added only
        // from API 33 (TIRAMISU), and the explanation text gains a fourth item to match.
        List<String> permissions=new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        StringBuilder msg = new StringBuilder();
        msg.append("使用上课功能需要授予以下权限:\n");
        msg.append("1.录音机权限:语音沟通\n");
        msg.append("2.相机权限:视频沟通\n");
        msg.append("3.存储权限:临时存储文件分享");
        // Android 13 及以上需申请通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            msg.append("\n").append("4.通知权限:避免信令通道断开");
        }
        // Every listed permission must already be granted to skip the explanation dialog and
        // request the room directly.
        if (PermissionUtils.isGranted(activity,permissions)) {
            new Handler().post(() -> joinBjyRoom());
        } else {
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(msg.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(view -> {

                    })
                    .rightText("确认")
                    .setRightOnClickListener(view -> PermissionUtils.with(activity)
                            .permission(permissions)
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(() -> joinBjyRoom());
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(activity, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            })
                    )
                    .build()
                    .show();
        }
    }
    /**
     * Gate for startRecording. Recording starts only when the audio and storage permissions are
     * both held already or granted in full.
     */
    public final void requestRecordPermissions() {
        if (PermissionUtils.isGranted(activity, "android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Posted rather than called, so the recorder starts after the current main-thread work
            // has finished.
            new Handler().post(() -> startRecording());
        } else {
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.录音权限:录制音频\n2.存储权限:临时存储文件")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(view -> {

                    })
                    .rightText("确认")
                    .setRightOnClickListener(view -> PermissionUtils.with(activity)
                            .permission("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(() -> startRecording());
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(BaseH5V2Activity.this, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            })
                    )
                    .build()
                    .show();
        }
    }
    /**
     * Ends the recognition dialog and releases the NUI engine. Clearing nuiRunning lets the next
     * startRecord call initialize again. Any exception is swallowed, and nuiRunning then keeps its
     * old value.
     */
    public void closeRecord() {
        try {
            Logger.log("closeRecord", "closeRecord--------------------------------------");
            nativeNui.stopDialog();
            nativeNui.release();
            nuiRunning = false;
        } catch (Exception e) {
        }
    }
    private void playUrl(String url) {
        Logger.log("playVoice","playVoice======url="+url);
        try{
            // Tears down the previous player first, so only one plays at a time. An
            // IllegalStateException from a player in a bad state is ignored, and the new player is
            // still created.
            if (mediaPlayer != null){
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();

            }
        }catch(IllegalStateException e){

        }
        try {
            mediaPlayer = new MediaPlayer();
            // Errors and completion both advance prePlayPosition and continue the queue, so a
            // broken URL skips to the next entry instead of ending the playlist. Returning true
            // stops MediaPlayer from also calling the completion listener after an error.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError","onError-what="+what+",extra="+extra);
                    prePlayPosition++;
                    playNextInQueue();
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent","onItemContent-onCompletion");
                    prePlayPosition++;
                    playNextInQueue();
                }
            });

            mediaPlayer.setDataSource(url);

            // Preparation is asynchronous; playback starts in the prepared listener registered
            // below, not here.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    Logger.log("mp.getDuration()", "mp.getDuration()=");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A setDataSource failure skips this entry, the same way a playback error does.
            prePlayPosition++;
            playNextInQueue();
        }

    }
    /**
     * 播放队列中的下一个音频
     */
    private void playNextInQueue() {
         Logger.log("playVoice","playVoice======mPrePlayUrls="+playUrls.toString()+",prePlayPosition="+prePlayPosition);
        if (playUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < playUrls.size()) {
            if (!StringUtils2.isEmpty(playUrls.get(prePlayPosition))) {
                if (playUrls.get(prePlayPosition).startsWith("http")) {
                    Logger.log("playVoice","playVoice======startsWith="+playUrls.get(prePlayPosition));
                    playUrl(playUrls.get(prePlayPosition));
                } else {
                    prePlayPosition++;
                    playNextInQueue();
                }
            }else {
                prePlayPosition++;
                playNextInQueue();
            }
        }else{
            // runOnUiThread runs the hook at once when already on the UI thread, before the list
            // is cleared below. From another thread it is queued and runs after the clear.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPlaylistFinished();
                }
            });
            currentPlayIndex = -1;
            playUrls.clear();
        }
    }
    public BJYJoinRoomPresenter joinRoomPresenter;
    /**
     * The presenter is created and attached once, then reused. The request carries the taskId
     * stored by joinBaiJiaRoom, and onBJYJoinRoomSuccess or onBJYJoinRoomFailed receives the
     * result.
     */
    private void joinBjyRoom() {
        if (joinRoomPresenter == null) {
            joinRoomPresenter = new BJYJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("taskid",taskId);
        joinRoomPresenter.loadBJYJoinRoom(activity,map, true);
    }
    /**
     * Requests the speech credentials with an empty parameter map. onGetEnChatAsrTokenSuccess
     * stores them into appKey and token for the next initNui.
     */
    private void loadAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(activity,map, false);

    }
    public final void startRecording() {
        // A call made while already recording does nothing. The file name embeds the current
        // millisecond count, so every recording gets a new file in the cache directory.
        if (!recording) {
            recordStartTime = System.currentTimeMillis();
            recordFilePath = FileUtils3.getCacheDirPath(activity)+ "voice_" + System.currentTimeMillis() + ".wav";

            bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);

            // Uses the VOICE_COMMUNICATION source, unlike the DEFAULT source initNui uses for
            // recognition.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);

            // If the recorder is not initialized the method returns with recording still false, so
            // no thread starts and nothing is written.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e("RecordButton", "Audio Record can't initialize!");
                return;
            }

            try {

                audioRecord.startRecording();
                // Set after startRecording succeeds and before the thread starts, so the writer
                // loop sees true on its first check.
                recording = true;

                recordThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        writeRecordingLoop();
                    }
                });
                recordThread.start();

            } catch (Exception e) {
                Log.d("RecordButton", "startRecordingFile exception:" + e.toString());
                e.printStackTrace();
                // On failure stopRecording clears the flag, joins any thread and writes a header
                // onto whatever file exists.
                stopRecording();
            }
        }
    }
    /**
     * 1 locks portrait and 2 locks landscape. Any other value leaves the requested orientation
     * unchanged.
     */
    public void setOrientation(int isV) {
        if (isV==1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
        if (isV==2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }

    }
    public final void stopRecording() {
        // Clearing the flag first lets writeRecordingLoop leave its loop. The join then waits
        // until the writer has closed the file, which must happen before writeWavHeader measures
        // its length and rewrites the first 44 bytes.
        recording = false;

        // With no recorder present only the flag is cleared, so a second call, such as onStop
        // after finishRecording, changes nothing else.
        if (audioRecord != null) {
            try {
                audioRecord.stop();

                if (recordThread != null) {
                    try {
                        recordThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    recordThread = null;
                }
                // Nulled after release, so later stop calls and the writer loop's null check see
                // no recorder.
                audioRecord.release();
                audioRecord = null;

                writeWavHeader(recordFilePath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs on recordThread. Any existing file at the path is deleted first, so each recording
     * starts from an empty file.
     */
    public final void writeRecordingLoop() {
        FileOutputStream fos = null;
        byte[] buffer = new byte[bufferSize];

        try {
            File file = new File(recordFilePath);
            if (file.exists()) {
                file.delete();
            }

            fos = new FileOutputStream(file);
            // This placeholder reserves the header space that writeWavHeader fills in once the
            // loop ends.
            fos.write(new byte[44]); // write 44 empty bytes for the wav header

            // Reads as long as recording is true. Only positive byte counts are appended, so
            // AudioRecord error codes never reach the file.
            while (recording) {
                int read;
                if (audioRecord != null) {
                    read = audioRecord.read(buffer, 0, bufferSize);
                    if (AudioRecord.ERROR_INVALID_OPERATION != read) {
                        if (read > 0) {
                            fos.write(buffer, 0, read);
                        }
                    }
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Rebuilds the 44-byte RIFF/WAVE header from the file's final size and writes it over the
     * placeholder. A missing file is skipped silently.
     */
    public final void writeWavHeader(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        // Worked example: 2 s of audio at 32000 bytes/s gives a 64044-byte file. totalAudioLen is
        // then 64000, and totalDataLen, the RIFF size that leaves out the first 8 bytes, is 64036.
        long totalAudioLen = file.length() - 44;
        long totalDataLen = totalAudioLen + 36;
        long channels = 1;
        // 16000 samples/s × 16 bits × 1 channel / 8 = 32000 bytes per second.
        long byteRate = SAMPLE_RATE * 16 * channels / 8;

        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // Multi-byte fields are written little-endian, low byte first, as the WAV format requires.
        // Only the low 32 bits of each size are kept.
        header[4] = (byte) (totalDataLen & 0xff); // file length minus RIFF and file size fields (8 bytes)
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        header[8] = 'W'; // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt ' chunk
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // format chunk size (16 for PCM)
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1; // data format (1 for PCM)
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        header[24] = (byte) 128;
        header[25] = (byte) 62;
        header[26] = (byte) 0;
        header[27] = (byte) 0;
        // With channels fixed at 1, byteRate * channels stores 32000 here.
        header[28] = (byte) ((byteRate * channels) & 0xff);
        header[29] = (byte) (((byteRate * channels) >> 8) & 0xff);
        header[30] = (byte) (((byteRate * channels) >> 16) & 0xff);
        header[31] = (byte) (((byteRate * channels) >> 24) & 0xff);
        // 1 channel × 16 bits / 8 = 2 bytes per sample frame.
        header[32] = (byte) (channels * 16 / 8); // data block size
        header[33] = 0;
        header[34] = (byte) 16; // bits per sample
        header[35] = (byte) 0;
        header[36] = 'd'; // 'data' chunk
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff); // data size field
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        RandomAccessFile randomAccessFile = null;
        try {
            // "rw" mode opens the file without truncating it, so only the first 44 bytes change
            // and the PCM data after them stays.
            randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.seek(0);
            randomAccessFile.write(header, 0, 44);
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /*语音转文字*/
    @SuppressLint("MissingPermission")
    private void initNui() {
        // Returns at once while a session is running. Only closeRecord clears nuiRunning again.
        if(nuiRunning){
            return;
        }
        // 获取Asset目录下资源文件的绝对路径
        String assetPath = CommonUtils.getModelPath(activity);
        // startRecord calls initNui only after copyAssetsData has succeeded, and this workspace
        // path is handed to the engine as its workspace.
        Log.i(tag, "use workspace " + assetPath);
        String debugPath = activity.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        NuiUtils.createDir(debugPath);
        NuiUtils.createDir(debugPath);

        int ret = 0;
        // A fresh executor and recorder are made on every initialization, replacing whatever
        // executor and audioRecord held.
        executor = Executors.newSingleThreadExecutor();
        // The buffer is FRAME_SIZE × 4 = 2560 bytes, 80 ms at 32000 bytes/s. onNuiNeedAudioData
        // reads from this recorder once the engine opens audio.
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                FRAME_SIZE * 4);

        // Passing this registers the activity as the callback target, so the engine calls the
        // onNui methods below from here on. The code treats 0 as success.
        ret = nativeNui.initialize(this, buildNuiInitParams(assetPath, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(tag, "result = " + ret);
        // On success recognition begins through startNuiDialog. On failure only the new recorder
        // is released, and the engine is not started.
        if (ret == 0) {
            nuiInitialized = true;
            beginRecognition();
        } else {
            audioRecord.release();
        }

        // 设置参数
        nativeNui.setParams(buildNuiParams());
        // setParams above runs whatever the initialization result. nuiRunning stays false after a
        // failure, so a later startRecord call tries again.
        nuiRunning = ret == 0;

    }
    /**
     * Always an empty JSON object; it is logged and passed to startDialog.
     */
    private String buildDialogParams() {
        JSONObject params = new JSONObject();
        String dialogParam = params.toString();
        Log.i(tag, "dialog params: " + dialogParam);
        return dialogParam;
    }
    /**
     * Collects the credentials, endpoint, device id, workspace and debug directory into one JSON
     * string. appKey and token hold whatever the last token response stored, and the result is
     * empty if building the JSON fails.
     */
    private String buildNuiInitParams(String asset_path, String debug_path) {
        JSONObject nls_config = new JSONObject();
        String genInitParams = "";
        try {
            nls_config.put("app_key", appKey);
            nls_config.put("token", token);
            nls_config.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            nls_config.put("device_id", NuiUtils.getDeviceId());
            nls_config.put("workspace", asset_path);
            nls_config.put("debug_path", debug_path);
            nls_config.put("save_wav", "true");
            nls_config.put("service_mode", "1");
            genInitParams = nls_config.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 参数中含有app_key和token，不输出到日志
        Log.i(tag, "InsideUserContext built, length=" + genInitParams.length());
        return genInitParams;
    }
    /**
     * Runtime parameters: nls_config is nested inside an outer object next to service_type. An
     * empty string is returned if building fails.
     */
    private String buildNuiParams() {
        JSONObject nls_config = new JSONObject();
        String params = "";
        try {
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("max_sentence_silence", 1500);
            JSONObject fullParams = new JSONObject();
            fullParams.put("nls_config", nls_config);
            fullParams.put("service_type", 0);
            params = fullParams.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
    /**=====原生处理网页交互事件======**/
    public class JsBridge {

        /**
         * 打开H5小程序
         * @param data
         */
        @JavascriptInterface
        public String onPagePath(Object data) {
            // JavascriptInterface methods run on a WebView background thread. The work is
            // therefore moved to the main thread, and the method returns its own name at once,
            // before the Intent is started. data is cast to JSONObject, and the catch below
            // absorbs a failed cast.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    try {
                        JSONObject obj = (JSONObject) data;
                        // path is relative: it is appended to the host returned by
                        // FileUtils3.getAppH5HostV2() to form webUrl. An empty path opens nothing.
                        String wordAliasModel = obj.optString("path", "");
                        if (!StringUtils2.isEmpty(wordAliasModel)) {
                            Logger.log("path", "path-getAppH5HostV2======" + FileUtils3.getAppH5HostV2());
                            Logger.log("path", "path======" + wordAliasModel);
                            Intent intent = new Intent(activity, WebH5Activity.class);
                            intent.putExtra("webUrl", FileUtils3.getAppH5HostV2() + wordAliasModel);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onPagePath";
        }
        /**
         * 打开H5全路径
         * @param data
         */
        @JavascriptInterface
        public String onPagePathLand(Object data) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    try {
                        JSONObject obj = (JSONObject) data;
                        // pageurl is a complete URL, opened as-is in the landscape web activity,
                        // unlike onPagePath, which adds the host.
                        String url = obj.optString("pageurl");
                        Logger.log("onPagePathLand","onPagePathLand====================="+url);
                        if (!StringUtils2.isEmpty(url)) {
                            Intent intent = new Intent(activity, WebH5LandActivity.class);
                            intent.putExtra("webUrl", url);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onPagePathLand";
        }
        /**
         * 复制消息内容
         * @param data
         */
        @JavascriptInterface
        public String btnClickCopy(Object data) {
            // Runs directly on the bridge thread with no try. Only a non-empty msgcontent is
            // copied.
            JSONObject obj = (JSONObject) data;
            if (!StringUtils2.isEmpty(obj.optString("msgcontent"))) {
                FileUtils3.copyToClipboard(obj.optString("msgcontent"));
            }
            return "btnClickCopy";
        }
        /**
         * 关闭H5
         * @param data
         */
        @JavascriptInterface
        public String btnClosePage(Object data) {
            // finish must run on the UI thread; data is ignored.
            runOnUiThread(() -> {
                //关闭当前页面
                finish();
            });
            return "btnClosePage";
        }
        /**
         * 复制文本
         * @param data
         */
        @JavascriptInterface
        public String onCopy(Object data) {
                // Here data itself must be a String, not a JSON object as in btnClickCopy.
                FileUtils3.copyToClipboard((String) data);
            return "onCopy";
        }
        /**
         * 全屏播放视频(视频ID)
         * @param data
         */
        @JavascriptInterface
        public String onFullScreenVideoById(Object data) {
            // islandscape defaults to 0 when absent and is passed through unchanged. Nothing opens
            // when videoid is empty.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    JSONObject obj = (JSONObject) data;
                    String videoId = obj.optString("videoid");
                    int isLandscape = obj.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videoId)) {
                        Intent intent = new Intent(activity, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("islandscape", isLandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoById";
        }
        /**
         * 全屏播放视频(视频地址)
         * @param data
         */
        @JavascriptInterface
        public String onFullScreenVideoByUrl(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    JSONObject obj = (JSONObject) data;
                    String videoUrl = obj.optString("videoUrl");
                    int isLandscape = obj.optInt("islandscape", 0);
                    if (!StringUtils2.isEmpty(videoUrl)) {
                        Intent intent = new Intent(activity, VodVideoPlayActivity.class);
                        // Same player activity as onFullScreenVideoById, but it sends the videourl
                        // extra instead of videoid.
                        intent.putExtra("videourl", videoUrl);
                        intent.putExtra("islandscape", isLandscape);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideoByUrl";
        }
        /**
         * 显示课件
         * @param data
         */
        @JavascriptInterface
        public String openCourseware(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    JSONObject obj = (JSONObject) data;
                    if (!StringUtils2.isEmpty(obj.optString("linkpage"))){
                        Intent intent = new Intent(activity, WebH5CourseHdActivity.class);
                        intent.putExtra("webUrl",obj.optString("linkpage"));
                        intent.putExtra("isShowTitle",true);
                        intent.putExtra("pageTitle",obj.optString("title"));
                        // direction 1 requests landscape and 2 requests portrait. Other values add
                        // no screenOrientation extra, and the course activity then chooses.
                        if (obj.optInt("direction")==1) {
                            intent.putExtra("screenOrientation",ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        if (obj.optInt("direction")==2) {
                            intent.putExtra("screenOrientation",ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        startActivity(intent);
                    }
                }
            });

            return "openCourseware";
        }
        /**
         * 文件分享
         * @param data
         */
        @JavascriptInterface
        public String clickShareFile(Object data) {
            // filename, downloadurl and sharename are all required. The chain: the share name is
            // placed in the cache directory and confined there by isInsideDir, then stored in
            // downloadUrl and filePath. requestStoragePermission leads to downloadFile and,
            // through the fileReadyWhat message, to FileUtils3.shareFile.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    try {
                        Logger.log("clickShareFile","clickShareFile=====================");
                        JSONObject shareObj = (JSONObject) data;
                        String filename = shareObj.optString("filename");
                        String downloadurl = shareObj.optString("downloadurl");
                        String sharename = shareObj.optString("sharename");
                        if (StringUtils2.isEmpty(filename)||StringUtils2.isEmpty(downloadurl)||StringUtils2.isEmpty(sharename)) {
                            return;
                        }
                        Logger.log("clickShareFile","clickShareFile=====================filename="+filename);
                        Logger.log("clickShareFile","clickShareFile=====================sharename="+sharename);
                        Logger.log("clickShareFile","clickShareFile=====================downloadurl="+downloadurl);
                        String cacheDirPath = FileUtils3.getCacheDirPath(activity);
                        // sharename is appended directly to the cache path. A name that resolves
                        // outside that directory, such as ../x, drops the request without any
                        // message.
                        String sharePath = cacheDirPath + sharename;
                        if (!isInsideDir(cacheDirPath, sharePath)) {
                            return;
                        }
                        downloadUrl=downloadurl;
                        filePath=sharePath;
                        requestStoragePermission();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "clickShareFile";
        }
        /**
         * 分享到微信
         * @param data
         */
        @JavascriptInterface
        public String clickSendWx(Object data) {
            // thumbUrl, webpageUrl and title are required; description may be empty. The share
            // fields are stored first because the share is built later, in the handler's
            // shareMessageWhat branch, after downloadShareImage has saved the thumbnail.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    try {
                        JSONObject shareObj = (JSONObject) data;
                        String thumbUrl = shareObj.optString("thumbUrl");
                        String webpageUrl = shareObj.optString("webpageUrl");
                        String title = shareObj.optString("title");
                        String description = shareObj.optString("description");
                        if (StringUtils2.isEmpty(thumbUrl) ||StringUtils2.isEmpty(webpageUrl)|| StringUtils2.isEmpty(title)) {
                            ToastUtils.show("Android："+"参数缺失",false);
                            return;
                        }
                        shareTitle=title;
                        shareDesc=description;
                        shareUrl=webpageUrl;
                        downloadShareImage(thumbUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "clickSendWx";
        }
        /**
         * 分享到企业微信
         * @param data
         */
        @JavascriptInterface
        public String clickSendWxWork(Object data) {
            // Sends a link card through IWWAPI in one step, using the thumbnail URL directly
            // rather than a downloaded file. The corp id, agent id and schema all come from the
            // page, and missing required fields return without a message.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    try {
                        Logger.log("clickSendWxWork","clickSendWxWork=====================");
                        JSONObject shareObj = (JSONObject) data;
                        String thumbUrl = shareObj.optString("thumbUrl");
                        String webpageUrl = shareObj.optString("webpageUrl");
                        String title = shareObj.optString("title");
                        String description = shareObj.optString("description");
                        // 企业ID
                        String app_wx_corp_id=shareObj.optString("app_wx_corp_id");
                        // 应用ID
                        String app_word_wx_agent_id = shareObj.optString("app_word_wx_agent_id");
                        // 应用跳转
                        String app_word_wx_schema = shareObj.optString("app_word_wx_schema");
                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_wx_corp_id="+app_wx_corp_id);
                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_word_wx_agent_id="+app_word_wx_agent_id);
                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_word_wx_schema="+app_word_wx_schema);
                        if (StringUtils2.isEmpty(thumbUrl) ||StringUtils2.isEmpty(webpageUrl)|| StringUtils2.isEmpty(title)) {
                            return;
                        }
                        // isWWAppInstalled decides between registering with the page's schema and
                        // sending, or showing the install toast.
                        IWWAPI wwapi = WWAPIFactory.createWWAPI(activity);
                        if (wwapi.isWWAppInstalled()) {
                            // 使用应用schema注册
                            wwapi.registerApp(app_word_wx_schema);
                            WWMediaLink link = new WWMediaLink();
                            link.thumbUrl = thumbUrl;// 这是用来显示的网络图片的URL地址
                            link.webpageUrl = webpageUrl;// 网页的URL地址
                            link.title = title;// 标题
                            link.description = description;// 描述
                            link.appPkg = getPackageName();// 应用包名
                            link.appName = ResourceUtils.getString(R.string.app_name);// 应用名称
                            link.appId = app_wx_corp_id;
                            link.agentId = app_word_wx_agent_id;
                            wwapi.sendMessage(link);
                        }else{
                            ToastUtils.show("请先安装企业微信客户端",false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.log("clickSendWxWork","clickSendWxWork=====================Exception="+e.getMessage());
                    }
                }
            });
            return "clickSendWxWork";
        }
        /**
         * 获取录音权限
         * @param data
         */
        @JavascriptInterface
        public void getRecordPermissions(Object data, CompletionHandler callback) {
            // Replies through callback with {"havePermissions":1} when recording is allowed, and
            // with {"havePermissions":0} after a denial. A denial also shows a toast, and after a
            // permanent refusal it opens the settings page.
            Logger.log("getRecordPermissions","getRecordPermissions==============================");
            if (PermissionUtils.isGranted(activity, "android.permission.RECORD_AUDIO")) {
                JSONObject res = new JSONObject();
                try {
                    res.put("havePermissions", 1);
                    callback.complete(res.toString());
                } catch (JSONException e) {
                }
                Logger.log("getRecordPermissions","getRecordPermissions==============================BaseJsApi");
            } else {
                PermissionUtils.with(activity)
                        .permission("android.permission.RECORD_AUDIO")
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // The granted reply is posted to the main looper and is sent
                                    // only when all is true.
                                    new Handler().post(() ->{
                                        JSONObject res = new JSONObject();
                                        try {
                                            res.put("havePermissions", 1);
                                            callback.complete(res.toString());
                                        } catch (JSONException e) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.startPermissionActivity(activity, permissions);
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                                JSONObject res = new JSONObject();
                                try {
                                    res.put("havePermissions", 0);
                                    callback.complete(res.toString());
                                } catch (JSONException e) {
                                }
                            }
                        });
            }
        }
        /**
         * 获取存储权限
         * @param data
         */
        @JavascriptInterface
        public void getStoragePermissions(Object data, CompletionHandler callback) {
            Logger.log("getStoragePermissions","getStoragePermissions==============================");
            // Despite the name, this checks and requests MANAGE_EXTERNAL_STORAGE together with
            // CAMERA, and both must be granted for a reply of 1.
            if (PermissionUtils.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA")) {
                JSONObject res = new JSONObject();
                try {
                    res.put("havePermissions", 1);
                    callback.complete(res.toString());
                } catch (JSONException e) {
                }
                Logger.log("getStoragePermissions","getStoragePermissions==============================BaseJsApi");
            } else {
                PermissionUtils.with(activity)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA")
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    new Handler().post(() ->{
                                        JSONObject res = new JSONObject();
                                        try {
                                            res.put("havePermissions", 1);
                                            callback.complete(res.toString());
                                        } catch (JSONException e) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                    PermissionUtils.startPermissionActivity(activity, permissions);
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                                JSONObject res = new JSONObject();
                                try {
                                    res.put("havePermissions", 0);
                                    callback.complete(res.toString());
                                } catch (JSONException e) {
                                }
                            }
                        });
            }
        }
        /**
         * 获取当前网络请求token
         * @param data
         * @param callback
         */
        @JavascriptInterface
        public void getNwqToken(Object data, CompletionHandler callback) {
            Logger.log("getNwqToken","getNwqToken==============================BaseJsApi");
            // Returns FileUtils3.getToken() to the page as a bare string, not wrapped in JSON like
            // the other callback replies.
            callback.complete(FileUtils3.getToken());
        }
        @JavascriptInterface
        public void isTablet(Object data, CompletionHandler callback) {
            // The reply is {"isTablet":1} or {"isTablet":0}, sent synchronously on the bridge
            // thread.
            boolean isTablet = FileUtils3.isTablet(activity);

            JSONObject resultObject = new JSONObject();
            if (isTablet) {
                try {
                    resultObject.put("isTablet", 1);
                } catch (JSONException e) {

                }
            } else {
                try {
                    resultObject.put("isTablet", 0);
                } catch (JSONException e) {

                }
            }
            callback.complete(resultObject.toString());
        }
        @JavascriptInterface
        public String setHorizontala(Object data) {
            // Maps to setOrientation(2), landscape; setVertical below uses 1, portrait.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    setOrientation(2);
                }
            });
            return "setHorizontala";
        }
        @JavascriptInterface
        public String setVertical(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    setOrientation(1);
                }
            });
            return "setVertical";
        }

        /**
         * 播放音频列表
         */
        @JavascriptInterface
        public String playAudioForSrc(Object data) {
                // Stops the current player before replacing the list, so its released player
                // cannot advance the new queue. A missing audiolist leaves the old list in place.
                // An empty one clears the list but neither plays nor calls onPlaylistFinished.
                // Otherwise playback starts from index 0.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中执行的逻辑
                        stopPlayer();
                        JSONObject obj = (JSONObject) data;
                        if (obj != null) {
                            JSONArray ja = obj.optJSONArray("audiolist");
                            if (ja != null) {
                                playUrls.clear();
                                if (ja.length() > 0) {
                                    for (int i = 0; i < ja.length(); i++) {
                                        playUrls.add(ja.optString(i));
                                    }
                                    Logger.log("stringList", "mPrePlayUrls======" + playUrls.toString());
                                    currentPlayIndex = -1;
                                    prePlayPosition = 0;
                                    playNextInQueue();
                                }
                            }
                        }
                    }
                });
            return "playAudioForSrc";
        }
        /**
         * 录音
         * @param data
         */
        @JavascriptInterface
        public String startRecordFile(Object data) {
            // Only starts the permission flow; the recording itself begins in startRecording once
            // the permissions are held.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    requestRecordPermissions();
                }
            });
            return "startRecordFile";
        }

        /**
         * 停止播放带src音频的列表
         * @param data
         */
        @JavascriptInterface
        public String stopPlayAudio(Object data) {
            // Clearing the list and setting prePlayPosition to -1 means no further entry plays.
            // onPlaylistFinished is not called on this path.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    stopPlayer();
                    playUrls.clear();
                    prePlayPosition=-1;
                }
            });
            return "stopPlayAudio";
        }
        /**
         * 停止录音
         * @param data
         */
        @JavascriptInterface
        public String stopRecordFile(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    JSONObject obj = (JSONObject) data;
                    // An isValid of 1 keeps and uploads the recording. 0, a missing key or any
                    // other value deletes it.
                    int isValid = obj.optInt("isValid", 0);
                    finishRecording(isValid == 1);
                }
            });
            return "stopRecordFile";
        }
        /**
         * 加入教室
         * @param data
         */
        @JavascriptInterface
        public String joinBaiJiaRoom(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    JSONObject obj = (JSONObject) data;
                    // The local taskId shadows the field, so the outer instance is named
                    // explicitly to store it for joinBjyRoom. An empty taskid does nothing.
                    String taskId = obj.optString("taskid");
                    Logger.log("joinBaiJiaRoom","joinBaiJiaRoom===================taskid="+taskId);
                    if (!StringUtils2.isEmpty(taskId)) {
                        BaseH5V2Activity.this.taskId = taskId;
                        requestLessonPermissions();
                    }
                }
            });
            return "joinBaiJiaRoom";
        }
        @JavascriptInterface
        public String startRecord(Object data) {
            // Order matters: assets are copied, results are reset, the process thread is started
            // once and reused, and only then does initNui run, because startNuiDialog posts to
            // processHandler.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的逻辑
                    if (!CommonUtils.copyAssetsData(activity)) {
                        // A failed copy stops here, before any results are cleared or the engine
                        // is touched.
                        Log.i(tag, "copy assets failed");
                        return;
                    } else {
                        Log.i(tag, "copy assets data done");
                    }

                    // 获取nui版本号
                    String version = NativeNui.GetInstance().GetVersion();
                    Log.i(tag, "current sdk version: " + version);

                    // 重置识别结果
                    asrResults.clear();
                    asrText = "";
                    // The thread and its handler survive across sessions; only the first call
                    // creates them.
                    if (processThread == null) {
                        processThread = new HandlerThread("process_thread");
                        processThread.start();
                        processHandler = new Handler(processThread.getLooper());
                    }

                    initNui();
                }
            });
            return "startRecord";
        }
    }

    /**
     * Presenter-facing dialog control. Any previous dialog is dismissed before a new one is
     * created, so only one shows at a time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean request) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, request);
    }
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
    /**
     * 保存图片弹窗
     * */
    private void showSavePicDialog(String url) {
        // Choosing save in the dialog calls savePic with the same url.
        SavePicDialog dialog = new SavePicDialog(activity);
        dialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {
                // 保存图片
                savePic(url);
            }
        });
        dialog.show();
    }
    /**
     * Chain: the QR dialog's save action opens the confirmation dialog, which calls savePic, with
     * the qrCode string used as the image URL throughout.
     */
    public void showWxQrCode(String qrCode) {
        WxQrCodeDialog dialog = new WxQrCodeDialog(activity, qrCode);
        dialog.setOnSavePicListener(new WxQrCodeDialog.OnSavePicListener() {
            @Override
            public void onSavePic() {
                // 二维码保存
                showSavePicDialog(qrCode);
            }
        });
        dialog.show();
    }
    /**
     * 保存文件
     */
    public void savePic(final String url) {
        // With storage permission, Glide fetches the image as a Bitmap and saveBitmapToGallery
        // writes it, while a load failure only closes the dialog. Without permission, the same
        // steps run after the explanation dialog and a full grant.
        if (PermissionUtils.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new Handler().post(() -> {
                displayLoadingDialog("开始保存...", false);
                // 使用Glide下载图片
                Glide.with(activity)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 下载成功时保存图片到相应目录
                                saveBitmapToGallery(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                dismissLoadingDialog();
                            }
                        });
            });
        } else {
            new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用保存功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地")
                    .leftText("取消")
                    .setLeftOnClickListener(view -> {

                    })
                    .rightText("确认")
                    .setRightOnClickListener(view -> PermissionUtils.with(activity)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(() -> {
                                            displayLoadingDialog("开始保存...", false);
                                            // 使用Glide下载图片
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(url)
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            // 下载成功时保存图片到相应目录
                                                            saveBitmapToGallery(resource);

                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            dismissLoadingDialog();
                                                        }
                                                    });
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(activity, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            })
                    )
                    .build()
                    .show();
        }

    }
    /**
     * Writes to the root of external storage, in a file named by a yyyyMMddHHmmss timestamp with a
     * .JPEG suffix, at quality 100.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        // 获取SD卡根目录
        String savePath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        // 创建文件并写入
        File file = new File(savePath, simpleDateFormat.format(date) + ".JPEG");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            // 通知相册刷新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media-scanner broadcast asks the system to index the new file so it appears in
            // galleries.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.show("已保存",false);
        } catch (Exception e) {
            // Any failure, including a write error, shows the exception text. The loading dialog
            // is closed on both paths.
            ToastUtils.show("exception:" + e, false);
        }
         dismissLoadingDialog();
    }

    private void stopPlayer(){
        // The local copy decides whether to act. stop is attempted only while playing, and an
        // IllegalStateException from a player that was already released is ignored. The field
        // itself is not cleared.
        MediaPlayer player = mediaPlayer;
        if (player != null){
            try {
                if (player.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }catch(IllegalStateException e){

            }
        }
        currentPlayIndex=-1;
    }
    public final void finishRecording(boolean isValid) {
        // Clears the flag before stopRecording. For invalid recordings the file is deleted after
        // its header has been written, so nothing is uploaded.
        recording = false;
        System.currentTimeMillis();
        if (!isValid) {
            Log.d("RecordButton", "录音时间太短");
            stopRecording();
            new File(recordFilePath).delete();
            return;
        }
        stopRecording();
        Log.d("RecordButton", "录音完成的路径:" + recordFilePath);
        // A temporary player only measures the duration for logging. Any failure is ignored, and
        // the upload still goes ahead.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(recordFilePath);
            player.prepare();
            player.getDuration();
            Log.d("RecordButton", "获取到的时长:" + player.getDuration());
        } catch (Exception e) {
        }
        player.getDuration();
        player.getDuration();
        saveAudioFile(recordFilePath);
        Logger.log("finishRecord", "finishRecord-mFile=" + recordFilePath + ",getDuration=" + player.getDuration());
        // Released after the upload has started, since saveAudioFile returns without waiting for
        // it.
        player.release();
    }
    private void saveAudioFile(String file) {
        displayLoadingDialog2("保存音频", false);
        // 保存语音
        OssUploader uploadManager = OssUploader.getInstance();
        // The listener is installed on the OssUploader singleton before the upload starts. Both
        // callbacks move to the UI thread to close the dialog.
        uploadManager.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String msg) {
                // 注意：在这里执行UI操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog2();
                        ToastUtils.show("保存音频失败"+msg, false);
                    }
                });
            }

            @Override
            public void onSuccess2(String url) {
                // 注意：在这里执行UI操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog2();
                        // The uploaded URL reaches the page as the recordFileCallBack event.
                        sendH5Event(new H5Event("recordFileCallBack",url));
                    }
                });
            }
        });
        // The object key comes from ObjectKeyBuilder.voiceKey(); the local file is the WAV the
        // recorder wrote.
        uploadManager.uploadFile(ObjectKeyBuilder.voiceKey(), file);
    }
    /*****录音*****/

    /**========接口回调===========*/
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity entity) {
        // Both values must be non-empty, or the previous credentials stay. Nothing here starts
        // recognition; initNui reads the values the next time it runs.
        if (entity!=null){
            if (!StringUtils2.isEmpty(entity.getToken())&&!StringUtils2.isEmpty(entity.getAppkey())) {
                appKey=entity.getAppkey();
                token=entity.getToken();
            }
        }
    }

    /**
     * Failures are ignored, and the previous credentials stay.
     */
    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {

    }
    /**
     * Driven by the engine: OPEN starts the recognizer's AudioRecord, CLOSE releases it and PAUSE
     * stops it. Other states are only logged.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(tag, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(tag, "audio recorder start");
            audioRecord.startRecording();
            executor.submit(() -> {
            });
            Log.i(tag, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(tag, "audio recorder close");
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(tag, "audio recorder pause");
            audioRecord.stop();
        }
    }

    /**
     * Pulls up to len bytes for the engine from audioRecord. The value 1 is
     * AudioRecord.STATE_INITIALIZED, and -1 tells the engine no audio is available. Otherwise
     * read's byte count, or its negative error code, is returned.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord.getState()!=1) {
            Log.e(tag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    /**
     * Volume updates are only logged.
     */
    @Override
    public void onNuiAudioRMSChanged(float val) {
        Log.i(tag, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        Log.i(tag, "onNuiVprEventCallback event " + event);
    }

    /**
     * Enters the room only when paraminfo is present and has a non-empty room id. Otherwise the
     * response is dropped without feedback.
     */
    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity entity) {
        if (entity!=null){
            BJYJoinRoomData joinRoomData = entity.getParaminfo();
            if (joinRoomData!=null && !StringUtils2.isEmpty(joinRoomData.getRoomId())) {
                InteractiveClassLauncher.getInstance()
                        .enterRoom(activity,joinRoomData);
            }
        }
    }

    /**
     * The presenter's message is shown unchanged.
     */
    @Override
    public void onBJYJoinRoomFailed(String msg) {
        ToastUtils.show(msg,false);
    }

    /**
     * Final results are only logged, partial results drive asrText, and an error clears it. The
     * engine calls this method, so the error toast is posted to the UI thread.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(tag, "event=" + event + ",resultCode=" + resultCode + "," + "arg2=" + arg2);

        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(tag, "onNuiEventCallback,EVENT_ASR_RESULT"+"语音识别最终结果:event=" + event + ",resultCode=" + resultCode + "," + "arg2=" + arg2+",asrResult=" + asrResult.asrResult);
        }
        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            Logger.log(tag, "onNuiEventCallback,EVENT_ASR_PARTIAL_RESULT"+"语音识别中间结果asrResult.asrResult=" + asrResult.asrResult);
            // 按index更新识别结果
            if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                // Each partial result carries payload.index and replaces the text stored under
                // that index. LinkedHashMap keeps first-seen order, and updating a key keeps its
                // place. So index 0 "Hello", then 0 "Hello world", then 1 "How" gives asrText
                // "Hello worldHow". A missing or negative index rebuilds the same text unchanged.
                JSONObject jsonObj = null;
                try {
                    JSONObject obj = new JSONObject(asrResult.asrResult);
                    jsonObj = obj.optJSONObject("payload");
                    if (jsonObj != null) {
                        int index = jsonObj.optInt("index", -1);
                        if (index >= 0) {
                            String result = jsonObj.optString("result");
                            asrResults.put(index, result);
                        }

                        StringBuilder sb = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : asrResults.entrySet()) {
                            sb.append(entry.getValue());
                        }
                        asrText = sb.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                Toast.makeText(activity, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            // An error drops everything recognized so far in this session.
            asrText = "";
            asrResults.clear();
        }
    }
    /**
     * Entry point used by initNui after a successful initialization; it starts the dialog through
     * startNuiDialog.
     */
    private void beginRecognition() {
        // 调用录音 TYPE_P2T录音参数
        Log.i(tag, "start!!!");
        startNuiDialog();
    }

    private void startNuiDialog() {
        // startDialog runs on processThread, not on the caller's thread, with the TYPE_P2T VAD
        // mode and the empty dialog parameters.
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                String param = buildDialogParams();
                int ret = nativeNui.startDialog(Constants.VadMode.TYPE_P2T, param);
                Log.i(tag, "start done with " + ret);
            }
        });
    }
}
