/*
 * Gathers app-wide static helpers for the logged-in user, device identity, H5 page addresses, app
 * directories, handing files to other apps, bitmaps, and choices remembered between screens.
 * Persistent state lives in SharedPreferences via SpUtil and UserBean, mostly through BaseApp's
 * application context, so getters reflect the last write instead of a cached copy. Many public
 * methods are aliases forwarding to one implementation, so changing that implementation changes
 * all of its aliases. Files are handed out as FileProvider content URIs with a read grant.
 * Activities start through one helper that adds a new-task flag outside an activity.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;
import com.jalsafen.studentapp.ui.coursedetail.CourseDetailPageActivity;
import com.jalsafen.studentapp.widget.dialog.ImageZoomLandDialog;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import app.config.AppConfig;

/**
 * App 级公共方法：登录信息、H5 地址、本地目录、文件打开/分享/打印/保存、位图处理、
 * 网络与设备判断、各页面记住的选择（存在 SpUtil 里）。
 */
public class FileUtils3 {

    /**
     * 渠道名，放在每个请求的 appchannel 头里
     */
    public static String appChannel = "official";

    /**
     * 应用市场类型。华为市场的包为 "hw"
     */
    public static String appType = "official";

    /**
     * H5 页面地址，形如 "https://host/#/"，后面直接拼页面路由（如 "anki/index"）。
     * 服务端的 getapph5host 接口下发后由 setAppH5Host / setAppH5HostV2 / setAppH5HostV3 覆盖。
     */
    public static final String DEFAULT_APP_H5_HOST = "https://apph5.lessonhub.example/#/";
    /**
     * Returned by getAppH5HostV2 whenever no V2 host has been stored or the stored value is empty.
     */
    public static final String DEFAULT_APP_H5_HOST_V2 = "https://testapph5v2.example/#/";

    /**
     * 协议页面（拼在 H5 地址后）
     */
    public static final String USER_AGREEMENT_PAGE = "pages/agreement/useragreement";
    /**
     * Privacy and member-agreement routes are appended to the V2 host by the open methods below,
     * just like the user agreement.
     */
    public static final String PRIVACY_AGREEMENT_PAGE = "pages/agreement/privacyagreement";
    public static final String MEMBER_SERVICE_AGREEMENT_PAGE = "pages/agreement/memberagreement";

    /**
     * 阿里云点播的地域
     */
    public static final String VOD_REGION = "cn-shanghai";

    /**
     * Looked up through the package manager by isWxInstalled.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * Subfolder of the cache path that getSaveDir creates and clearTempImages empties.
     */
    private static final String TEMP_IMAGE_DIR = "temp_images";

    // SharedPreferences keys (SpUtil)
    private static final String SP_DEVICE_CODE = "sp_device_code";
    /**
     * The VIP flag and its expiry are written by saveUserInfo and removed by clearLoginInfo.
     */
    private static final String SP_IS_CT_VIP = "sp_is_ctvip";
    private static final String SP_CT_VIP_EXPIRE_TIME = "sp_ctvip_expire_time";
    /**
     * Platform, VIP-open and VIP-type keys are only read in this class.
     */
    private static final String SP_PLATFORM_TYPE = "sp_platform_type";
    private static final String SP_VIP_OPEN = "sp_vip_open";
    private static final String SP_VIP_TYPE = "sp_vip_type";
    /**
     * Read by getTttuid with "" as the default.
     */
    private static final String SP_TTTUID = "sp_tttuid";
    /**
     * Teacher flags are read as booleans with a false default. The matching tip-state keys below
     * are read as strings with a "0" default.
     */
    private static final String SP_FAST_TEACHER = "sp_is_fast_teacher";
    private static final String SP_TINY_TEACHER = "sp_is_tiny_teacher";
    private static final String SP_APP_TEACHER = "sp_is_app_teacher";
    private static final String SP_SMALL_TEACHER = "sp_is_small_teacher";
    private static final String SP_FAST_TEACHER_TIP = "sp_fast_teacher_tip_state";
    private static final String SP_TINY_TEACHER_TIP = "sp_tiny_teacher_tip_state";
    private static final String SP_APP_TEACHER_TIP = "sp_app_teacher_tip_state";
    private static final String SP_SMALL_TEACHER_TIP = "sp_small_teacher_tip_state";
    /**
     * These four keys are only written in this class, each by its save method.
     */
    private static final String SP_MSC = "sp_msc";
    private static final String SP_MHC = "sp_mhc";
    private static final String SP_MOC = "sp_moc";
    private static final String SP_MVC = "sp_mvc";
    /**
     * Display, crop and voice toggles are stored as booleans by their setters.
     */
    private static final String SP_SHOW_ORIGIN_PIC = "sp_show_origin_pic";
    private static final String SP_AI_CROP = "sp_ai_crop_enabled";
    private static final String SP_PLAY_END_VOICE = "sp_play_end_voice";
    private static final String SP_REVERSE_DICT_TYPE = "sp_reverse_dictionary_type";
    /**
     * A prefix: the course id is appended, so each course keeps its own filter.
     */
    private static final String SP_CHAPTER_FILTER = "sp_chapter_filter_status_";
    /**
     * These six keys hold the last error-book entry choices and are written together by
     * saveLastSelection.
     */
    private static final String SP_LAST_FROM_SOURCE = "sp_last_ct_from_source";
    private static final String SP_LAST_GRADE_ID = "sp_last_ct_grade_id";
    private static final String SP_LAST_SUBJECT_ID = "sp_last_ct_subject_id";
    private static final String SP_LAST_SUBJECT_NAME = "sp_last_ct_subject_name";
    private static final String SP_LAST_ERROR_REASON_ID = "sp_last_ct_error_reason_id";
    private static final String SP_LAST_IMPORTANT_ID = "sp_last_ct_important_id";

    /**
     * One timestamp shared by every caller in the process, so an allowed click anywhere blocks all
     * others for 500 ms.
     */
    private static long lastClickTime = 0L;

    /**
     * Application context, so stored values are reached without holding any screen.
     */
    private static Context app() {
        return BaseApp.getAppContext();
    }

    /**
     * A null result falls back to def, and a non-string value is turned into text with toString.
     */
    private static String spString(String key, String def) {
        Object value = SpUtil.get(app(), key, def);
        return value == null ? def : value.toString();
    }

    /**
     * The returned object is cast straight to boolean, so the key must have been stored as a
     * boolean.
     */
    private static boolean spBoolean(String key, boolean def) {
        return (boolean) SpUtil.get(app(), key, def);
    }

    // ================================================================ 登录与用户

    /**
     * 是否已登录：本地存有登录返回的 ssotoken
     */
    public static boolean isLoggedIn() {
        // A null or empty token both count as logged out.
        return !StringUtils2.isEmptyOrNull(getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 登录令牌，未登录为 ""
     */
    public static String getToken() {
        // A new UserBean per call reads the currently stored value.
        return new UserBean(app()).getSsotoken();
    }

    /**
     * Alias of getToken.
     */
    public static String getSsoToken() {
        return getToken();
    }

    /**
     * 当前用户 uid，未登录为 ""
     */
    public static String getUid() {
        // Read fresh from UserBean on each call, like getToken.
        return new UserBean(app()).getUid();
    }

    /**
     * These three aliases return getUid() unchanged.
     */
    public static String getUserId() {
        return getUid();
    }

    public static String getLoginUid() {
        return getUid();
    }

    public static String currentUserId() {
        return getUid();
    }

    /**
     * 保存服务端返回的用户信息。uid 只在有值时写入（登录时已单独保存）。
     */
    public static void saveUserInfo(UserInfoEntity info) {
        // A null entity leaves stored data untouched.
        if (info == null) {
            return;
        }
        UserBean bean = new UserBean(app());
        // An empty uid is skipped so the uid saved at login is not overwritten.
        if (!StringUtils2.isEmptyOrNull(info.getUid())) {
            bean.setUid(info.getUid());
        }
        // Every other field is copied as given, so a null from the server replaces the stored
        // value.
        bean.setAvatar(info.getAvatar());
        bean.setBirthday(info.getBirthday());
        bean.setCity(info.getCity());
        bean.setDevicecode(info.getDevicecode());
        bean.setDoubtreply(info.getDoubtreply());
        bean.setEditionid(info.getEditionid());
        bean.setEditionname(info.getEditionname());
        bean.setGender(info.getGender());
        bean.setGradeid(info.getGradeid());
        bean.setGradename(info.getGradename());
        bean.setHavepassword(info.getHavepassword());
        bean.setInternaldocname(info.getInternaldocname());
        bean.setIsteacher(info.getIsteacher());
        bean.setLastlogintime(info.getLastlogintime());
        bean.setManagecard(info.getManagecard());
        bean.setNickname(info.getNickname());
        bean.setPassword(info.getPassword());
        bean.setPhonenumber(info.getPhonenumber());
        bean.setProvince(info.getProvince());
        bean.setRegtime(info.getRegtime());
        bean.setShowinternaldoc(info.getShowinternaldoc());
        bean.setTruename(info.getTruename());
        // Null becomes "", so isCtv reads false instead of failing.
        SpUtil.put(app(), SP_IS_CT_VIP, info.getIsctvip() == null ? "" : info.getIsctvip());
        SpUtil.put(app(), SP_CT_VIP_EXPIRE_TIME, info.getCtvipexpiretime() == null ? "" : info.getCtvipexpiretime());
    }

    /**
     * 退出登录：清除本地用户信息和令牌
     */
    public static void clearLoginInfo(Context context) {
        // Uses the caller's context rather than the application context. Besides the user data, it
        // also drops the standby token and both VIP keys.
        new UserBean(context).clearAllData();
        SpUtil.remove(context, AppConfig.spStandbyTokenKey);
        SpUtil.remove(context, SP_IS_CT_VIP);
        SpUtil.remove(context, SP_CT_VIP_EXPIRE_TIME);
    }

    /**
     * 是否已选好学段身份（年级和教材版本）
     */
    public static boolean hasStudyType() {
        UserBean bean = new UserBean(app());
        // Both the grade id and the edition id must be non-empty.
        return !StringUtils2.isEmptyOrNull(bean.getGradeid()) && !StringUtils2.isEmptyOrNull(bean.getEditionid());
    }

    public static boolean isUserInfoComplete() {
        return hasStudyType();
    }

    /**
     * 新用户：还没有登录的游客（登录后选学段身份的用户进入首页）
     */
    public static boolean isNewUser() {
        // Exactly the opposite of isLoggedIn; the study type plays no part.
        return !isLoggedIn();
    }

    /**
     * 已选的年级 id，没有为 ""
     */
    public static String getSelectGrade() {
        // Comes from UserBean, unlike the last-selection grade kept in SpUtil.
        return new UserBean(app()).getGradeid();
    }

    public static String getTttuid() {
        return spString(SP_TTTUID, "");
    }

    /**
     * 是否开通错题本会员（用户信息里 isctvip 为 "1"）
     */
    public static boolean isCtv() {
        // Only the exact string "1" counts; "", "0" or anything else is false.
        return "1".equals(spString(SP_IS_CT_VIP, ""));
    }

    public static String getPlatformType() {
        return spString(SP_PLATFORM_TYPE, "");
    }

    public static boolean isVipOpen() {
        return spBoolean(SP_VIP_OPEN, false);
    }

    public static String getVipType() {
        return spString(SP_VIP_TYPE, "");
    }

    /**
     * All four teacher flags read stored booleans and default to false.
     */
    public static boolean isFastTeacher() {
        return spBoolean(SP_FAST_TEACHER, false);
    }

    public static boolean isTinyTeacher() {
        return spBoolean(SP_TINY_TEACHER, false);
    }

    public static boolean isAppTeacher() {
        return spBoolean(SP_APP_TEACHER, false);
    }

    public static boolean isSmallTeacher() {
        return spBoolean(SP_SMALL_TEACHER, false);
    }

    /**
     * Tip states default to "0" when nothing has been stored.
     */
    public static String getFastTeacherTipState() {
        return spString(SP_FAST_TEACHER_TIP, "0");
    }

    public static String getTinyTeacherTipState() {
        return spString(SP_TINY_TEACHER_TIP, "0");
    }

    public static String getAppTeacherTipState() {
        return spString(SP_APP_TEACHER_TIP, "0");
    }

    public static String getSmallTeacherTipState() {
        return spString(SP_SMALL_TEACHER_TIP, "0");
    }

    /**
     * Values are stored as given; these setters have no matching getter in this class.
     */
    public static void saveMsc(String value) {
        SpUtil.put(app(), SP_MSC, value);
    }

    /**
     * Alias of saveMsc.
     */
    public static void setMsc(String value) {
        saveMsc(value);
    }

    public static void saveMhc(String value) {
        SpUtil.put(app(), SP_MHC, value);
    }

    public static void setMhc(String value) {
        saveMhc(value);
    }

    public static void saveMoc(String value) {
        SpUtil.put(app(), SP_MOC, value);
    }

    public static void saveMvc(String value) {
        SpUtil.put(app(), SP_MVC, value);
    }

    // ================================================================ 设备与版本

    /**
     * 设备码：首次使用时生成并保存的 UUID，之后不变
     */
    public static String getDeviceCode() {
        // The generated code is a random UUID with its four hyphens removed (32 hex characters).
        // It is stored at once, so later calls return it until app data is cleared.
        String code = spString(SP_DEVICE_CODE, "");
        if (StringUtils2.isEmptyOrNull(code)) {
            code = UUID.randomUUID().toString().replace("-", "");
            SpUtil.put(app(), SP_DEVICE_CODE, code);
        }
        return code;
    }

    public static String getDeviceId() {
        return getDeviceCode();
    }

    /**
     * MQTT 客户端 id：uid 加设备码，同一设备同一用户不变
     */
    public static String getClientId() {
        // For uid "123" this gives "stu_123_" plus the device code. When logged out the uid is "",
        // giving "stu__" plus the code.
        return "stu_" + getUid() + "_" + getDeviceCode();
    }

    public static String getMqttClientId() {
        return getClientId();
    }

    /**
     * 请求头 User-Agent，只含可打印 ASCII 字符
     */
    public static String getUserAgent() {
        // Built from the app version, the Android release and the maker and model strings, any of
        // which may contain non-ASCII text.
        String ua = "StudentApp/" + getVersionName(app()) + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MANUFACTURER + " " + Build.MODEL + ")";
        StringBuilder sb = new StringBuilder();
        for (char c : ua.toCharArray()) {
            // Each character outside 0x20 to 0x7E becomes '_'. For example, a model name with
            // Chinese characters turns into underscores, keeping the header value plain ASCII.
            sb.append(c >= 0x20 && c < 0x7f ? c : '_');
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to 0 when the package cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "" when the package or its version name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getClientInfo(Context context) {
        return getVersionName(context);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Flags 0 requests only the basic package fields.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 平板：屏幕尺寸类别为 large 及以上
     */
    public static boolean isTablet(Context context) {
        // Masks out the size class: LARGE and XLARGE pass; SMALL, NORMAL and UNDEFINED do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPad(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 屏幕对角线尺寸（英寸）
     */
    public static double getScreenInch(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include the system bars, so the whole physical screen is measured.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Each side in inches is pixels divided by dpi. For example, 1080/400 = 2.7 and 2340/400 =
        // 5.85, giving sqrt(2.7² + 5.85²) ≈ 6.44.
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    public static boolean isWxInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not visible, which
            // the catch turns into false.
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 防连点：距上次放行不足 500 毫秒时返回 false
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not move the window. With clicks at 1000, 1400 and 1500 ms, the
        // second is refused (400 < 500) and the third is allowed.
        if (now - lastClickTime < 500L) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // ================================================================ 网络

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the device counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network is checked; its type does not matter here.
        return info != null && info.isConnected();
    }

    /**
     * This overload and the isNetworkAvailable variants all delegate to isNetworkConnected.
     */
    public static boolean isNetworkConnected() {
        return isNetworkConnected(app());
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected(app());
    }

    public static boolean isWifiConnected(Context context) {
        return isConnectedType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnectedType(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Looks at the active network only. If Wi-Fi is up but mobile data is active, isWifiConnected
     * returns false.
     */
    private static boolean isConnectedType(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }

    // ================================================================ H5 地址

    public static void setAppH5Host(String host) {
        // Hosts are stored as given; getters append routes directly, so a stored host has to end
        // the way the defaults do, with "#/".
        SpUtil.put(app(), AppConfig.spAppH5HostKey, host);
    }

    public static void setAppH5HostV2(String host) {
        SpUtil.put(app(), AppConfig.spAppH5HostV2Key, host);
    }

    public static void setAppH5HostV3(String host) {
        SpUtil.put(app(), AppConfig.spAppH5HostV3Key, host);
    }

    /**
     * 首页 H5（webAppH5 / dWebView）使用的地址
     */
    public static String getAppH5Url() {
        // An empty stored value counts as unset and falls back to the default host.
        String host = spString(AppConfig.spAppH5HostKey, "");
        return StringUtils2.isEmptyOrNull(host) ? DEFAULT_APP_H5_HOST : host;
    }

    public static String getDWebUrl() {
        return getAppH5Url();
    }

    /**
     * 各功能 H5 页面的地址（V2），页面路由直接拼在后面
     */
    public static String getAppH5HostV2() {
        // Same fallback rule as getAppH5Url, but with its own key and default.
        String host = spString(AppConfig.spAppH5HostV2Key, "");
        return StringUtils2.isEmptyOrNull(host) ? DEFAULT_APP_H5_HOST_V2 : host;
    }

    /**
     * This alias and the nine below it all return getAppH5HostV2().
     */
    public static String getBaseUrl() {
        return getAppH5HostV2();
    }

    public static String getH5BaseUrl() {
        return getAppH5HostV2();
    }

    public static String getWebBaseUrl() {
        return getAppH5HostV2();
    }

    public static String getH5Host() {
        return getAppH5HostV2();
    }

    public static String getServerUrl() {
        return getAppH5HostV2();
    }

    public static String getWebRootPath() {
        return getAppH5HostV2();
    }

    public static String getRootPath() {
        return getAppH5HostV2();
    }

    public static String getXhbBaseUrl() {
        return getAppH5HostV2();
    }

    public static String getUrlPrefix() {
        return getAppH5HostV2();
    }

    public static String getH5UrlPrefix() {
        return getAppH5HostV2();
    }

    // ================================================================ 目录

    private static String dirPath(File dir) {
        // The mkdirs result is not checked. The path always ends with a separator, so callers can
        // append a file name directly.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = dir.getAbsolutePath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    private static File externalDir(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback is a
        // same-named folder, or "files" for a null type, under internal storage.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type == null ? "files" : type);
        }
        return dir;
    }

    /**
     * 下载目录（以分隔符结尾）
     */
    public static String getDownloadDir(Context context) {
        // Returns the Download folder, from external app storage or its internal fallback.
        return dirPath(externalDir(context, Environment.DIRECTORY_DOWNLOADS));
    }

    /**
     * Alias of getDownloadDir, as is getStoragePath.
     */
    public static String getDownloadDirPath(Context context) {
        return getDownloadDir(context);
    }

    public static String getStoragePath(Context context) {
        return getDownloadDir(context);
    }

    /**
     * 应用文件目录（以分隔符结尾）
     */
    public static String getFileDir(Context context) {
        // A null type gives the root of external app storage, or internal "files" as the fallback.
        return dirPath(externalDir(context, null));
    }

    public static String getFileDirPath(Context context) {
        return getFileDir(context);
    }

    public static String getDirPath(Context context) {
        return getFileDir(context);
    }

    /**
     * The pdf, export and share folders use custom type names, so each is a plain subfolder of app
     * storage.
     */
    public static String getPdfDir(Context context) {
        return dirPath(externalDir(context, "pdf"));
    }

    public static String getExportDir(Context context) {
        return dirPath(externalDir(context, "export"));
    }

    public static String getShareDir(Context context) {
        return dirPath(externalDir(context, "share"));
    }

    public static String getImageDir(Context context) {
        return dirPath(externalDir(context, Environment.DIRECTORY_PICTURES));
    }

    /**
     * getSavePath and getStorageDir return the Pictures folder; getSaveDir(Context) returns the
     * files root.
     */
    public static String getSavePath(Context context) {
        return getImageDir(context);
    }

    public static String getStorageDir(Context context) {
        return getImageDir(context);
    }

    public static String getSaveDir(Context context) {
        return getFileDir(context);
    }

    /**
     * 缓存目录（以分隔符结尾）
     */
    public static String getCachePath(Context context) {
        // External cache is preferred; internal cache is used when it is unavailable.
        File dir = context.getExternalCacheDir();
        return dirPath(dir == null ? context.getCacheDir() : dir);
    }

    public static String getCacheDirPath(Context context) {
        return getCachePath(context);
    }

    public static String getVideoCacheDir(Context context) {
        // getCachePath already ends with a separator; File joins it correctly either way.
        return dirPath(new File(getCachePath(context), "video"));
    }

    /**
     * 拍照、裁剪过程中的临时图片目录，clearTempImages 会清空它
     */
    public static File getSaveDir() {
        // Unlike the Context overloads, this one uses the application context and returns a File
        // without a trailing separator.
        File dir = new File(getCachePath(app()), TEMP_IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getPicDir() {
        return getSaveDir();
    }

    public static void clearTempImages() {
        // listFiles returns null if the folder cannot be read, so nothing is deleted then.
        File[] files = getSaveDir().listFiles();
        if (files != null) {
            for (File f : files) {
                // Only plain files directly inside are removed; subfolders stay, and failed
                // deletes are ignored.
                if (f.isFile()) {
                    f.delete();
                }
            }
        }
    }

    /**
     * 当前用户的本地数据目录名（笔迹等按用户分开保存）
     */
    public static String getUserDirName() {
        String uid = getUid();
        // All logged-out sessions share the "guest" folder name.
        return StringUtils2.isEmptyOrNull(uid) ? "guest" : uid;
    }

    public static String getDataDirName() {
        return getUserDirName();
    }

    // ================================================================ 文件

    public static Uri fileToUri(Context context, File file) {
        try {
            // The authority must match the app's declared FileProvider. A file outside the
            // provider's configured paths raises IllegalArgumentException, which becomes null.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Despite its name, it returns the same FileProvider URI as fileToUri.
     */
    public static Uri getImageContentUri(Context context, File file) {
        return fileToUri(context, file);
    }

    private static String mimeType(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 用系统里能打开该类型的应用打开文件，拉起了选择器返回 true
     */
    public static boolean openFile(Context context, String path) {
        if (StringUtils2.isEmptyOrNull(path) || !new File(path).exists()) {
            return false;
        }
        // A URI the FileProvider cannot build counts as a failure, shown without a toast.
        Uri uri = fileToUri(context, new File(path));
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(path));
        // Lets the chosen app read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // A chooser is shown even when one app could handle the file.
            start(context, Intent.createChooser(intent, "打开文件"));
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开该文件的应用", false);
            return false;
        }
    }

    /**
     * 系统分享文件，成功拉起分享面板返回 true
     */
    public static boolean tryShareFile(Context context, String path) {
        // Same checks as openFile, but sends the file as EXTRA_STREAM and gives no toast on
        // failure.
        if (StringUtils2.isEmptyOrNull(path) || !new File(path).exists()) {
            return false;
        }
        Uri uri = fileToUri(context, new File(path));
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            start(context, Intent.createChooser(intent, "分享"));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * 系统分享文件，失败时提示；拉起了分享面板返回 true
     */
    public static boolean shareFile(Context context, String path) {
        // Every failure shows the same toast, including a missing file or an unbuildable URI.
        if (!tryShareFile(context, path)) {
            ToastUtils.show("分享失败", false);
            return false;
        }
        return true;
    }

    /**
     * 分享前的检查：文件路径为空或文件不存在时返回 true，调用方就不再弹分享面板
     */
    public static boolean interceptShare(Context context, String path) {
        // True means stop: an empty path or a missing file. The context argument plays no part.
        return StringUtils2.isEmptyOrNull(path) || !new File(path).exists();
    }

    /**
     * This alias and the five below it return interceptShare's result unchanged: true for an empty
     * path or a missing file.
     */
    public static boolean isFileInvalid(Context context, String path) {
        return interceptShare(context, path);
    }

    public static boolean hasExtension(Context context, String path) {
        return interceptShare(context, path);
    }

    public static boolean isLocalFile(Context context, String path) {
        return interceptShare(context, path);
    }

    public static boolean isCachedFile(Context context, String path) {
        return interceptShare(context, path);
    }

    /**
     * 与 interceptShare 相同：返回 true 时调用方不分享
     */
    public static boolean isFileSharable(Context context, String path) {
        return interceptShare(context, path);
    }

    /**
     * 与 interceptShare 相同：返回 true 时调用方不分享
     */
    public static boolean isFileAvailable(Context context, String path) {
        return interceptShare(context, path);
    }

    /**
     * 网页分享前的检查：地址为空时返回 true
     */
    public static boolean isShareBlocked(Context context, String url) {
        // Only emptiness is checked; the URL's form is not validated.
        return StringUtils2.isEmptyOrNull(url);
    }

    /**
     * 把文件复制到系统“下载”目录，提示结果
     */
    public static boolean copyToDownloads(Context context, String path) {
        File src = new File(path);
        if (!src.exists()) {
            ToastUtils.show("文件不存在", false);
            return false;
        }
        boolean ok;
        try (InputStream in = new FileInputStream(src)) {
            // From Android 10 the file goes through MediaStore into the shared Downloads
            // collection. Before that it is written directly into the public Download folder,
            // which requires storage permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(path));
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // A failed insert or a null output stream both leave ok false.
                ok = uri != null && copy(in, context.getContentResolver().openOutputStream(uri));
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                // A file of the same name in the public folder is overwritten by FileOutputStream.
                ok = copy(in, new FileOutputStream(new File(dir, src.getName())));
            }
        } catch (IOException | SecurityException e) {
            ok = false;
        }
        // The result is shown as a toast and also returned.
        ToastUtils.show(ok ? "已保存到下载目录" : "保存失败", false);
        return ok;
    }

    public static void saveToDownloads(Context context, String path) {
        copyToDownloads(context, path);
    }

    public static void saveFile(Context context, String path) {
        copyToDownloads(context, path);
    }

    public static void downloadFile(Context context, String path) {
        copyToDownloads(context, path);
    }

    /**
     * Closes the output stream but not the input, which the callers close themselves. A null
     * output stream returns false without reading.
     */
    private static boolean copy(InputStream in, OutputStream out) throws IOException {
        if (out == null) {
            return false;
        }
        try (OutputStream o = out) {
            // Copies in 8 KB chunks until read returns -1.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                o.write(buf, 0, n);
            }
        }
        return true;
    }

    /**
     * 保存图片到相册：本地路径直接保存，网络地址先下载
     */
    public static void saveImage(Context context, String pathOrUrl) {
        // An empty value returns silently, without a toast.
        if (StringUtils2.isEmptyOrNull(pathOrUrl)) {
            return;
        }
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            // Remote images are loaded asynchronously by Glide, so the toast appears only after
            // the download finishes or fails.
            Glide.with(context).asBitmap().load(pathOrUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ToastUtils.show(insertImage(context, resource) ? "已保存到相册" : "保存失败", false);
                }

                // Nothing to release, because the bitmap is used only inside onResourceReady.
                @Override
                public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                    ToastUtils.show("保存失败", false);
                }
            });
        } else {
            // Decoded on the calling thread; an unreadable or non-image file gives null and the
            // "save failed" toast.
            Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(pathOrUrl);
            ToastUtils.show(bitmap != null && insertImage(context, bitmap) ? "已保存到相册" : "保存失败", false);
        }
    }

    private static boolean insertImage(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // Named after the current millisecond time, saved as JPEG.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10; older versions use the collection's
            // default location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Written at JPEG quality 100; a null stream counts as failure.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /**
     * 文件 MD5（小写十六进制），读取失败为 ""
     */
    public static String getFileMd5(File file) {
        // Directories, missing files and null all give "".
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking to 0–255 makes each byte print as exactly two lowercase digits; byte -1
                // becomes "ff".
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMd5(File file) {
        return getFileMd5(file);
    }

    /**
     * 调系统打印服务打印 PDF 文件
     */
    public static void printPdf(Context context, String path) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // Devices without a print service get a toast and no job.
        if (printManager == null) {
            ToastUtils.show("该设备不支持打印服务", false);
            return;
        }
        final File file = new File(path);
        printManager.print(file.getName(), new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                // Cancellation is honoured only during layout; onWrite does not check its signal.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // No page count is set, so the print framework treats it as unknown. Passing true
                // reports that the content changed.
                PrintDocumentInfo info = new PrintDocumentInfo.Builder(file.getName())
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .build();
                callback.onLayoutFinished(info, true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try (InputStream in = new FileInputStream(file)) {
                    // The whole file is copied no matter which pages were requested, and the
                    // finish reports ALL_PAGES.
                    copy(in, new FileOutputStream(destination.getFileDescriptor()));
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    // A missing or unreadable file ends up here, since FileNotFoundException is an
                    // IOException.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }

    public static void printFile(Context context, String path) {
        printPdf(context, path);
    }

    // ================================================================ 打开页面

    public static void openLink(Context context, String url) {
        try {
            // Hands the URL to whichever app handles ACTION_VIEW for it, such as a browser.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开链接的应用", false);
        }
    }

    /**
     * Opens the in-app WebActivity, passing the URL and a resolved title under the extras "webUrl"
     * and "title".
     */
    private static void openWeb(Context context, String url, int titleRes) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", ResourceUtils.getString(titleRes));
        start(context, intent);
    }

    public static void openUserAgreement(Context context) {
        // The address is the V2 host with the route appended, e.g. the host followed by
        // "pages/agreement/useragreement".
        openWeb(context, getAppH5HostV2() + USER_AGREEMENT_PAGE, R.string.string_user_agreement);
    }

    public static void openPrivacyAgreement(Context context) {
        openWeb(context, getAppH5HostV2() + PRIVACY_AGREEMENT_PAGE, R.string.string_privacy_agreement);
    }

    /**
     * Alias of openPrivacyAgreement.
     */
    public static void openPrivacyPolicy(Context context) {
        openPrivacyAgreement(context);
    }

    public static void openMemberServiceAgreement(Context context) {
        openWeb(context, getAppH5HostV2() + MEMBER_SERVICE_AGREEMENT_PAGE, R.string.string_member_service_agreement);
    }

    /**
     * 课程详情：detailview 为 "1" 打开新版详情页，否则打开课程详情
     */
    public static void openCourseDetail(Context context, String courseId, String detailView) {
        // Only the exact string "1" chooses CourseDetailPageActivity; null or anything else opens
        // CourseDetailActivity.
        Intent intent = new Intent(context, "1".equals(detailView) ? CourseDetailPageActivity.class : CourseDetailActivity.class);
        intent.putExtra("courseid", courseId);
        start(context, intent);
    }

    public static void startCourseDetail(Context context, String courseId, String detailView) {
        openCourseDetail(context, courseId, detailView);
    }

    /**
     * 打开企业微信客服。未安装微信或版本过低返回 false，调用方改为展示客服二维码
     */
    public static boolean openCustomerService(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ResourceUtils.getString(R.string.wx_app_id));
        // Returns false when WeChat is missing or its reported support level is below this fixed
        // threshold.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < 671090490) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = ResourceUtils.getString(R.string.app_wx_corp_id);
        req.url = ResourceUtils.getString(R.string.app_wx_customer_service);
        // Returns sendReq's result, meaning the request was handed to WeChat, not that the chat
        // opened.
        return api.sendReq(req);
    }

    public static boolean openWxCustomerService(Context context) {
        return openCustomerService(context);
    }

    /**
     * 拨打客服电话（打开拨号盘）。没有号码或没有拨号应用返回 false
     */
    public static boolean tryCallServicePhone(Context context) {
        String phone = ResourceUtils.getString(R.string.app_service_phone);
        // Only digits, '+' and '-' pass, so a number containing spaces or parentheses is rejected.
        if (StringUtils2.isEmptyOrNull(phone) || !phone.matches("[0-9+\\-]+")) {
            return false;
        }
        try {
            // ACTION_DIAL only fills in the dialler, so no call permission is needed.
            start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * 查看大图（可缩放）
     */
    public static void previewImage(Context context, String url) {
        if (StringUtils2.isEmptyOrNull(url)) {
            return;
        }
        // Shows the zoomable dialog with the caller's context.
        new ImageZoomLandDialog(context, url).show();
    }

    /**
     * These three aliases forward to previewImage.
     */
    public static void showImagePreview(Context context, String url) {
        previewImage(context, url);
    }

    public static void showPicture(Context context, String url) {
        previewImage(context, url);
    }

    public static void openImagePreview(Context context, String url) {
        previewImage(context, url);
    }

    /**
     * 查看一组图片中的第 position 张
     */
    public static void previewImages(Context context, List<String> urls, int position) {
        // A null list or an out-of-range position does nothing. Only the selected image is shown;
        // the rest of the list is not passed on.
        if (urls == null || position < 0 || position >= urls.size()) {
            return;
        }
        previewImage(context, urls.get(position));
    }

    public static void openImagePreview(Context context, List<String> urls, int position) {
        previewImages(context, urls, position);
    }

    // ================================================================ 剪贴板

    public static void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Null text is copied as "". The toast appears only when a clipboard service exists.
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            ToastUtils.show("已复制", false);
        }
    }

    public static void copyText(String text) {
        copyToClipboard(text);
    }

    // ================================================================ 位图

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // postRotate pivots at the origin, but createBitmap resizes the output to the rotated
        // bounds. A 90-degree turn of 100×50 gives 50×100.
        matrix.postRotate(degrees);
        // filter=true smooths non-right-angle rotations. With degrees 0 this may return the source
        // bitmap itself rather than a copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateImage(Bitmap bitmap, int degrees) {
        return rotateBitmap(bitmap, degrees);
    }

    /**
     * 把位图写到 path（按扩展名选 PNG 或 JPEG），成功返回 true
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || StringUtils2.isEmptyOrNull(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parent folders are created first, and the mkdirs result is not checked.
            parent.mkdirs();
        }
        // Case-insensitive: "a.PNG" is saved as PNG, and any other extension, including none, as
        // JPEG.
        Bitmap.CompressFormat format = path.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG; PNG compression is lossless.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmapTo(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path);
    }

    public static boolean saveBitmapToPath(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path);
    }

    /**
     * 把位图存到临时图片目录，返回文件路径，失败返回 ""
     */
    public static String saveBitmap(Bitmap bitmap) {
        // Named after the current millisecond time, stored in the temporary image folder that
        // clearTempImages empties.
        String path = getSaveDir().getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        return saveBitmap(bitmap, path) ? path : "";
    }

    public static String saveBitmapToTemp(Bitmap bitmap) {
        return saveBitmap(bitmap);
    }

    /**
     * 按控件当前的尺寸把它画成位图，尚未布局（宽或高为 0）时返回 null
     */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return captureView(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return captureView(view);
    }

    // ================================================================ 箭头

    private static void rotateArrow(ImageView view, float to) {
        if (view != null) {
            // Animates from the current rotation over 200 ms. Calling again mid-animation starts
            // from the in-between angle, and calling with the angle already reached gives no
            // visible change.
            ObjectAnimator.ofFloat(view, "rotation", view.getRotation(), to).setDuration(200).start();
        }
    }

    /**
     * 下拉箭头转向上（展开）
     */
    public static void rotateArrowUp(ImageView view) {
        rotateArrow(view, 180f);
    }

    /**
     * 箭头转回向下（收起）
     */
    public static void rotateArrowDown(ImageView view) {
        rotateArrow(view, 0f);
    }

    public static void expandArrow(ImageView view) {
        rotateArrowUp(view);
    }

    public static void collapseArrow(ImageView view) {
        rotateArrowDown(view);
    }

    public static void setArrowExpanded(ImageView view) {
        rotateArrowUp(view);
    }

    public static void setArrowCollapsed(ImageView view) {
        rotateArrowDown(view);
    }

    public static void turnArrowUp(ImageView view) {
        rotateArrowUp(view);
    }

    public static void turnArrowDown(ImageView view) {
        rotateArrowDown(view);
    }

    // ================================================================ 播放器

    /**
     * 把已 release 的播放器控件从父布局移除，下一页可以重新添加
     */
    public static void releaseVideoView(View videoView) {
        // Only detaches the view from its parent; stopping or releasing the player is left to the
        // caller.
        if (videoView != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
    }

    public static void clearVideoView(View videoView) {
        releaseVideoView(videoView);
    }

    public static String getRegion() {
        return VOD_REGION;
    }

    /**
     * 服务端下发的播放凭证是 Base64 编码的，解码为原文；不是 Base64 时原样返回
     */
    public static String decodePlayAuth(String playAuth) {
        if (StringUtils2.isEmptyOrNull(playAuth)) {
            return "";
        }
        try {
            // A string that is not valid Base64 throws IllegalArgumentException and is returned
            // unchanged. Valid Base64 is decoded and read as UTF-8.
            return new String(Base64.decode(playAuth, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return playAuth;
        }
    }

    /**
     * Alias of decodePlayAuth, like parsePlayAuth near the end of the class.
     */
    public static String decode(String playAuth) {
        return decodePlayAuth(playAuth);
    }

    // ================================================================ 本地记住的选择

    public static boolean isShowOriginalPic() {
        // Stored as a boolean by setShowOriginalPic, which spBoolean requires.
        return spBoolean(SP_SHOW_ORIGIN_PIC, false);
    }

    public static void setShowOriginalPic(boolean show) {
        SpUtil.put(app(), SP_SHOW_ORIGIN_PIC, show);
    }

    public static boolean isShowOriginPic() {
        return isShowOriginalPic();
    }

    public static void setShowOriginPic(boolean show) {
        setShowOriginalPic(show);
    }

    /**
     * 是否使用智能裁切（否则为手动裁切）
     */
    public static boolean isAiCropEnabled() {
        // Defaults to false, which selects manual cropping.
        return spBoolean(SP_AI_CROP, false);
    }

    public static void setAiCropEnabled(boolean enabled) {
        SpUtil.put(app(), SP_AI_CROP, enabled);
    }

    public static boolean isSystemCut() {
        return isAiCropEnabled();
    }

    /**
     * 听写结束时是否播放结束语音
     */
    public static boolean isPlayEndVoice() {
        // Defaults to false, so no end voice until it is switched on.
        return spBoolean(SP_PLAY_END_VOICE, false);
    }

    public static void setPlayEndVoice(boolean play) {
        SpUtil.put(app(), SP_PLAY_END_VOICE, play);
    }

    public static boolean isSysVoiceEnabled() {
        return isPlayEndVoice();
    }

    /**
     * 反查词典的查询类型（AppConfig.zhZhLang 等），默认中文查中文
     */
    public static void saveReverseDictionaryType(String type) {
        SpUtil.put(app(), SP_REVERSE_DICT_TYPE, type);
    }

    public static String getSavedQueryType() {
        // Falls back to AppConfig.zhZhLang when nothing has been saved.
        return spString(SP_REVERSE_DICT_TYPE, AppConfig.zhZhLang);
    }

    /**
     * 课程章节筛选：按课程保存 "all" / "ing" / "nostudy" / "finish"，默认 "all"
     */
    public static void saveChapterFilterStatus(String courseId, String status) {
        // The key is the prefix plus the course id, so course "42" uses
        // "sp_chapter_filter_status_42". A null id becomes the text "null" in the key.
        SpUtil.put(app(), SP_CHAPTER_FILTER + courseId, status);
    }

    public static String getChapterFilterStatus(String courseId) {
        return spString(SP_CHAPTER_FILTER + courseId, "all");
    }

    public static void saveStudyStatus(String courseId, String status) {
        saveChapterFilterStatus(courseId, status);
    }

    public static String getStudyStatus(String courseId) {
        return getChapterFilterStatus(courseId);
    }

    public static String getChapterStudyStatus(String courseId) {
        return getChapterFilterStatus(courseId);
    }

    /**
     * 筛选按钮上的文字
     */
    public static String getChapterFilterText(String courseId) {
        // spString never returns null here (the default is "all"), so the string switch cannot
        // throw. "all" and unknown values both show 全部.
        switch (getChapterFilterStatus(courseId)) {
            case "ing":
                return "学习中";
            case "nostudy":
                return "未学习";
            case "finish":
                return "已学完";
            default:
                return "全部";
        }
    }

    public static String getStudyStatusName(String courseId) {
        return getChapterFilterText(courseId);
    }

    /**
     * 当前筛选下章节列表为空时的提示
     */
    public static String getChapterEmptyTip(String courseId) {
        // Uses the same status values as getChapterFilterText, with an empty-list text for each.
        switch (getChapterFilterStatus(courseId)) {
            case "ing":
                return "暂无学习中的章节";
            case "nostudy":
                return "暂无未学习的章节";
            case "finish":
                return "暂无已学完的章节";
            default:
                return "暂无章节";
        }
    }

    public static String getEmptyTip(String courseId) {
        return getChapterEmptyTip(courseId);
    }

    /**
     * 记住上次录错题时的选择：来源、年级、科目、错因、重要程度
     */
    public static void saveLastSelection(String fromSource, String gradeId, String subjectId, String subjectName,
                                         String errorReasonId, String importantId) {
        Context c = app();
        // Null arguments are saved as "", so the getters below return "" for any choice never
        // made.
        SpUtil.put(c, SP_LAST_FROM_SOURCE, fromSource == null ? "" : fromSource);
        SpUtil.put(c, SP_LAST_GRADE_ID, gradeId == null ? "" : gradeId);
        SpUtil.put(c, SP_LAST_SUBJECT_ID, subjectId == null ? "" : subjectId);
        SpUtil.put(c, SP_LAST_SUBJECT_NAME, subjectName == null ? "" : subjectName);
        SpUtil.put(c, SP_LAST_ERROR_REASON_ID, errorReasonId == null ? "" : errorReasonId);
        SpUtil.put(c, SP_LAST_IMPORTANT_ID, importantId == null ? "" : importantId);
    }

    public static void cacheSelection(String fromSource, String gradeId, String subjectId, String subjectName,
                                      String errorReasonId, String importantId) {
        saveLastSelection(fromSource, gradeId, subjectId, subjectName, errorReasonId, importantId);
    }

    /**
     * Each getter defaults to "" when its choice has never been saved.
     */
    public static String getLastFromSource() {
        return spString(SP_LAST_FROM_SOURCE, "");
    }

    public static String getLastGradeId() {
        return spString(SP_LAST_GRADE_ID, "");
    }

    public static String getLastSubjectId() {
        return spString(SP_LAST_SUBJECT_ID, "");
    }

    public static String getLastSubjectName() {
        return spString(SP_LAST_SUBJECT_NAME, "");
    }

    public static String getLastErrorReasonId() {
        return spString(SP_LAST_ERROR_REASON_ID, "");
    }

    public static String getLastImportantId() {
        return spString(SP_LAST_IMPORTANT_ID, "");
    }

    public static String getLastImportant() {
        return getLastImportantId();
    }

    // ================================================================ 星期

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * "周一".."周日" 转为 "1".."7"，不认识的返回 ""
     */
    public static String toWeekCode(String weekName) {
        for (int i = 0; i < WEEK_NAMES.length; i++) {
            // The position in WEEK_NAMES plus one is the code, so "周三" at index 2 gives "3".
            if (WEEK_NAMES[i].equals(weekName)) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }

    /**
     * "1".."7" 转为 "周一".."周日"，不认识的原样返回
     */
    public static String toWeekName(String weekCode) {
        try {
            // Input is trimmed, so " 3 " gives "周三". Out-of-range numbers like "8" and non-numbers
            // come back as given, and null comes back as null.
            int n = Integer.parseInt(weekCode.trim());
            if (n >= 1 && n <= 7) {
                return WEEK_NAMES[n - 1];
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return weekCode;
    }

    public static String toWeekText(String weekCode) {
        return toWeekName(weekCode);
    }

    public static String getWeekName(String weekCode) {
        return toWeekName(weekCode);
    }

    // ================================================================ 其它

    /**
     * 是否整数值，如 6.0
     */
    public static boolean isWholeNumber(double value) {
        // 6.0 gives true and 6.5 false. NaN fails the equality test, and infinities are excluded
        // explicitly.
        return value == Math.rint(value) && !Double.isInfinite(value);
    }

    /**
     * 16 位随机字母数字串
     */
    public static String getRandomString() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Draws 16 characters from 26 lowercase letters and 10 digits with java.util.Random.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 在系统日历的第一个日历中插入事件，返回事件 id，失败返回 0
     */
    public static int insertCalendarEvent(Context context, String title, String description, long startMillis, long endMillis) {
        ContentResolver cr = context.getContentResolver();
        long calendarId = -1;
        // Takes the first row the provider returns, with no filter or ordering. A missing calendar
        // permission throws SecurityException and returns 0.
        try (Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        } catch (SecurityException e) {
            return 0;
        }
        // No calendar on the device means no event and 0.
        if (calendarId < 0) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        // The event uses the device's default time zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // parseId reads the id from the end of the returned URI; it is cast to int for the
            // caller.
            return uri == null ? 0 : (int) ContentUris.parseId(uri);
        } catch (SecurityException | IllegalArgumentException e) {
            return 0;
        }
    }

    // ================================================================ 播放进度

    private static final String SP_VIDEO_PROGRESS = "sp_video_progress_";

    /**
     * 记住视频播放到的位置（毫秒），下次打开时从这里继续
     */
    public static void saveVideoProgress(String videoKey, long position, long duration) {
        // Stored per video under the prefix plus the key; only the position is written.
        SpUtil.put(app(), SP_VIDEO_PROGRESS + videoKey, position);
    }

    public static long getLastPosition(String videoKey) {
        // The stored value is cast to long, and 0 means start from the beginning.
        return (long) SpUtil.get(app(), SP_VIDEO_PROGRESS + videoKey, 0L);
    }

    public static void clearLastPosition(String videoKey) {
        // Removes the saved position so the next play starts from 0.
        SpUtil.remove(app(), SP_VIDEO_PROGRESS + videoKey);
    }

    /**
     * 护眼模式遮罩色：暖黄色，透明度为 alphaPercent%
     */
    public static int getHoverColor(int alphaPercent) {
        // alphaPercent is scaled to 0–255 with integer division: 50 gives 127, and 100 gives 255.
        return android.graphics.Color.argb(alphaPercent * 255 / 100, 0xFF, 0xB0, 0x3B);
    }

    /**
     * 位图压成 JPEG 字节
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, int quality) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Compressed fully in memory; quality is passed to Bitmap.compress unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    public static boolean deleteFile(String path) {
        if (StringUtils2.isEmptyOrNull(path)) {
            return false;
        }
        File file = new File(path);
        // False when the file is missing or the delete fails.
        return file.exists() && file.delete();
    }

    /**
     * Returns the video subfolder of the cache, not the cache root.
     */
    public static String getCacheDir(Context context) {
        return getVideoCacheDir(context);
    }

    /**
     * Alias of getShareDir.
     */
    public static String getSharePath(Context context) {
        return getShareDir(context);
    }

    /**
     * Alias of getAppH5HostV2.
     */
    public static String getH5Url() {
        return getAppH5HostV2();
    }

    public static String getChapterFilterName(String courseId) {
        return getChapterFilterText(courseId);
    }

    public static String getReverseDictType() {
        return getSavedQueryType();
    }

    public static String parsePlayAuth(String playAuth) {
        return decodePlayAuth(playAuth);
    }

    /**
     * Returns interceptShare's result: true for an empty path or a missing file.
     */
    public static boolean shouldSkipShare(Context context, String path) {
        return interceptShare(context, path);
    }

    /**
     * Rotates the arrow to 180 degrees, as rotateArrowUp does.
     */
    public static void turnArrow(ImageView view) {
        rotateArrowUp(view);
    }

    /**
     * Rotates the arrow back to 0 degrees, as rotateArrowDown does.
     */
    public static void resetArrow(ImageView view) {
        rotateArrowDown(view);
    }
}
