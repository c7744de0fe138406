/*
 * Holds Kotlin extension helpers for the live-room UI, covering speaker control, lifecycle-bound
 * Rx subscriptions, dialog access to the host's router view model, a permission-gated file picker,
 * product-link click reporting, and toasts. The picker and toast helpers work together: when no
 * picker exists, the Activity toast is shown, and that toast moves to the UI thread and skips
 * finishing activities. The JvmName fixes the Java-facing class name as ExtensionKt.
 */
@file:JvmName("ExtensionKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPProductLinkClickEventModel
import com.baijiayun.livecore.viewmodels.SpeakQueueVM
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 * 关闭全部说话人
 */
fun SpeakQueueVM.closeAllSpeakers(){
    // A null list and an empty list both make this a no-op.
    if (activeUserList != null && activeUserList.isNotEmpty()) {
        for (speakerItem in activeUserList) {
            // The presenter keeps speaking, and every other active user is closed by id.
            if (isPresenterUser(speakerItem.user)) {
                continue
            }
            closeOtherSpeak(speakerItem.user.userId)
        }
    }
}

/**
 * Subscriptions made through the returned proxy are disposed when the owner reaches ON_DESTROY.
 */
fun <T>Observable<T>.disposeUntilDestroy(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))


/**
 * Returns null when the dialog has no activity. Otherwise it returns the activity-scoped instance,
 * so the dialog and its host share one RouterViewModel.
 */
fun BaseDialogFragment.getRouterViewModel() = activity?.let {
    ViewModelProvider(it).get(RouterViewModel::class.java)
}


/**
 * 唤起系统文件管理器，打开 / 选择本地文件
 *
 * @param requestCode 结果请求码
 * @param withFragment 在fragment中使用为true，activity 中使用为false
 */
fun Fragment.openSystemFileManager(requestCode: Int, withFragment: Boolean = false) {
    // Android 13 and later ask for READ_MEDIA_IMAGES, because READ_EXTERNAL_STORAGE no longer
    // grants media access on those versions.
    AppPermissions.newPermissions(activity)
            .request(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
            .subscribe{ granted ->
            if (granted) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type is allowed, but CATEGORY_OPENABLE limits results to files that can
                // be opened as streams.
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    // This flag decides whose onActivityResult receives requestCode: the
                    // fragment's own or the host activity's.
                    if (withFragment) {
                        startActivityForResult(intent, requestCode)
                    } else {
                        activity?.startActivityForResult(intent, requestCode)
                    }
                } catch (ex: ActivityNotFoundException) {
                    // If no app handles ACTION_GET_CONTENT, the user sees a toast instead of an
                    // uncaught exception.
                    activity?.showToastMessage("亲，木有文件管理器啊-_-!!")
                }
            } else {
                // When the permission is denied, the user is pointed to the system settings
                // dialog.
                showSystemSettingDialog(activity, 12345)
            }
    }
}

/**
 * 产品外链点击数据上报
 * @param textView 用于显示产品外链文本的 [TextView]
 */
fun LiveRoom.reportProductLinkEvent(textView: TextView){
    // When reporting is disabled in the partner config, no listener is set up.
    if (partnerConfig.enableProductLinkClickDataReport) {
        // Each click builds an event from the clicked link plus the current room and user, read at
        // click time, and uploads it through liveShowVM.
        HyperLinkHelper.setClickListener(SpannableString(textView.text)) { v, link ->
            val clickEventModel = LPProductLinkClickEventModel().apply {
                productLink = link
                roomId = roomInfo.roomId.toString()
                groupId = currentUser.group
                userName = currentUser.name
                userNumber = currentUser.number
            }
            liveShowVM.uploadProductLinkClickEvent(clickEventModel)
        }
    }
}

/**
 * 在Activity上弹出Toast
 * @param message 在toast中显示的信息
 */
fun Activity.showToastMessage(message: String){
    // Empty messages are dropped before any thread hop.
    if (TextUtils.isEmpty(message)) return
    runOnUiThread {
        // This is checked inside the posted block because the activity may finish between posting
        // and running.
        if (!isFinishing && !isDestroyed()) {
            // The application context keeps the toast from holding a reference to the activity.
            ToastCompat.showToastCenter(applicationContext, message, Toast.LENGTH_SHORT)
        }
    }

}

/**
 * 在Activity上弹出Toast
 * @param resId 要显示的信息的资源id
 */
fun Activity.showToastMessage(@StringRes resId: Int){
    // Resolves the string and delegates to the String overload, so the empty check and the
    // UI-thread hop apply here too.
    showToastMessage(resources.getString(resId))
}
