/*
 * Handles the install and download buttons of the update dialog for one offered version. Download
 * asks for storage access and hands off to DownloadPermissionCallback, which starts the transfer.
 * Install re-checks the downloaded APK against MainActivity.updateApkMd5, then opens the system
 * package installer through a FileProvider content URI.
 */
package com.jalsafen.studentapp.ui.main;

import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.widget.dialog.UpdateTipDialog;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ToastUtils;

import java.io.File;

public class UpdateItemClickListener implements UpdateTipDialog.OnItemClick {

    /**
     * Values of the single offer this listener belongs to; newVersionCode also names the APK file
     * on disk.
     */
    public final MainActivity mainActivity;
    public final String apkUrl;
    public final String newVersionCode;
    public final boolean forceUpdate;

    public UpdateItemClickListener(MainActivity mainActivity, String apkUrl, String newVersionCode, boolean forceUpdate) {
        this.mainActivity = mainActivity;
        this.apkUrl = apkUrl;
        this.newVersionCode = newVersionCode;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void install() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File apkFile = new File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "studentapp_android" + newVersionCode + ".apk");
        String expectedMd5 = mainActivity.updateApkMd5;
        // If a checksum is expected and the file's MD5 differs, the dialog switches back to its
        // download row and nothing is launched; with no expected checksum the file is installed
        // unchecked.
        if (expectedMd5 != null && !expectedMd5.isEmpty() && !expectedMd5.equals(FileUtils3.getFileMd5(apkFile))) {
            mainActivity.updateDialog.setLlCancelOrInstall(View.GONE, forceUpdate);
            mainActivity.updateDialog.setLlCancelOrDown(View.VISIBLE);
            return;
        }
        // The authority must match a FileProvider declared for the app, and the granted read
        // permission lets the installer open the content URI.
        Uri apkUri = FileProvider.getUriForFile(
                mainActivity.getActivityContext(), "com.jalsafen.studentapp.fileprovider",
                new File(mainActivity.getActivityContext()
                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "studentapp_android" + newVersionCode + ".apk"));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        mainActivity.startActivity(intent);
    }

    @Override
    public void download() {
        Logger.log("downloadUrl", "======downloadUrl=" + apkUrl);
        mainActivity.updateDialog.setLlCancelOrDown(View.GONE);
        PermissionUtils.with(mainActivity.getActivityContext())
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new DownloadPermissionCallback(this));
        // The toast is shown as soon as the request is issued, whatever the permission outcome.
        ToastUtils.show("开始下载，进度可在通知栏查看", false);
    }
}
