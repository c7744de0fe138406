/*
 * Acts on the result of the storage permission request made when the user taps download in the
 * update dialog. When every permission is granted it builds the APK downloader on MainActivity,
 * attaches a DownloadProgressListener that points back to this object, starts the download and
 * shows the dialog again if it was closed; on denial it only shows a toast, and for a permanent
 * refusal it also opens the permission settings screen.
 */
package com.jalsafen.studentapp.ui.main;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Dialog;
import android.view.View;

import com.jalsafen.studentapp.R;

import app.util.AppDownloadManager;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.List;

public class DownloadPermissionCallback implements PermissionCallback {
    public final UpdateItemClickListener itemClickListener;

    public DownloadPermissionCallback(UpdateItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onGranted(List<String> stringList, boolean succeedAll) {
        if (succeedAll) {
            itemClickListener.mainActivity.updateDialog.setLeftBtn(View.GONE, "");
            // The file name (studentapp_android, the new version code, .apk) must match the name
            // that DownloadProgressListener and UpdateItemClickListener rebuild in the app's
            // external downloads folder, or the MD5 check and install look at a different file.
            itemClickListener.mainActivity.apkDownloader = new AppDownloadManager(
                    itemClickListener.mainActivity.getActivityContext(),
                    "studentapp_android" + itemClickListener.newVersionCode
                            + ".apk");
            itemClickListener.mainActivity.apkDownloader.setUpdateListener(new DownloadProgressListener(this));
            itemClickListener.mainActivity.apkDownloader.startDownload(itemClickListener.apkUrl, "学习助手", "学习助手APP更新下载");
            itemClickListener.mainActivity.apkDownloader.registerListeners();
            Dialog d = itemClickListener.mainActivity.updateDialog;
            if (d != null && !d.isShowing()) {
                itemClickListener.mainActivity.updateDialog.show();
            }
        }
    }

    @Override
    public void onDenied(List<String> stringList, boolean noFailAll_haveForeverRefuse) {
        if (noFailAll_haveForeverRefuse) {
            ToastUtils.show(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
            PermissionUtils.startPermissionActivity(itemClickListener.mainActivity.getActivityContext(), stringList);
        } else {
            ToastUtils.show(ResourceUtils.getString2(R.string.permissions_part_fail), false);
        }
    }
}
