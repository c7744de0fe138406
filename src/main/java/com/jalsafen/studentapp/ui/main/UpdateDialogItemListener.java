/*
 * Drives the update dialog's download and install buttons. download() hides the cancel/download
 * row and requests MANAGE_EXTERNAL_STORAGE, and StoragePermissionCallback then reads this object's
 * public fields to start the download. install() finds the APK under the app's external Downloads
 * directory, checks it against an optional MD5, and launches the package installer through a
 * FileProvider URI. The download and the install step both derive the file name from versionCode,
 * so it must not change between the two calls.
 */
package com.jalsafen.studentapp.ui.main;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.widget.dialog.UpdateTipDialog;

import java.io.File;

import com.hjq.permissions.XXPermissions;

public class UpdateDialogItemListener implements UpdateTipDialog.OnItemClick {

    public final MainActivity activity;
    public final String downloadUrl;
    public final String versionCode;
    public final boolean forceUpdate;
    private final String apkMd5;

    public UpdateDialogItemListener(MainActivity activity,String downloadUrl, String versionCode, boolean forceUpdate){
        // An empty MD5 turns off the checksum test in install().
        this(activity, downloadUrl, versionCode, forceUpdate, "");
    }

    public UpdateDialogItemListener(MainActivity activity,String downloadUrl, String versionCode, boolean forceUpdate, String apkMd5){
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
        this.apkMd5 = apkMd5;
    }

    @Override
    public void download() {
        Logger.info("downloadUrl", "======downloadUrl=" + downloadUrl);
        activity.updateDialog.setLlCancelOrDown(View.GONE);
        XXPermissions.with(MainActivity.getActivityForApkDownload(activity)).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new StoragePermissionCallback(this));
        // This toast appears as soon as the request is issued, before the permission result is
        // known, so it also shows when permission is later denied.
        ToastUtils.show("开始下载，进度可在通知栏查看", false);
    }

    @Override
    public void install() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sample_android" + versionCode + ".apk");
        // A file whose MD5 does not match is deleted, and the dialog switches from the install row
        // back to the download row so the user can fetch it again; an empty or null apkMd5 skips
        // this check.
        if (!StringUtils2.isEmpty(apkMd5) && !apkMd5.equals(FileUtils3.getFileMd5(file))) {
            file.delete();
            activity.updateDialog.setLlCancelOrInstall(View.GONE, forceUpdate);
            activity.updateDialog.setLlCancelOrDown(View.VISIBLE);
            return;
        }
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // cannot resolve the path.
        Uri apkUri = FileProvider.getUriForFile(MainActivity.getActivityForFileProvider(activity),
                "com.jalsafen.studentapp.fileprovider",
                new File(MainActivity.getActivityForExternalFiles(activity).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sample_android" + versionCode + ".apk"));
        // The read grant lets the installer open the content URI, which points into this app's
        // private external storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
