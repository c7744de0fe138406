/*
 * Handles the result of the storage-permission request made from the update dialog's download
 * button. When every permission is granted, it builds a download manager for the versioned APK
 * name, attaches a progress listener, starts the download and re-shows the dialog. When permission
 * is refused, it shows a toast, and if the refusal is permanent it also opens the permission
 * settings screen. It reads the activity, URL and version from the listener it was created with.
 */
package com.jalsafen.studentapp.ui.main;

import app.util.ToastUtils;
import app.util.ResourceUtils;
import app.util.AppDownloadManager;

import android.view.View;

import com.jalsafen.studentapp.R;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class StoragePermissionCallback implements OnPermissionCallback {

    public final UpdateDialogItemListener outer;

    public StoragePermissionCallback(UpdateDialogItemListener outer) {
        this.outer = outer;
    }

    @Override
    public void onGranted(List<String> permissions, boolean isAllGranted) {

        // A partial grant does nothing here: no download starts and no message is shown.
        if (isAllGranted) {
            outer.activity.updateDialog.setLeftBtn(View.GONE, "");
            // The name is built the same way install() rebuilds it, e.g. versionCode "12" gives
            // "sample_android12.apk", so both must change together.
            outer.activity.apkDownloader = new AppDownloadManager(MainActivity.getActivityForApkUpdate(outer.activity), "sample_android" + outer.versionCode + ".apk");
            outer.activity.apkDownloader.setUpdateListener(new DownloadProgressListener(this));
            outer.activity.apkDownloader.startDownload(outer.downloadUrl, "示例应用", "示例应用APP更新下载");
            outer.activity.apkDownloader.registerListeners();
            if (outer.activity.updateDialog != null && !outer.activity.updateDialog.isShowing()) {
                outer.activity.updateDialog.show();
            }
        }

    }

    @Override
    public void onDenied(List<String> permissions, boolean isAllNeverAskAgain) {

        // Once every refusal is "never ask again" the request cannot be shown again, so the user
        // is sent to the settings screen to grant it by hand.
        if (isAllNeverAskAgain) {
            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
            XXPermissions.startPermissionActivity(MainActivity.getActivityForPermission(outer.activity), permissions);
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
        }

    }
}
