/*
 * Small Android helpers for unit conversion, number, time and text formatting, phone and name
 * masking, view and window tweaks, and system-service queries, compiled into one JVM class named
 * UtilsKt for Java callers. The functions keep no shared state, and only a few call each other:
 * getEncodePhoneNumber checks with isMobileNumber, isOnlyEmojis uses filterEmoji, isFocus uses
 * isAppForeground, and the dp properties and extensions delegate to the two getDp overloads.
 * Several take nullable receivers and return false, null or an empty string rather than throwing.
 */
@file:JvmName("UtilsKt")

package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.reactivex.RxUtils
import io.reactivex.Observer
import io.reactivex.Observable
import java.util.regex.Pattern

/** 判断当前的orientation为是否为Landscape */
fun isOrientationLandscape(context: Context): Boolean {
    // Reads the current resource configuration, so the result follows the latest configuration
    // change rather than the physical device.
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/** sp-->px */
fun Int.sp(context: Context): Int =
        (this * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * Only null-free empty text becomes 0; text that is not an integer still throws
 * NumberFormatException from toInt.
 */
fun String.getInt(): Int = if (TextUtils.isEmpty(this)) 0 else toInt()

fun String.getLong(): Long = if (TextUtils.isEmpty(this)) 0 else toLong()

/** 复制内容到剪贴板 */
fun copy(context: Context, copyStr: String): Boolean {
    try {
        // A failing service lookup or cast falls into the catch and is reported as false.
        val cbm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cbm.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
        return true
    } catch (e: Exception) {
        return false
    }
}

/** 如果传了list为空就返回true */
fun <V> List<V>?.isEmptyList(): Boolean = this?.isEmpty() ?: true

/** 如果传了set为空就返回true */
fun <V> Set<V>?.isEmptySet(): Boolean = this?.isEmpty() ?: true

/** 删除光标前的一个字符 */
fun deleteLastChar(editText: EditText) {
    val end = editText.selectionStart
    // Guards cursor position 0, where there is nothing before the cursor, and negative positions
    // such as -1 when the field has no selection.
    if (end > 0) {
        editText.text.delete(end - 1, end)
    }
}

/** 检查确保是主线程 */
fun checkMainThread(observer: Observer<*>): Boolean {
    // The error goes to the observer instead of being thrown, so callers must stop wiring up the
    // subscription when this returns false.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

/** 判断fragment能不能展示dialog */
fun Fragment.canShowDialog(): Boolean {
    val activity = activity
    // Requires a live, non-finishing, non-destroyed host activity; a detached fragment has a null
    // activity and gets false.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

fun View.clicks(): Observable<Int> = RxUtils.clicks(this)

/** 将点赞总数转换为万、亿等单位 */
fun convertLikeCount(islikes: Int): String {
    // Counts of 10000 or less fall through every branch and are returned unchanged as plain
    // digits.
    val likes = islikes.toString() + ""
    when {
        // Integer division drops the remainder, e.g. 1500000000 / 100000000 gives "15亿".
        islikes > 1000000000 -> return (islikes / 100000000).toString() + "亿"
        islikes > 100000000 -> return String.format("%.1f", islikes * 1.0f / 100000000) + "亿"
        islikes > 10000000 -> return String.format("%.1f", islikes * 1.0f / 10000000) + "kw"
        // Whole ten-thousands only, e.g. 1234567 / 10000 gives "123w".
        islikes > 1000000 -> return (islikes / 10000).toString() + "w"
        islikes > 100000 -> return String.format("%.1f", islikes * 1.0f / 10000) + "w"
        // Two decimals in this band, e.g. 15000 gives "1.50w"; 123456 matches the branch above and
        // gives "12.3w".
        islikes > 10000 -> return String.format("%.2f", islikes * 1.0f / 10000) + "w"
    }
    return likes
}

/** 把秒数转换为时分秒 */
fun getFormatterTime(time: Int): String {
    // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00"; 3725 seconds gives
    // "01:02:05".
    val h = String.format("%02d", time / 3600)
    val minute = String.format("%02d", time / 60 % 60)
    val s = String.format("%02d", time % 60)
    return "$h:$minute:$s"
}

/** 获取某个view的直属父布局 */
fun View?.getParentViewGroup(): ViewGroup? =
        if (this == null) null else this.parent as? ViewGroup

/** 将view从父布局中删除 */
fun View?.removeViewFromParent() {
    if (this != null) {
        val vParent = this.parent
        if (vParent != null && vParent is ViewGroup) {
            vParent.removeView(this)
        }
    }
}

fun playAudio(context: Context, soundId: Int): SoundPool {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    // The pool plays at most one stream; the caller owns the returned pool and is the one who can
    // release it.
    val soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)

    val load = soundPool.load(context, soundId, 1)
    // Loading is asynchronous, so playback starts only in the load-complete callback, using the id
    // returned by load.
    soundPool.setOnLoadCompleteListener { _, _, _ ->
        soundPool.play(load, streamVolume.toFloat(), streamVolume.toFloat(), 0, 0, 1.0f)
    }
    return soundPool
}

/** 是否为多窗模式 */
fun isInMultiMode(activity: Activity): Boolean {
    return activity.isInMultiWindowMode
}

/** 获取手机总内存 */
fun getTotalMemory(context: Context): Long {
    val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(outInfo)
    return outInfo.totalMem
}

fun Activity?.setStatusBarWithTheme(color: Int) {
    if (this != null) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // Assignment replaces any earlier visibility flags; the light-status-bar flag asks for
        // dark status icons over the given color.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun immersiveStatusBar(window: Window) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // Lets content lay out behind the transparent status bar.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** 检查是否连接wifi */
fun Context?.isWifiConnected(): Boolean {
    if (this == null) return false
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nc = cm.getNetworkCapabilities(cm.activeNetwork)
    // A missing capabilities object makes the safe call yield null, which compares unequal to true
    // and returns false.
    return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}

/** 是否是移动数据 */
fun Context?.isMobileData(): Boolean {
    if (this == null) return false
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nc = cm.getNetworkCapabilities(cm.activeNetwork)
    return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}

/** 网络是否可用 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) return false
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nc = cm.getNetworkCapabilities(cm.activeNetwork)
    // Only Wi-Fi, cellular and Ethernet transports count as available.
    return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            || nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            || nc?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
}

fun Context?.isAppForeground(): Boolean {
    var isForeground = false
    val activityManager = this?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    val runningAppProcessInfoList = activityManager?.runningAppProcesses
    if (runningAppProcessInfoList != null && runningAppProcessInfoList.size != 0) {
        for (processInfo in runningAppProcessInfoList) {
            // Only a process whose name equals the package name counts, so other processes of the
            // app being foreground do not.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == this?.packageName) {
                isForeground = true
                break
            }
        }
    }
    return isForeground
}

/** 多窗模式下返回false，否则返回应用是否在前台 */
fun Context?.isFocus(): Boolean {
    // An activity in multi-window mode is reported as not focused even when the app is in the
    // foreground.
    return if (this is Activity && this.isInMultiWindowMode) {
        false
    } else isAppForeground()
}

fun Context?.isBluetoothEnable(): Boolean {
    val bluetoothManager = this?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    val blueAdapter = bluetoothManager?.adapter
    return blueAdapter?.isEnabled ?: false
}

/** 校验是否为11位号码或固定电话格式 */
fun isMobileNumber(mobiles: String?): Boolean {
    // matches() must cover the whole input, so the accepted forms are exactly 11 digits, 7–8 digit
    // numbers, or 3–4 digit area code and number with an optional 1–4 digit extension.
    val regExp = "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)"
    val p = Pattern.compile(regExp)
    return if (mobiles != null) {
        val m = p.matcher(mobiles)
        m.matches()
    } else false
}

// 手机号中间四位替换为****
fun getEncodePhoneNumber(mobile: String?): String {
    return if (mobile != null) {
        if (isMobileNumber(mobile))
            // Only 11-digit input fits this pattern, e.g. "13812345678" becomes "138****5678"; a
            // valid area-code form like "010-12345678" passes isMobileNumber but is returned
            // unchanged.
            Regex("""^(\d{3})\d{4}(\d{4})$""").replace(mobile, "$1****$2")
        else
            mobile
    } else ""
}

// 只保留首字，其余用***代替
fun getEncodeName(name: String?): String {
    if (TextUtils.isEmpty(name)) {
        return ""
    } else {
        // Keeps the first UTF-16 unit, e.g. "张三" becomes "张***".
        return name!!.substring(0, 1) + "***"
    }
}

/**
 * Uses system display metrics, so no Context is needed; the float result is truncated, e.g. 16 at
 * density 2.75 gives 44.
 */
fun getDp(value: Int): Int =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                Resources.getSystem().displayMetrics
        ).toInt()

fun getDp(value: Float): Float =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                Resources.getSystem().displayMetrics
        )

fun startActivityByUrl(context: Context?, url1: String) {
    if (context == null || TextUtils.isEmpty(url1)) return
    var url = url1
    val uri: Uri
    if (!url.startsWith("http://") &&
            !url.startsWith("https://") &&
            !TextUtils.isEmpty(url)) {
        // Input without an http or https scheme gets an http prefix before parsing.
        url = "http://$url"
    }
    try {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        uri = Uri.parse(url)
        intent.data = uri
        context.startActivity(intent)
    } catch (e: Exception) {
        // Failures such as no activity handling the intent are caught and only printed.
        e.printStackTrace()
    }
}

fun isOnlyEmojis(source: String): Boolean {
    // Blank input comes back unchanged, so "" yields true while whitespace-only text yields false.
    val emoji: String = filterEmoji(source, "")
    return emoji.isEmpty()
}

fun filterEmoji(source: String, slipStr: String?): String {
    if (source.isNotBlank()) {
        // The character class spans the surrogate range, so every UTF-16 surrogate unit, and thus
        // any character outside the Basic Multilingual Plane, is replaced by slipStr.
        return Regex("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]").replace(source, slipStr!!)
    } else {
        return source
    }
}

/**
 * Truncates toward zero to two decimals, e.g. 3.14159f gives 3.14f and -1.239f gives -1.23f.
 */
inline val Float.two
    get() = (this * 100).toInt() / 100.0f

/** dp-->px（系统显示参数） */
val Int.dp: Int
    /**
     * The JVM names keep the Int and Float getters apart from each other and from the getDp
     * functions.
     */
    @JvmName("intDp") get() = getDp(this)

val Float.dp: Float
    @JvmName("floatDp") get() = getDp(this)

/** dp-->px，扩展形式 */
@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * An extension on Float compiles to the same JVM signature as the top-level getDp(Float), so it
 * needs a distinct JVM name; the call inside resolves to that top-level overload.
 */
@JvmName("floatGetDp")
fun Float.getDp(): Float = getDp(this)
