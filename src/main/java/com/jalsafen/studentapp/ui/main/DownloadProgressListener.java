/*
 * Receives download progress for the update APK and mirrors it into MainActivity's update dialog.
 * Once the downloaded and total byte counts meet, it checks the file on disk against the expected
 * MD5. It then either reveals the install row or brings the download row back so the user can
 * fetch the file again.
 */
package com.jalsafen.studentapp.ui.main;

import android.os.Environment;
import android.view.View;

import app.util.AppDownloadManager;
import app.util.FileUtils3;
import app.util.Logger;

import java.io.File;

public class DownloadProgressListener implements AppDownloadManager.ProgressListener {
    public final DownloadPermissionCallback permissionCallback;

    public DownloadProgressListener(DownloadPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onProgress(int downloadedByte, int totalByte) {
        Logger.log("update", "==update==" + downloadedByte + "===totalByte==="
                + totalByte);
        Logger.log("update", "==update==" + downloadedByte + "===totalByte==="
                + totalByte);
        permissionCallback.itemClickListener.mainActivity.updateDialog
                .setProgressText(downloadedByte, totalByte);
        // The totalByte != 0 test keeps a report of 0 of 0 bytes from counting as a finished
        // download.
        if (downloadedByte == totalByte && totalByte != 0) {
            if (downloadedApkMatches()) {
                permissionCallback.itemClickListener.mainActivity.updateDialog
                        .setLlCancelOrInstall(View.VISIBLE,
                                permissionCallback.itemClickListener.forceUpdate);
            } else {
                permissionCallback.itemClickListener.mainActivity.updateDialog
                        .setLlCancelOrInstall(View.GONE,
                                permissionCallback.itemClickListener.forceUpdate);
                permissionCallback.itemClickListener.mainActivity.updateDialog
                        .setLlCancelOrDown(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true without reading the file when MainActivity holds no expected MD5 (null or
     * empty), so an offer with no checksum counts as verified; otherwise the file must exist and
     * its MD5 string must equal the expected one exactly, case included.
     */
    private boolean downloadedApkMatches() {
        MainActivity mainActivity = permissionCallback.itemClickListener.mainActivity;
        String expectedMd5 = mainActivity.updateApkMd5;
        if (expectedMd5 == null || expectedMd5.isEmpty()) {
            return true;
        }
        File apkFile = new File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "studentapp_android" + permissionCallback.itemClickListener.newVersionCode + ".apk");
        return apkFile.exists() && expectedMd5.equals(FileUtils3.getFileMd5(apkFile));
    }
}
