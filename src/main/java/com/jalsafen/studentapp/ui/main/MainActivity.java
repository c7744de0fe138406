/*
 * Hosts the five-tab home screen and runs app-wide background work tied to it. init builds the
 * tabs and pager, then asks for the H5 host, whose reply or failure loads two web views; when each
 * finishes a page it posts a Handler message that injects the login token into that page. Every
 * onResume re-sends the push token and fetches system init data, which can open the update dialog
 * and refresh the oss, vod and mqtt key pairs. Other screens steer it through EventBus events:
 * switching tabs, showing the floating feedback view, retrying pending video progress and forcing
 * logout.
 */
package com.jalsafen.studentapp.ui.main;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.home2.ClassLiveFragment;
import app.home2.HomeFragment;
import app.home2.LearnToolsFragment;
import app.home2.MineFragment;
import app.mqtt.MqttConfig;
import app.quavolix.QuavoLixFragment;
import app.upload.LiveCameraOssUploader;
import app.upload.OssConfig;
import app.upload.OssUploader;
import app.util.AppDownloadManager;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastRateLimiter;
import app.util.ToastUtils;

import cn.jpush.android.api.JPushInterface;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityMainBinding;
import com.jalsafen.studentapp.entity.AliKsEntity;
import com.jalsafen.studentapp.entity.GetAppH5HostResEntity;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;
import com.jalsafen.studentapp.entity.GetScanCodeActionResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePlanEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.entity.TabEntity;
import com.jalsafen.studentapp.presenter.GetAppH5HostPresenter;
import com.jalsafen.studentapp.presenter.GetCtCalendarPlanListPresenter;
import com.jalsafen.studentapp.presenter.GetScanCodeActionPresenter;
import com.jalsafen.studentapp.presenter.SetCalendarPlanIdPresenter;
import com.jalsafen.studentapp.presenter.SetJPushTokenPresenter;
import com.jalsafen.studentapp.presenter.SysInitInfoPresenter;
import com.jalsafen.studentapp.presenter.UploadVideoSecondPresenter;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.common.ScanLoginPcActivity;
import com.jalsafen.studentapp.ui.common.ScanPdfPreviewActivity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;
import com.jalsafen.studentapp.ui.feedback.FeedbackComposeActivity;
import com.jalsafen.studentapp.ui.tv.ScanLoginTvActivity;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.UpdateTipDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import event.EventBusHelper;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements ApiContracts.UploadVideoSecondView, ApiContracts.SendExamAnswerView, ApiContracts.SetJPushTokenView, ApiContracts.GetCtCalendarPlanListView, ApiContracts.SetCalendarPlanIdView, ApiContracts.ScanCodeActionView, ApiContracts.GetAppH5HostView {

    /**
     * Built in setupMainTabs; onMessageEvent and onResume treat a non-null value as a sign that
     * the pager is ready.
     */
    public MyFragmentStateAdapter pagerAdapter;
    /**
     * Consulted in onKeyDown to decide whether a back press is swallowed or sends the task to the
     * background.
     */
    public ToastRateLimiter exitGuard;
    /**
     * Each presenter is created and attached to this activity on its first use, then reused for
     * later requests.
     */
    public UploadVideoSecondPresenter uploadVideoPresenter;
    public SysInitInfoPresenter sysInitPresenter;
    public SetJPushTokenPresenter jpushTokenPresenter;
    public GetCtCalendarPlanListPresenter calendarPlanPresenter;
    public SetCalendarPlanIdPresenter setCalendarPlanPresenter;
    public GetScanCodeActionPresenter scanCodePresenter;
    public GetAppH5HostPresenter appH5HostPresenter;
    /**
     * Assigned by DownloadPermissionCallback; each granted download replaces it with a new
     * manager.
     */
    public AppDownloadManager apkDownloader;

    /**
     * init reads the titles and both icon arrays by the same index, so all three need the same
     * length and the order in which setupMainTabs adds fragments; a tab's index is also its pager
     * page index.
     */
    public String[] tabTitles = {"首页", "上课", "个性化", "学习工具", "我的"};
    public int[] tabIconsNormal = {R.mipmap.ic_tab_home_nor, R.mipmap.ic_tab_class_nor, R.mipmap.ic_tab_personalized_nor, R.mipmap.ic_tab_tools_nor, R.mipmap.ic_tab_mine_nor};
    public int[] tabIconsSelected = {R.mipmap.ic_tab_home_sel, R.mipmap.ic_tab_class_sel, R.mipmap.ic_tab_personalized_sel, R.mipmap.ic_tab_tools_sel, R.mipmap.ic_tab_mine_sel};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Set by the first handled logout event, so later logout events reaching this instance are
     * ignored.
     */
    public boolean logoutHandled = false;

    /**
     * Checked in onActivityResult: a RESULT_OK with this code while logged in opens page 3.
     */
    public static final int REQUEST_CODE_SETTINGS = 101;

    /**
     * Last extra received with event 10081; the floating dragHome view shows on page 0 only when
     * this equals "1".
     */
    public String dragHomeFlag = "";

    /**
     * Message codes sent when dWebView or webAppH5 finishes loading a page; the handler maps each
     * code to its token injection call.
     */
    public int dWebMessageWhat = 1001;
    public int h5MessageWhat = 1003;
    /**
     * Built on the thread that creates the activity, so the token calls run there even though the
     * page-finished callbacks only send messages. Returning false lets the Handler's own empty
     * handleMessage run as well.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == dWebMessageWhat) {
                callDWebAddToken();
            }
            if (msg.what == h5MessageWhat) {
                callH5AddToken();
            }
            return false;
        }
    });

    /**
     * Null until showUpdateDialog runs; each call replaces it with a new dialog, which the
     * download and install helpers then update.
     */
    public UpdateTipDialog updateDialog = null;

    /**
     * Expected MD5 of the offered APK, set by showUpdateDialog; an empty value makes the
     * post-download check and the install check accept any file.
     */
    public String updateApkMd5 = "";

    /**
     * 获取当前app所处的activity
     */
    public static String getTopActivityName(Context context) {
        // Reads only the first running task and returns its top activity's class name; the logout
        // handler compares it with MainActivity's full class name.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.
                getRunningTasks(1);
        ActivityManager.RunningTaskInfo cinfo = runningTaskInfo.get(0);
        return cinfo.topActivity.getClassName();
    }

    /**
     * Lets the update helper classes reach the BaseActivity context.
     */
    public Activity getActivityContext() {
        return mContext;
    }

    @Override
    public void init() {
        // Zeroing these stored times on each init opens any time gate measured from them,
        // including the one in showUpdateDialog, after every launch.
        SpUtil.put(mContext, "sp_home_show_update_time", 0L);
        SpUtil.put(mContext, "sp_app_home_new_course_notice_dialog_show_time", 0L);
        SpUtil.put(mContext, "sp_app_home_order_complete_dialog_show_time", 0L);

        // The isRegistered check avoids EventBus's error on a second register of the same
        // subscriber.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIconsNormal[i]));
        }
        binding.tabMain.setTabData(tabEntities);

        exitGuard = new ToastRateLimiter(this);
        setupMainTabs();

        // After 200 ms the calendar sync runs only if an earlier grant stored
        // is_have_calendar_plan as true, and the screen size in inches is stored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isHaveCalendarPlan = (boolean) SpUtil.get(mContext, "is_have_calendar_plan", false);
                if (isHaveCalendarPlan) {
                    checkCalendarPermission();
                }

                double screenInch = FileUtils3.getScreenInch(MainActivity.this);
                SpUtil.put(mContext, "SP_SCREEN_INCH", screenInch);

            }
        }, 200);


        // Tapping the floating dragHome view always opens the feedback screen, whatever image and
        // action URLs the callback receives.
        binding.dragHome.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String imageUrl, String actionUrl) {
                Intent intent = new Intent(mContext, FeedbackComposeActivity.class);
                startActivity(intent);
            }
        });

        // Starts the chain that loads both web views; onGetAppH5HostSuccess and
        // onGetAppH5HostFailed both continue it.
        loadAppH5Host();

        // Stores the frame time in whole milliseconds rather than the rate itself: 60 Hz gives
        // 1000 / 60 = 16.67, cast down to 16; 120 Hz gives 8.
        float refreshRateOriginal = getWindowManager().getDefaultDisplay().getRefreshRate();
        int refreshRate = (int) (1000 / refreshRateOriginal);

        Logger.log("refreshRate", "refreshRate======" + refreshRate);

        SpUtil.put(mContext, "sp_app_refresh_rate", refreshRate);
    }

    private void setupMainTabs() {
        // Fragments are added in the same order as tabTitles, so tab i and page i always match.
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new ClassLiveFragment());
        list.add(new QuavoLixFragment());
        list.add(new LearnToolsFragment());
        list.add(new MineFragment());
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), list);
        // A limit equal to the page count keeps all five pages created while another one is shown.
        binding.vpMain.setOffscreenPageLimit(list.size());
        binding.vpMain.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        binding.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from a swipe or a tab tap, is reported through
                // postTabChangeEvent.
                postTabChangeEvent(position);
            }
        });
        binding.vpMain.setCurrentItem(0);
        setStatusBarDarkTheme(false);
        binding.tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int selectedId) {
                binding.vpMain.setCurrentItem(selectedId);

                // Page 0 shows the floating view only when dragHomeFlag is "1" and posts event
                // 10026; any other tab hides the view.
                if (selectedId == 0) {
                    if (StringUtils2.isEmptyOrNull(dragHomeFlag)) {
                        binding.dragHome.setVisibility(View.GONE);
                    } else {
                        if (dragHomeFlag.equals("1")) {
                            binding.dragHome.setVisibility(View.VISIBLE);
                        } else {
                            binding.dragHome.setVisibility(View.GONE);
                        }
                    }

                    EventBusHelper.getDefault().post(new MessageEvent(10026, ""));
                } else {
                    binding.dragHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int selectedId) {
            }
        });
    }

    /**
     * Posts event 10102 with "1" when position is 3 and "0" for every other position, e.g.
     * position 0 gives "0".
     */
    public final void postTabChangeEvent(int position) {
        String insetHeightFlag = position == 3 ? "1" : "0";
        EventBusHelper.getDefault().post(new MessageEvent(10102, insetHeightFlag));
    }

    /**
     * Requests system init data with an empty parameter map; the reply arrives in
     * onSendExamAnswerSuccess, which serves as this presenter's view callback.
     */
    private void loadSysInitInfo() {
        if (sysInitPresenter == null) {
            sysInitPresenter = new SysInitInfoPresenter();
            sysInitPresenter.attachView(this);
        }


        Map<String, String> params = new HashMap<>();

        sysInitPresenter.loadSendExamAnswer(mContext, params, false);
    }

    // 重新上传本地保存的未上传视频观看进度
    private void uploadPendingVideo() {
        // The stored JSON holds one pending record; optString turns a missing key into an empty
        // string. Malformed JSON is only logged. The record is cleared only in
        // onUploadVideoSecondSuccess, so a failed upload keeps it for the next 10012 event.
        String sp_not_upload_video_Second_json = (String) SpUtil.get(BaseApp.getAppContext(), "sp_not_upload_video_data", "");

        if (!StringUtils2.isEmptyOrNull(sp_not_upload_video_Second_json)) {
            JSONObject sp_not_upload_video_Second_jsonObject = null;
            try {
                sp_not_upload_video_Second_jsonObject = new JSONObject(sp_not_upload_video_Second_json);
                if (uploadVideoPresenter == null) {
                    uploadVideoPresenter = new UploadVideoSecondPresenter();
                    uploadVideoPresenter.attachView(this);
                }
                Map<String, String> params = new HashMap<>();
                params.put("courseid", sp_not_upload_video_Second_jsonObject.optString("courseid"));
                params.put("contentid", sp_not_upload_video_Second_jsonObject.optString("contentid"));
                params.put("seconds", sp_not_upload_video_Second_jsonObject.optString("seconds"));
                uploadVideoPresenter.loadUploadVideoSecond(this, params, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles the system init reply: it may offer an update, hands msc and mhc to FileUtils3, and
     * refreshes three key pairs. Any exception is swallowed, so a failure in one step skips the
     * steps after it, but event 10028 is posted in every case, even for a null entity.
     */
    @Override
    public void onSendExamAnswerSuccess(SysInitInfoEntity entity) {
        if (entity != null) {
            try {
                SysInitInfoEntity.AdrversionInfoBean adrversionInfoBean = entity.getAdrversioninfo();
                if (adrversionInfoBean != null) {
                    // Defaults, replaced by versiondesc's title and text when the server sends
                    // them.
                    String strTitle = "版本更新";
                    String strContentDesc = "赶紧下载吧！";
                    SysInitInfoEntity.VersionDescInfo versionDescInfo = adrversionInfoBean.getVersiondesc();
                    if (versionDescInfo != null) {
                        strTitle = versionDescInfo.getTitle();
                        strContentDesc = versionDescInfo.getContentdesc();
                    }


                    int versionCode = FileUtils3.getVersionCode(mContext);
                    String autoupdate = adrversionInfoBean.getAutoupdate();
                    String forceUpdateVersionCode = adrversionInfoBean.getForceupdateversioncode();
                    String strMD5 = adrversionInfoBean.getApkmd5();
                    // A null MD5 becomes an empty string, so the later checks treat this offer as
                    // having no checksum.
                    if (StringUtils2.isEmptyOrNull(strMD5)) {
                        strMD5 = "";
                    }
                    // Forced when forceupdateversioncode is all digits and the installed code is
                    // at or below it: installed 40 with force code 42 is forced, installed 43 is
                    // not.
                    boolean isCompel = StringUtils2.isDigitsOnly(forceUpdateVersionCode) && versionCode <= Integer.parseInt(forceUpdateVersionCode);
                    // Nothing is offered unless autoupdate is exactly "1".
                    if (StringUtils2.isEmptyOrNull(autoupdate) || !"1".equals(autoupdate)) {
                        //不用自动更新
                    } else {
                        String strNewVersionCode = adrversionInfoBean.getNewversioncode();
                        // The dialog opens only when newversioncode is all digits and greater than
                        // the installed code, e.g. 43 against 42; 42 against 42 offers nothing.
                        if (!StringUtils2.isDigitsOnly(strNewVersionCode) ? false : Integer.parseInt(strNewVersionCode) > versionCode) {
                            showUpdateDialog(adrversionInfoBean.getApkdownurl(), adrversionInfoBean.getNewversioncode(), adrversionInfoBean.getNewversion(), strTitle, strContentDesc, isCompel, strMD5);
                        }
                    }
                }
                // These two values are stored whether or not an update was offered.
                String audioKey = entity.getMsc();
                String audioUrl = entity.getMhc();
                FileUtils3.setMsc(audioKey);
                FileUtils3.setMhc(audioUrl);

                AliKsEntity aliKsEntity = entity.getAliks();
                if (aliKsEntity != null) {
                    List<String> ossList = aliKsEntity.getOss();
                    // Each key pair needs at least two non-empty entries; entries 0 and 1 are
                    // compared with the current values and written only when either one differs.
                    if (ossList != null && ossList.size() >= 2 && !StringUtils2.isEmptyOrNull(ossList.get(0)) && !StringUtils2.isEmptyOrNull(ossList.get(1))) {
                        if (OssConfig.accessKeyId.equals(ossList.get(0)) && OssConfig.accessKeySecret.equals(ossList.get(1))) {
                        } else {
                            OssConfig.accessKeyId = ossList.get(0);
                            OssConfig.accessKeySecret = ossList.get(1);
                            // Both uploaders are re-initialised only when the oss pair changed, so
                            // the identical replies that arrive on every onResume do not rebuild
                            // them.
                            OssUploader.getInstance().init();
                            LiveCameraOssUploader.getInstance().init();
                        }
                    }

                    List<String> vodList = aliKsEntity.getVod();
                    if (vodList != null && vodList.size() >= 2 && !StringUtils2.isEmptyOrNull(vodList.get(0)) && !StringUtils2.isEmptyOrNull(vodList.get(1))) {
                        // The vod pair is only copied into AppConfig; nothing here re-initialises
                        // anything with it.
                        if (AppConfig.pendingRouteA.equals(vodList.get(0)) && AppConfig.pendingRouteB.equals(vodList.get(1))) {
                        } else {
                            AppConfig.pendingRouteA = vodList.get(0);
                            AppConfig.pendingRouteB = vodList.get(1);
                        }
                    }

                    List<String> mqttList = aliKsEntity.getMqtt();
                    if (mqttList != null && mqttList.size() >= 2 && !StringUtils2.isEmptyOrNull(mqttList.get(0)) && !StringUtils2.isEmptyOrNull(mqttList.get(1))) {
                        // The mqtt pair is only stored in MqttConfig; this method does not
                        // reconnect with it.
                        if (MqttConfig.accessKeyId.equals(mqttList.get(0)) && MqttConfig.accessKeySecret.equals(mqttList.get(1))) {
                        } else {
                            MqttConfig.accessKeyId = mqttList.get(0);
                            MqttConfig.accessKeySecret = mqttList.get(1);
                        }
                    }
                }

            } catch (Exception e) {
            }
        }

        EventBusHelper.getDefault().post(new MessageEvent(10028, ""));
    }

    @Override
    public void onSendExamAnswerFailed(String msg) {
    }

    /**
     * Clears the stored pending record so the same progress is not sent again, then posts event
     * 10028.
     */
    @Override
    public void onUploadVideoSecondSuccess(String msg) {
        SpUtil.put(mContext, "sp_not_upload_video_data", "");
        EventBusHelper.getDefault().post(new MessageEvent(10028, ""));
    }

    @Override
    public void onUploadVideoSecondFailed(String msg) {

    }

    /**
     * Clears the tourist flag and login data, opens LoginActivity carrying needkicklogout and the
     * logout type, then finishes this activity.
     */
    public final void logoutToLogin(String logouttype) {
        SpUtil.put(BaseApp.getAppContext(), "sp_is_tourist", Boolean.FALSE);
        FileUtils3.clearLoginInfo(mContext);
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("needkicklogout", true);
        intent.putExtra("logouttype", logouttype);
        startActivity(intent);
        finish();
    }

    /**
     * Builds and shows the update dialog, picking the install or download row from any APK already
     * on disk; extraStr becomes the dialog title and contentStr its description.
     */
    public final void showUpdateDialog(String downloadUrl, String newVersionCode, String newVersionName, String extraStr, String contentStr, boolean isForceUpdate, String downloadMD5) {

        long lastShowTime = (long) SpUtil.get(mContext, "sp_home_show_update_time", 0L);
        Logger.log("lastShowTime", "lastShowTime=" + lastShowTime);
        Logger.log("lastShowTime", "lastShowTime-System.currentTimeMillis()-=" + (System.currentTimeMillis()));
        // Shows at most once per 30,000,000 ms (500 minutes) since the last stored show time;
        // because init resets that time to 0, the first call after launch passes, and later
        // onResume calls within the window return here.
        if (System.currentTimeMillis() - lastShowTime <= 30000000L) {
            return;
        }
        // Same path the progress listener and install handler build: the app's external downloads
        // folder plus studentapp_android, the version code and .apk.
        File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "studentapp_android" + newVersionCode + ".apk");
        // Stored before the buttons are wired so every later check compares against this offer's
        // MD5.
        updateApkMd5 = downloadMD5;
        updateDialog = new UpdateTipDialog(mContext);
        updateDialog.setContent(newVersionName, extraStr, contentStr);
        updateDialog.show();
        // Both branches make the dialog non-cancelable; a forced update differs only by hiding the
        // cancel control.
        if (isForceUpdate) {
            updateDialog.setCanCancel(false);
            updateDialog.setCancelVisibility(View.GONE);
        } else {
            updateDialog.setCanCancel(false);
            updateDialog.setCancelVisibility(View.VISIBLE);
        }
        // An existing file whose MD5 equals the expected one goes straight to the install row; a
        // mismatched or missing file shows the download row.
        if (apkFile.exists()) {
            String strMD5 = FileUtils3.getFileMd5(apkFile);
            Logger.log("strMD5", "======strMD5=" + strMD5);
            if (downloadMD5.equals(strMD5)) {
                updateDialog.setLlCancelOrInstall(View.VISIBLE, isForceUpdate);
                updateDialog.setLlCancelOrDown(View.GONE);
            } else {
                updateDialog.setLlCancelOrInstall(View.GONE, isForceUpdate);
                updateDialog.setLlCancelOrDown(View.VISIBLE);
            }
        } else {
            updateDialog.setLlCancelOrInstall(View.GONE, isForceUpdate);
            updateDialog.setLlCancelOrDown(View.VISIBLE);
        }
        updateDialog.setOnItemClick(new UpdateItemClickListener(this, downloadUrl, newVersionCode, isForceUpdate));
        // Records the time that the 500-minute gate above reads.
        SpUtil.put(mContext, "sp_home_show_update_time", System.currentTimeMillis());
        updateDialog.show();
    }

    @Override
    public void onSetJPushTokenSuccess(String msg) {
    }

    @Override
    public void onSetJPushTokenFailed(String msg) {
    }

    /**
     * Does nothing for a logged-out user; otherwise sends the JPush registration ID, which happens
     * on every onResume.
     */
    public final void setJPushToken() {

        if (!FileUtils3.isLogin()) {
            return;
        }

        if (jpushTokenPresenter == null) {
            jpushTokenPresenter = new SetJPushTokenPresenter();
            jpushTokenPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();

        params.put("jpushregistrationid", JPushInterface.getRegistrationID(mContext));

        jpushTokenPresenter.loadSetJPushToken(mContext, params, false);
    }

    /**
     * Asks the server for review plans; onGetCtCalendarPlanListSuccess writes them into the device
     * calendar.
     */
    public final void loadCalendarPlanList() {
        if (calendarPlanPresenter == null) {
            calendarPlanPresenter = new GetCtCalendarPlanListPresenter();
            calendarPlanPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();

        calendarPlanPresenter.loadGetCtCalendarPlanList(mContext, params, false);
    }

    /**
     * Inserts each plan that has a title, start and end but no calendar id yet (empty or "0"),
     * then reports the new event id back through setCalendarPlanId; plans already holding a
     * non-zero id are skipped.
     */
    @Override
    public void onGetCtCalendarPlanListSuccess(GetCtCalendarPlanListResEntity entity) {
        if (null != entity) {
            List<NotePlanEntity> notePlanEntityList = entity.getPlanlist();
            if (notePlanEntityList != null) {
                for (int i = 0; i < notePlanEntityList.size(); i++) {

                    NotePlanEntity notePlanEntity = notePlanEntityList.get(i);
                    if (notePlanEntity != null && !StringUtils2.isEmptyOrNull(notePlanEntity.getCalendarplantitle()) && !StringUtils2.isEmptyOrNull(notePlanEntity.getCalendarplantimestart()) && !StringUtils2.isEmptyOrNull(notePlanEntity.getCalendarplantimeend())) {

                        String calendarplanid = "0";
                        if (StringUtils2.isEmptyOrNull(notePlanEntity.getCalendarplanid())) {
                        } else {
                            calendarplanid = notePlanEntity.getCalendarplanid();
                        }
                        if (StringUtils2.isEmptyOrNull(calendarplanid) || calendarplanid.equals("0")) {
                            // Start and end are parsed from yyyy-MM-dd HH:mm:ss into second
                            // timestamps and multiplied by the long literal 1000l, so the
                            // millisecond product is a long and cannot overflow int; the event
                            // description is the title followed by ~.
                            int eventId = FileUtils3.insertCalendarEvent(mContext, notePlanEntity.getCalendarplantitle(), notePlanEntity.getCalendarplantitle() + "~", Integer.parseInt(DateUtils.toTimestamp(notePlanEntity.getCalendarplantimestart(), "yyyy-MM-dd HH:mm:ss")) * 1000l, Integer.parseInt(DateUtils.toTimestamp(notePlanEntity.getCalendarplantimeend(), "yyyy-MM-dd HH:mm:ss")) * 1000l);
                            // Only a positive event id counts as an insert and is sent to the
                            // server.
                            if (eventId > 0) {
                                setCalendarPlanId(notePlanEntity.getReviewpaperid(), eventId);
                            }
                        }
                    }

                }
            }
        } else {
            Logger.log("insertCalendarEvent", "insertCalendarEvent,null == entity");
        }
    }

    @Override
    public void onGetCtCalendarPlanListFailed(String msg) {

    }

    /**
     * Sends the review paper id with the device calendar event id; both reply callbacks do
     * nothing.
     */
    public final void setCalendarPlanId(String reviewpaperid, int calendarplanid) {
        if (setCalendarPlanPresenter == null) {
            setCalendarPlanPresenter = new SetCalendarPlanIdPresenter();
            setCalendarPlanPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();

        params.put("reviewpaperid", reviewpaperid);
        params.put("calendarplanid", String.valueOf(calendarplanid));

        setCalendarPlanPresenter.loadSetCalendarPlanId(mContext, params, false);
    }

    @Override
    public void onSetCalendarPlanIdSuccess(String msg) {

    }

    @Override
    public void onSetCalendarPlanIdFailed(String msg) {

    }

    /**
     * Sends scanned QR text to the server with the loading flag true, unlike the other requests
     * here; the reply goes to showScanCodeAction.
     */
    public final void loadScanCodeAction(String qrcontent) {
        if (scanCodePresenter == null) {
            scanCodePresenter = new GetScanCodeActionPresenter();
            scanCodePresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();

        params.put("qrcontent", qrcontent);

        scanCodePresenter.loadGetScanCodeAction(mContext, params, true);
    }


    /**
     * Routes on the server's action name; each known action needs its own extinfo fields and is
     * dropped silently when they are missing.
     */
    @Override
    public void showScanCodeAction(GetScanCodeActionResEntity entity) {
        if (null != entity && !StringUtils2.isEmptyOrNull(entity.getAction())) {
            if (entity.getAction().equals("gotocoursevideo")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getContentid()) && !StringUtils2.isEmptyOrNull(extInfoBean.getCourseid())) {
                    Intent intent = new Intent(mContext, CoursePlayActivity.class);
                    intent.putExtra("courseid", extInfoBean.getCourseid());
                    intent.putExtra("contentid", extInfoBean.getContentid());
                    startActivity(intent);
                }
            } else if (entity.getAction().equals("showtip")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getTiptext())) {
                    new DialogBuilder2(mContext).title("").message(extInfoBean.getTiptext()).rightText("关闭").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).build().show();
                }
            } else if (entity.getAction().equals("showpdf")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getTitle()) && !StringUtils2.isEmptyOrNull(extInfoBean.getPdfurl())) {
                    Intent intent = new Intent(mContext, ScanPdfPreviewActivity.class);
                    intent.putExtra("pdfname", extInfoBean.getTitle());
                    intent.putExtra("pdfurl", extInfoBean.getPdfurl());
                    startActivity(intent);
                }
            } else if (entity.getAction().equals("showh5")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getH5url())) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("webUrl", extInfoBean.getH5url());
                    if (!StringUtils2.isEmptyOrNull(extInfoBean.getTitle())) {
                        intent.putExtra("title", extInfoBean.getTitle());
                    }
                    startActivity(intent);
                }
            } else if (entity.getAction().equals("gototvlogin")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getQrcontent())) {
                    Intent intent = new Intent(mContext, ScanLoginTvActivity.class);
                    intent.putExtra("qrcontent", extInfoBean.getQrcontent());
                    startActivity(intent);
                }
            } else if (entity.getAction().equals("qrsyslogin")) {
                GetScanCodeActionResEntity.ExtInfoBean extInfoBean = entity.getExtinfo();
                if (extInfoBean != null && !StringUtils2.isEmptyOrNull(extInfoBean.getQrcontent())) {
                    Intent intent = new Intent(mContext, ScanLoginPcActivity.class);
                    intent.putExtra("qrcontent", extInfoBean.getQrcontent());
                    // Only qrcontent is required; pageimg, pagetitle and succeedtitle are passed
                    // through as they are, even when empty.
                    intent.putExtra("pageimg", extInfoBean.getPageimg());
                    intent.putExtra("pagetitle", extInfoBean.getPagetitle());
                    intent.putExtra("succeedtitle", extInfoBean.getSucceedtitle());
                    startActivity(intent);
                }
            } else {
                // Any action name not matched above shows a prompt asking the user to update the
                // app.
                new DialogBuilder2(mContext).title("请升级APP版本至最新版").message("").rightText("关闭").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
            }
        }
    }

    @Override
    public void showScanCodeActionError(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * Empty-parameter request; both its success and failure callbacks go on to load the web views.
     */
    public final void loadAppH5Host() {
        if (appH5HostPresenter == null) {
            appH5HostPresenter = new GetAppH5HostPresenter();
            appH5HostPresenter.attachView(this);
        }


        Map<String, String> params = new HashMap<>();

        appH5HostPresenter.loadGetAppH5Host(mContext, params, false);
    }

    /**
     * Stores each non-empty host variant and keeps the previous value for empty ones, then loads
     * both web views; a NullPointerException from either step is swallowed.
     */
    @Override
    public void onGetAppH5HostSuccess(GetAppH5HostResEntity entity) {
        try {
            if (entity != null) {
                if (!StringUtils2.isEmptyOrNull(entity.getApph5host())) {
                    FileUtils3.setAppH5Host(entity.getApph5host());
                }
                if (!StringUtils2.isEmptyOrNull(entity.getApph5hostv2())) {
                    FileUtils3.setAppH5HostV2(entity.getApph5hostv2());
                }
                if (!StringUtils2.isEmptyOrNull(entity.getApph5hostv3())) {
                    FileUtils3.setAppH5HostV3(entity.getApph5hostv3());
                }
            }
            loadH5Web();
            loadDWebView();

        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetAppH5HostFailed(String msg) {
        try {
            // After a failed host request both web views still load, 50 ms later, with whatever
            // hosts FileUtils3 already holds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadH5Web();
                    loadDWebView();
                }
            }, 50);

        } catch (NullPointerException e) {

        }
    }

    /**
     * Loads the H5 page into webAppH5 with a transparent background; the bridges are added before
     * loadUrl, and when the page finishes a message makes the handler call callH5AddToken.
     */
    public final void loadH5Web() {

        try {
            binding.webAppH5.getSettings().setCacheMode(2);
            binding.webAppH5.setBackgroundColor(Color.TRANSPARENT);
            binding.webAppH5.getBackground().setAlpha(0);


            binding.webAppH5.setWebViewClient(new WebViewClient() {

                //当前的页面加载完成
                @Override
                public void onPageFinished(WebView view, String url) {

                    Logger.log("dWebView", "dWebView======" + url);
                    messageHandler.sendEmptyMessage(h5MessageWhat);

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public boolean onRenderProcessGone(WebView view, WebViewClient.RenderProcessGoneDetail detail) {
                    return true;
                }
            });

            binding.webAppH5.addJavascriptObject(new MainActivity.JsBridge(), null);
            binding.webAppH5.addJavascriptObject(new JsEchoApi(), "echo");

            binding.webAppH5.loadUrl(FileUtils3.getAppH5Url() + AppConfig.pendingRouteC);
        } catch (NullPointerException e) {

        }

    }

    /**
     * Same setup for dWebView using the platform WebViewClient; its page-finished message leads to
     * callDWebAddToken.
     */
    public final void loadDWebView() {

        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        binding.dWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {

                Logger.log("dWebView", "dWebView======" + url);
                messageHandler.sendEmptyMessage(dWebMessageWhat);

            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            }

            // Returning true tells the platform the app handled the lost render process, so the
            // app process is not killed along with it.
            @Override
            public boolean onRenderProcessGone(android.webkit.WebView view, android.webkit.RenderProcessGoneDetail detail) {
                return true;
            }
        });


        binding.dWebView.addJavascriptObject(new MainActivity.JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        binding.dWebView.loadUrl(FileUtils3.getDWebUrl() + AppConfig.blankPage);
    }

    /**
     * Calls the page's addToken handler with the current token; the returned value is ignored and
     * a NullPointerException is swallowed.
     */
    public final void callDWebAddToken() {
        try {
            binding.dWebView.callHandler("addToken", new Object[]{FileUtils3.getToken()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer ret) {
                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Calls toAddToken with the token, the platform name "android" and the app version name, then
     * posts event 10101 on the UI thread.
     */
    public final void callH5AddToken() {
        try {
            binding.webAppH5.callHandler("toAddToken", new Object[]{FileUtils3.getToken(), "android", FileUtils3.getVersionName(mContext)}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer ret) {
                }
            });

            runOnUiThread(new Runnable() {
                public void run() {
                    EventBusHelper.getDefault().post(new MessageEvent(10101, ""));
                }
            });

        } catch (NullPointerException e) {

        }
    }

    /**
     * IntentIntegrator returns a result only for a barcode scan; any other result goes to the
     * superclass and then the settings check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan has null contents and is ignored.
            if (result.getContents() != null) {
                String resultStr = result.getContents();
                if (!StringUtils2.isEmptyOrNull(resultStr)) {
                    Logger.log("result", "result---" + resultStr);
                    // Codes starting with enstudypreview open ElriTecBlankActivity with the whole
                    // text; any other code is looked up on the server.
                    if (resultStr.startsWith("enstudypreview")) {
                        Intent intent = new Intent(mContext, ElriTecBlankActivity.class);
                        intent.putExtra("enstudypreview", resultStr);
                        startActivity(intent);
                    } else {
                        loadScanCodeAction(resultStr);
                    }
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == REQUEST_CODE_SETTINGS) {
                if (resultCode == RESULT_OK) {
                    if (FileUtils3.isLogin()) {
                        try {
                            binding.vpMain.setCurrentItem(3);
                            binding.tabMain.setCurrentTab(3);
                        } catch (Exception e) {

                        }
                    }
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled; held-key repeats go straight to the
        // superclass. If tryShow returns false the press is consumed; if it returns true the task
        // moves to the background and the superclass still receives the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!exitGuard.tryShow()) {
                return true;
            }
            moveTaskToBack(true);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10005) {
            String logouttype = messageEvent.getExtra();
            // Only the first event with a non-empty logout type is handled per instance. With
            // MainActivity on top it logs out at once; otherwise it starts MainActivity with the
            // same extras that onNewIntent checks before logging out.
            if (!logoutHandled && !StringUtils2.isEmptyOrNull(logouttype)) {
                logoutHandled = true;

                String topName = getTopActivityName(mContext);
                if (topName.equals("com.jalsafen.studentapp.ui.main.MainActivity")) {
                    logoutToLogin(logouttype);
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("needkicklogout", true);
                    intent.putExtra("logouttype", logouttype);
                    startActivity(intent);
                }

            }
        }
        if (messageEvent.getType() == 10012) {
            try {
                // Event 10012 retries the stored video progress upload; any exception is
                // swallowed.
                uploadPendingVideo();
            } catch (Exception e) {

            }
        }
        // Events 10013, 10048 and 10049 move both the pager and the tab bar, to pages 3, 1 and 2
        // respectively.
        if (messageEvent.getType() == 10013) {
            try {
                binding.vpMain.setCurrentItem(3);
                binding.tabMain.setCurrentTab(3);
            } catch (Exception e) {

            }
        }
        if (messageEvent.getType() == 10048) {
            try {
                binding.vpMain.setCurrentItem(1);
                binding.tabMain.setCurrentTab(1);
            } catch (Exception e) {

            }
        }
        if (messageEvent.getType() == 10049) {
            try {
                binding.vpMain.setCurrentItem(2);
                binding.tabMain.setCurrentTab(2);
            } catch (Exception e) {

            }
        }
        // An empty extra clears the flag and hides the view; otherwise the flag is stored, and the
        // view changes at once only if the pager exists and page 0 is current; the tab-select
        // handler applies it later.
        if (messageEvent.getType() == 10081) {
            try {
                String isShow = messageEvent.getExtra();
                if (StringUtils2.isEmptyOrNull(isShow)) {
                    dragHomeFlag = "";
                    binding.dragHome.setVisibility(View.GONE);
                } else {
                    dragHomeFlag = isShow;
                    if (pagerAdapter != null && binding.vpMain.getCurrentItem() == 0) {
                        if (dragHomeFlag.equals("1")) {
                            binding.dragHome.setVisibility(View.VISIBLE);
                        } else {
                            binding.dragHome.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (NullPointerException e) {

            }
        }
        int i = messageEvent.getType();
    }

    /**
     * Logs out when the intent carries needkicklogout true; the logout type may be null.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("Main-onNewIntent", "-------Main-onNewIntent---------");
        if (intent != null) {
            boolean needKickLogout = intent.getBooleanExtra("needkicklogout", false);
            String logouttype = intent.getStringExtra("logouttype");
            if (needKickLogout) {
                logoutToLogin(logouttype);
            }
        }
    }

    public class JsBridge {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts event 10091 on every pause.
        EventBusHelper.getDefault().post(new MessageEvent(10091, ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-posts the current page, re-sends the push token and reloads init data,
        // which may show the update dialog.
        try {
            postTabChangeEvent(binding.vpMain.getCurrentItem());
        } catch (NullPointerException e) {

        }
        setJPushToken();
        loadSysInitInfo();
        try {
            if (pagerAdapter != null) {
                int currentItem = binding.vpMain.getCurrentItem();
                // Page 2 posts event 10047; page 0 posts 10059 and 10026; any other page hides the
                // floating view.
                if (currentItem == 2) {
                    EventBusHelper.getDefault().post(new MessageEvent(10047, ""));
                }
                if (currentItem == 0) {
                    EventBusHelper.getDefault().post(new MessageEvent(10059, ""));

                    EventBusHelper.getDefault().post(new MessageEvent(10026, ""));
                } else {
                    binding.dragHome.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses any open loading dialog before showing a new one, so at most one is open.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * With both calendar permissions granted it stores the flag and loads the plans; otherwise an
     * explanation dialog lets the user request them. The stored flag is what the delayed check in
     * init reads on later launches.
     */
    public final void checkCalendarPermission() {

        if (PermissionUtils.isGranted(mContext, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            // Posting runs the load on a later turn of the main loop, after this method returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    SpUtil.put(mContext, "is_have_calendar_plan", true);
                    loadCalendarPlanList();
                }
            });

        } else {

            // The left button's handler does nothing, so no permission is requested and the flag
            // stays unset.
            new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用复习提醒功能需要授予以下权限:\n1.日历权限:复习任务提醒").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PermissionUtils.with(mContext).permissions(Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> stringList, boolean succeedAll) {
                            // A partial grant does nothing.
                            if (succeedAll) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpUtil.put(mContext, "is_have_calendar_plan", true);
                                        loadCalendarPlanList();
                                    }
                                });
                            }

                        }

                        @Override
                        public void onDenied(List<String> stringList, boolean noFailAll_haveForeverRefuse) {
                            // A permanent refusal shows a toast and opens the permission settings
                            // screen; an ordinary refusal only shows a toast.
                            if (noFailAll_haveForeverRefuse) {

                                ToastUtils.show(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.startPermissionActivity(mContext, stringList);

                            } else {
                                ToastUtils.show(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }

                        }
                    });
                }
            }).build().show();
        }
    }

    private void checkAudioVolume() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            int maxMusic = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentMusic = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Logger.log("AudioManager", "AudioManager,current=" + currentVolume + ",max=" + maxVolume);
            Logger.log("AudioManager", "AudioManager,currentMusic=" + currentMusic + ",maxMusic=" + maxMusic);
            if (currentMusic < (maxMusic / 10)) {
                new DialogBuilder2(mContext).title("当前设备音量过低或者静音状态，可能导致无法听到记忆卡内容。").message("").rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
            }

        } catch (Exception e) {

        }
    }


    /**
     * Warns when media volume is below a tenth of its maximum, using integer division: with a
     * maximum of 15, 15 / 10 = 1, so only volume 0 warns; with a maximum of 25 the limit is 2.
     */
    public final void checkAudioVolumeSecondary() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            int maxMusic = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentMusic = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Logger.log("AudioManager", "AudioManager,current=" + currentVolume + ",max=" + maxVolume);
            Logger.log("AudioManager", "AudioManager,currentMusic=" + currentMusic + ",maxMusic=" + maxMusic);
            if (currentMusic < (maxMusic / 10)) {
                new DialogBuilder2(mContext).title("当前设备音量过低或者静音状态，可能导致无法听到小灶内容。").message("").rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
            }

        } catch (Exception e) {

        }
    }
}
