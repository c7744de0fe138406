/*
 * Handles the upload-log tap: it shows a cancelable loading dialog, zips the log folder on a new
 * thread, then returns to the UI thread. A non-null zip file has its path passed to the activity's
 * OSS upload; a null result closes the dialog and shows a short failure toast.
 */
package com.jalsafen.studentapp.ui.mine;

import android.view.View;
import android.widget.Toast;

import app.util.InternalFolderZipper;
import app.util.Logger;

import java.io.File;

public class UploadLogClickListener implements View.OnClickListener {
    public final CheckProblemActivity activity;


    public UploadLogClickListener(CheckProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.displayLoadingDialog2("正在上传小班课日志", true);
        // Zipping runs on a new thread so file work stays off the UI thread.
        new Thread(this::zipLogs).start();
    }

    /**
     * 压缩日志文件夹
     */
    public final void zipLogs() {
        File zipFile = InternalFolderZipper.zipLogFolder(CheckProblemActivity.getContextForZip(activity), new UploadLogCallback(this));

        activity.runOnUiThread(() -> onZipFinished(zipFile));
    }

    /**
     * 压缩完成后是否上传Oss
     *
     * @param zipFile zip文件
     */
    public final void onZipFinished(File zipFile) {
        if (zipFile != null) {
            Logger.info("InternalFolderZipUtil", "ZIP文件路径：" + zipFile.getAbsolutePath());
            CheckProblemActivity.uploadLogFor(activity, zipFile.getAbsolutePath());
        } else {
            activity.dismissLoadingDialog2();
            Toast.makeText(CheckProblemActivity.getContextForError(activity), "打包失败", Toast.LENGTH_SHORT).show();
        }
    }
}
