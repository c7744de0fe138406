/*
 * Turns a LiveRoom's user type, room type and partner configuration into yes/no answers for UI
 * features such as roll call, class start, drawing and the bonus tab. It also builds resolution
 * option lists and handles small platform chores: Bluetooth permission, SVGA setup, a hint dialog,
 * saving a chat image and opening a file through a FileProvider. Most functions read the room or
 * RouterViewModel afresh on each call and keep nothing, so their answers follow the room's current
 * state. The two top-level mutable variables are the only state held here, and any caller in the
 * process shares them. isAdmin is the common building block that several of the other checks
 * reuse.
 */
package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Environment
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.kt.isBluetoothEnable
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPConstants.LPResolutionType
import com.baijiayun.livebase.context.LPConstants.LPRoomType
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPMediaIdUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.responder.model.ResponderRecordModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.i_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import io.reactivex.Observable

/**
 * Process-wide mutable list that starts empty; callers replace the whole reference rather than
 * mutating it, since the declared type is a read-only List.
 */
var responderRecord: List<ResponderRecordModel> = ArrayList()

/**
 * Shared roll call state for the process; it starts at None until some caller assigns it.
 */
var rollCallStatus = RollCallStatus.None

/**
 * A null room always yields false, so callers may pass a room that is not yet ready.
 */
fun enableRollCall(room: LiveRoom?): Boolean {
    if (room == null) return false
    return when {
        // The branch order matters: a NewSmallGroup room is decided by isAdmin alone, even when
        // the newGroupLive assistant rule would also match.
        room.roomInfo.roomType == LPRoomType.NewSmallGroup -> isAdmin(room)

        room.roomInfo.newGroupLive == 1 && room.toolBoxVM.enableAssistantRollCall() -> room.isGroupTeacherOrAssistant

        else -> room.isTeacherOrAssistant
    }
}

/**
 * A teacher can always start class. An assistant also needs the classStartEnd right, group 0, and
 * a room that is neither mock nor push live. A null adminAuth fails the == true check, so it
 * denies.
 */
fun enableStartClass(liveRoom: LiveRoom): Boolean = if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
    true
} else {
    liveRoom.currentUser.type == LPConstants.LPUserType.Assistant && liveRoom.adminAuth?.classStartEnd == true
            && liveRoom.currentUser.group == 0 && !liveRoom.roomInfo.isMockLive && !liveRoom.roomInfo.isPushLive
}

/**
 * All four conditions must hold: not LiveEE, class not started, preview enabled in the partner
 * config, and the current user a teacher.
 */
fun enableVideoPreviewBeforeClass(routerViewModel: RouterViewModel): Boolean {
    return !routerViewModel.isLiveEE && !routerViewModel.liveRoom.isClassStarted
            && routerViewModel.liveRoom.partnerConfig.enableVideoPreviewBeforeClass
            && routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
}

/**
 * LOW and any type not listed here fall through to the low label.
 */
fun getDefinitionString(context: Context, definition: LPResolutionType): String = when (definition) {
    LPResolutionType._360 -> context.getString(R.string.bjy_base_setting_definition_360)

    LPResolutionType.HIGH -> context.getString(R.string.bjy_base_setting_definition_high)

    LPResolutionType._540 -> context.getString(R.string.bjy_base_setting_definition_super_high)

    LPResolutionType._720 -> context.getString(R.string.bjy_base_setting_definition_720)

    LPResolutionType._1080 -> context.getString(R.string.bjy_base_setting_definition_1080)

    else -> context.getString(R.string.bjy_base_setting_definition_low)
}

/**
 * The full list runs from low to high. The room's maximum definition keeps only a prefix of it,
 * and the 720p filter is applied afterwards.
 */
fun getResolutionList(liveRoom: LiveRoom): List<LPResolutionType> {
    var list = listOf(
        LPResolutionType.LOW, LPResolutionType._360, LPResolutionType.HIGH,
        LPResolutionType._540, LPResolutionType._720, LPResolutionType._1080
    )

    // Example: a maximum of _540 gives subList(0, 4) = LOW, _360, HIGH, _540. A maximum of _1080
    // keeps all six entries, and any other maximum leaves only LOW.
    when (liveRoom.recorder.maxVideoDefinition) {
        LPResolutionType._360 -> list = list.subList(0, 2)
        LPResolutionType.HIGH -> list = list.subList(0, 3)
        LPResolutionType._540 -> list = list.subList(0, 4)
        LPResolutionType._720 -> list = list.subList(0, 5)
        LPResolutionType._1080 -> Unit
        else -> list = listOf(LPResolutionType.LOW)
    }
    // 720p is dropped only outside NewSmallGroup rooms when the partner lacks support720p. For
    // example, a _1080 maximum without that support gives LOW, _360, HIGH, _540, _1080.
    if (liveRoom.roomInfo.roomType != LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p)
        list = list.filter { it != LPResolutionType._720 }
    return list
}

/**
 * Mirrors the enum overload label by label, with the same cap and 720p rule, so its entries match
 * the enum list in order.
 */
fun getResolutionList(context: Context, liveRoom: LiveRoom): List<String> {
    var list = listOf(
        context.getString(R.string.bjy_base_setting_definition_low),
        context.getString(R.string.bjy_base_setting_definition_360),
        context.getString(R.string.bjy_base_setting_definition_high),
        context.getString(R.string.bjy_base_setting_definition_super_high),
        context.getString(R.string.bjy_base_setting_definition_720),
        context.getString(R.string.bjy_base_setting_definition_1080)
    )

    when (liveRoom.recorder.maxVideoDefinition) {
        LPResolutionType._360 -> list = list.subList(0, 2)
        LPResolutionType.HIGH -> list = list.subList(0, 3)
        LPResolutionType._540 -> list = list.subList(0, 4)
        LPResolutionType._720 -> list = list.subList(0, 5)
        LPResolutionType._1080 -> Unit
        else -> list = listOf(context.getString(R.string.bjy_base_setting_definition_low))
    }
    if (liveRoom.roomInfo.roomType != LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p)
        // The filter compares labels by string equality against the 720 label.
        list = list.filter { it != context.getString(R.string.bjy_base_setting_definition_720) }
    return list
}

fun hasMediaOrScreenShareInMixStream(liveRoom: LiveRoom): Boolean {
    // The loop returns at the first user whose media source is neither the main nor the external
    // camera. An empty map gives false.
    for (userId in liveRoom.player.chmUserMediaModel.keys) {
        if (LPMediaIdUtils.getMediaSourceType(userId)
            != LPConstants.MediaSourceType.MainCamera
            && LPMediaIdUtils.getMediaSourceType(userId)
            != LPConstants.MediaSourceType.ExtCamera
        )
            return true
    }
    return false
}

fun hasParentView(switchable: Switchable): Boolean {
    return switchable.view?.parent != null
}

/**
 * Admins always get false; for everyone else the answer is copied from partnerConfig.
 */
fun hideFunctionXunlong(liveRoom: LiveRoom): Boolean {
    var result = false
    if (!isAdmin(liveRoom)) result = liveRoom.partnerConfig.hideFunctionXunlong
    return result
}

fun initSVGAConfig(context: Context) {
    // Installs an HTTP response cache of 1024 * 1024 * 128 = 134,217,728 bytes under cacheDir/http
    // as the default cache for HttpURLConnection. It is installed before the SVGA parser and file
    // cache are set up.
    HttpResponseCache.install(File(context.applicationContext.cacheDir, "http"), 1024L * 1024 * 128)
    SVGAParser.shareParser().init(context)
    SVGACache.onCreate(context, SVGACache.Type.FILE)
    i_2.e()
}

fun isAdmin(liveRoom: LiveRoom): Boolean =
    liveRoom.currentUser.type == LPConstants.LPUserType.Teacher ||
            liveRoom.currentUser.type == LPConstants.LPUserType.Assistant

/**
 * In the VIDEO template, drawing is off for every user type, so this check runs before the role
 * switch.
 */
fun isEnableDrawing(routerViewModel: RouterViewModel): Boolean {
    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.VIDEO) {
        return false
    }
    return when (routerViewModel.liveRoom.currentUser.type) {
        LPConstants.LPUserType.Teacher -> !isGroupAuthInParentRoom(routerViewModel.liveRoom)

        // An assistant may draw when there is no adminAuth at all, or when it grants painter,
        // provided no group authority applies in the parent room.
        LPConstants.LPUserType.Assistant -> !isGroupAuthInParentRoom(routerViewModel.liveRoom) &&
                (routerViewModel.liveRoom.adminAuth == null || routerViewModel.liveRoom.adminAuth.painter)

        else -> {
            // The precedence for students is: a broadcast ban denies first, then a granted drawing
            // authority allows, and otherwise the partner flag must be 1 and speakApplyStatus must
            // be 2.
            if (routerViewModel.broadcastStatus.value == true) {
                //全员禁画
                false
            } else if (routerViewModel.isGetDrawingAuth) {
                //获取到权限
                true
            } else {
                //没有权限
                routerViewModel.liveRoom.partnerConfig.liveDisableGrantStudentBrush == 1 && routerViewModel.speakApplyStatus.value == 2
            }
        }
    }
}

fun isGroupAuthInParentRoom(liveRoom: LiveRoom): Boolean =
    liveRoom.isGroupTeacherOrAssistant

fun isInDiscussMode(routerViewModel: RouterViewModel): Boolean {
    // All three must hold: LiveEE, the discuss template enabled for speaking, and isVideoMain
    // equal to 1.
    return routerViewModel.isLiveEE && routerViewModel.liveRoom.partnerConfig.enableSpeakUseDiscussTemplate && routerViewModel.liveRoom.partnerConfig.isVideoMain == 1
}

fun isTeacher(user: IUserModel): Boolean =
    user.type == LPConstants.LPUserType.Teacher

/**
 * A null switchable gives false, because null equals neither PPT nor MainItem.
 */
fun isMainVideoItem(switchable: Switchable?): Boolean =
    switchable?.switchableType == SwitchableType.PPT || switchable?.switchableType == SwitchableType.MainItem

fun isUserAdmin(user: IUserModel): Boolean =
    user.type == LPConstants.LPUserType.Teacher || user.type == LPConstants.LPUserType.Assistant

/**
 * True only for non-admins in LiveEE when isVideoMain is 0 and the H5 template is in the PPT-major
 * layout.
 */
fun isLiveEETemplate2(routerViewModel: RouterViewModel) =
    !isAdmin(routerViewModel.liveRoom) && routerViewModel.liveRoom.partnerConfig.isVideoMain == 0 && routerViewModel.isLiveEE && routerViewModel.liveRoom.partnerConfig.isH5TemplateInPPTMajor


/**
 * Does nothing when the view is null or already detached. Otherwise it expects the parent to be a
 * ViewGroup so the cast can succeed.
 */
fun removeSwitchableFromParent(switchable: Switchable) {
    val view = switchable.view
    if (view?.parent != null) {
        val parent = view.parent as ViewGroup
        parent.removeView(view)
    }
}

/**
 * Only request code 5 on Android 12+ with Bluetooth enabled needs the BLUETOOTH_CONNECT permission.
 */
fun shouldRequestBluetoothConnectPermission(
    context: Context?,
    requestCode: Int
): Boolean {
    // Because of short-circuit order, the Bluetooth state is queried only for request code 5 on an
    // SDK of S or newer.
    return requestCode == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.isBluetoothEnable()
}

/**
 * When no permission is needed, it emits true at once. Otherwise it returns the permission
 * library's request stream for BLUETOOTH_CONNECT, shown with a tip view built for that permission.
 */
fun getBluetoothObservable(activity: Activity?, requestCode: Int): Observable<Boolean> {
    if (!shouldRequestBluetoothConnectPermission(activity, requestCode)) {
        return Observable.just(true)
    }
    return AppPermissions.newPermissions(activity)
        .request(
            PermissionTipBuilderFactory.createPermissionTipsView(activity, Manifest.permission.BLUETOOTH_CONNECT),
            Manifest.permission.BLUETOOTH_CONNECT
        )
}

/**
 * Only code 12345 maps to a message; any other code yields an empty string, which becomes the
 * dialog content.
 */
private fun mapType2String(context: Context, code: Int): String {
    return when (code) {
        // missing write permission
        12345 -> context.getString(R.string.live_no_write_permission)
        else -> ""
    }
}

fun showSystemSettingDialog(activity: Activity?, code: Int) {
    // Skips showing when the activity is gone or finishing, so the dialog is never attached to a
    // dying window.
    if (activity == null || activity.isFinishing) return

    // The confirm button only dismisses the dialog, and touching outside it cancels the dialog
    // too.
    ThemeMaterialDialogBuilder(activity)
        .title(activity.getString(R.string.live_sweet_hint))
        .content(mapType2String(activity, code))
        .positiveText(activity.getString(R.string.live_quiz_dialog_confirm))
        .onPositive { dialog, _ -> dialog.dismiss() }
        .canceledOnTouchOutside(true)
        .build()
        .show()
}

fun showBonusPointsTab(room: LiveRoom?): Boolean {
    if (room == null) return false
    // Outside NewSmallGroup, only newGroupLive values 1 and 2 can show the tab; every other value
    // hides it.
    if (room.roomInfo.roomType != LPRoomType.NewSmallGroup) {
        return when (room.roomInfo.newGroupLive) {
            1, 2 -> {
                when {
                    // Checks run in order: a room teacher or assistant sees the tab, a group
                    // teacher or assistant does not, and in a parent room the tab shows only when
                    // enableMyGroupUsersPublish is false.
                    room.isTeacherOrAssistant -> {
                        return true
                    }
                    room.isGroupTeacherOrAssistant -> {
                        return false
                    }
                    room.isParentRoom -> {
                        return !room.onlineUserVM.enableMyGroupUsersPublish()
                    }
                    else -> false
                }
            }
            else -> return false
        }
    }
    // In a NewSmallGroup room the tab shows unless the room is a study room.
    return !room.studyRoomVM.isStudyRoom()
}

/**
 * Saves the image as JPEG into Pictures/bjhl_lp_image; returns null if writing fails.
 */
fun saveChatImageFile(photoView: BitmapDrawable, fileName: String?): File? {
    var imageFile: File? = null
    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val location = path.absolutePath + File.separator + "bjhl_lp_image"
    val fileFolder = File(location)
    // mkdir creates only the last folder level and its result is not checked; a failure surfaces
    // later as an IOException when the file is opened.
    if (!fileFolder.exists()) {
        fileFolder.mkdir()
    }
    imageFile = File(fileFolder, fileName)
    try {
        val out = FileOutputStream(imageFile)
        // JPEG quality 100 is the highest quality setting. The stream is flushed and closed before
        // the file is returned.
        photoView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
    } catch (exception: IOException) {
        exception.printStackTrace()
        return null
    }
    return imageFile
}

/**
 * 调用系统应用打开指定文件（附带权限）
 */
fun openFileInSystem(
    context: Context,
    file: File?
) {

    // A null or missing file makes the call a no-op, so FileProvider is never asked for a URI it
    // cannot build.
    if (null == file || !file.exists()) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)

    // NEW_TASK lets a non-activity context start the chooser, and the read grant lets the chosen
    // app open the content URI.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // The authority is the process name plus ".homeworkProvider", which must match a FileProvider
    // declared in the manifest, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(
        context,
        context.applicationInfo.processName + ".homeworkProvider",
        file
    )
    // The MIME type is derived from the file name so the chooser lists only apps that handle that
    // type.
    intent.setDataAndType(uri, FileUtils.getMimeType(file.name))


    try {
        // If no app can handle the intent, the exception is only printed and the user sees
        // nothing.
        context.startActivity(Intent.createChooser(intent, "选择浏览工具"))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
