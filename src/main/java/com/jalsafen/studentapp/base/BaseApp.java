/*
 * Sets up process-wide state when the application starts: a global context and main-thread
 * Handler, a default uncaught-exception handler, image loading, the video player factory and a
 * logger, plus refresh-layout header and footer factories that are registered when the class
 * loads. Third-party SDKs for live streaming, analytics, push and OSS upload and download start in
 * initSdks only once the stored flag sp_key_show_privacy_policy is true. That happens either at
 * startup or later, when a MessageEvent of type 10019 reaches onMessageEvent over the event bus;
 * until then analytics is only pre-initialized. The static helpers runOnMainThread and showToast
 * use mainHandler, so they work only after onCreate has run.
 */
package com.jalsafen.studentapp.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.baijiayun.livecore.LiveSDK;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.widget.camrea.Utils;
import com.umeng.commonsdk.UMConfigure;

import app.util.Logger;
import event.EventBusHelper;
import app.util.OssDownloader;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.upload.LiveCameraOssUploader;
import app.upload.OssUploader;

import me.pqpo.smartcropperlib.SmartCropper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import tcic.TcicManager;

public class BaseApp extends Application {


    static {
        //设置项目的默认头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Registered in the static block, so it is in place before any refresh layout is
            // built; besides creating the header it sets each such layout's primary colors to
            // transparent and black text.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.transparent, R.color.color_text_black);//全局设置主题颜色
                //指定为经典Header
                return new ClassicsHeader(context).setEnableLastTime(true);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Footer counterpart of the default header; every refresh layout without its own
            // footer gets a classic footer with the Scale spinner style.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale);
            }
        });

    }

    /**
     * Holds the Application instance once onCreate assigns it and is null before that, so
     * getAppContext, showToast and the preference read in onCreate all depend on that early
     * assignment.
     */
    public static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because getAppContext() is used further down in onCreate
        // and by the static helpers.
        appContext = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // The existing default handler is captured before it is replaced, so the new handler can
        // pass crashes on to it.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                // An exception whose text mentions libmonochrome.so is dropped silently only when
                // it occurs off the main thread; the same error on the main thread is still logged
                // and passed on.
                if(e.toString().contains("libmonochrome.so") && t != Looper.getMainLooper().getThread()){
                    return;
                }
                Logger.log("BaseApp", "uncaughtException=" + android.util.Log.getStackTraceString(e));
                // When a previous handler exists, it decides how the process ends; only when there
                // is none does this code kill the process itself and exit with status 10.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                    return;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        });

        Utils.init(this);
        // A failure while building the image detector is logged and ignored, so the exception does
        // not abort the rest of onCreate.
        try {
            SmartCropper.buildImageDetector(this);
        } catch (Exception e) {
            Logger.log("BaseApp", "BaseApp--Exception=" + e.getMessage());
        }

        // Registering lets onMessageEvent receive the consent event, and the check keeps the same
        // instance from being registered twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // The flag defaults to false, so on a fresh install the SDKs stay uninitialized until the
        // type-10019 event arrives.
        boolean isShow = (boolean) SpUtil.get(getAppContext(), "sp_key_show_privacy_policy", false);
        if (isShow) {
            initSdks();
            // WebView.setDataDirectorySuffix exists only from API 28, which matches the annotation
            // on initWebViewDataDirectory.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                initWebViewDataDirectory(this);
            }
        } else {
            //预初始化
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "working");
        }
        // These remaining steps run on every launch, whatever the consent flag says.
        initImageLoader();
        TcicManager.initEngine(this);

        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());

        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
    }


    /**
     * Gives a non-main process its own WebView data directory by using its process name as the
     * suffix; the main process, whose name equals the package name, and an unknown (null) name
     * keep the default. The platform throws IllegalStateException if the suffix is set after
     * WebView has already been used in the process, and that case is swallowed here.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void initWebViewDataDirectory(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getCurrentProcessName(context);
                if (processName != null && !context.getPackageName().equals(processName)) {
                    Logger.log("initWebViewDataDirectory", "initWebViewDataDirectory-----------------");
                    //需要设置不同的进程名称
                    WebView.setDataDirectorySuffix(processName);
                } else {
                    Logger.log("initWebViewDataDirectory", "initWebViewDataDirectory=======================");
                }
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * 获得当前进程的名字
     *
     * @param context
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        // Returns null for a null context, when no running-process entry matches this pid, or when
        // the lookup throws (a null process list included), so callers must handle null.
        if (context == null) {
            return null;
        }
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared options built in initImageLoader: memory and disk caching are on, and the default
     * avatar is shown for an empty or failed URI; null until onCreate runs.
     */
    public static DisplayImageOptions displayImageOptions;
    /**
     * Bound to the main Looper, so any Runnable posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    public static Handler mainHandler;

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Can be called from any thread, because the Toast is created and shown inside the posted
     * Runnable on the main thread.
     */
    public static void showToast(String msg) {
        mainHandler.post(() -> Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public final void initImageLoader() {
        // The memory cache is capped at 30 percent of the memory available to the app.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).memoryCacheSizePercentage(30) .build();
        ImageLoader.getInstance().init(config);
        BaseApp.displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.ic_default_avatar)
                .showImageOnFail(R.mipmap.ic_default_avatar)
                .build();
    }

    /**
     * Starts the live SDK, analytics, push and the OSS clients, in that order.
     */
    public final void initSdks() {
        LiveSDK.init(BaseApp.this);
        Logger.log("initAllSDK", "initAllSDK------------------------");
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);//支持多进程打点
        // The analytics device ID is written under sp_ali_push_device_id only while that key is
        // still empty, so the first non-empty ID is kept and later launches do not overwrite it.
        String umidString = UMConfigure.getUMIDString(this);
        Logger.log("umid", "umid------------------------11-" + umidString);
        if (!StringUtils2.isEmpty(umidString)) {
            String ali_push_device_id = (String) SpUtil.get(getAppContext(), "sp_ali_push_device_id", "");
            if (StringUtils2.isEmpty(ali_push_device_id)) {
                Logger.log("umid", "umid------------------------22-" + umidString);
                SpUtil.put(getAppContext(), "sp_ali_push_device_id", umidString);
            }
        }
        // Collection is authorized, and debug logging, wake-up, IMSI collection, smart push,
        // geofencing, auto wake-up, link merge, data insights and app-terminate handling are all
        // configured before JPushInterface.init, so those settings are in place when push starts.
        JCollectionAuth.setAuth(this, true);
        // 关闭日志
        JPushInterface.setDebugMode(false);
        // 唤醒
        JCoreInterface.setWakeEnable(this, false);
        JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
        builder.imsi(false);
        JPushInterface.setCollectControl(this, builder.build());
        // 关闭 smartPush
        JPushInterface.setSmartPushEnable(this,false);
        JPushInterface.setSmartPushEnable(this,false);
        JPushInterface.setGeofenceEnable(this,false);
        // 关闭自启动
        JCollectionAuth.enableAutoWakeup(this, false);

        JPushInterface.setLinkMergeEnable(this,false);
        JPushInterface.setDataInsightsEnable(this,false);

        JCollectionAuth.enableAppTerminate(this, false);
        JPushInterface.init(this);

        // 初始化图片上传
        OssUploader.getInstance().init();
        LiveCameraOssUploader.getInstance().init();
        OssDownloader.getInstance().initClient();
    }

    /**
     * Delivered on the main thread, so initSdks runs there just as it does from onCreate; only
     * type 10019 acts, and every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
        if (event.getType() == 10019) {
            //同意了服务条款
            initSdks();
        }
    }
}
