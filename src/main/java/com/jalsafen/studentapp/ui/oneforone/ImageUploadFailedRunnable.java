/*
 * Posted to the UI thread after a failed upload. It closes the activity's loading dialog, then
 * shows a toast that adds the upload error text to the end of the failure message.
 */
package com.jalsafen.studentapp.ui.oneforone;

import app.util.ToastUtils;

public class ImageUploadFailedRunnable implements Runnable {
    public final ImageUploadCallback callback;
    public final String error;

    public ImageUploadFailedRunnable(ImageUploadCallback callback, String error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.activity.dismissLoadingDialog2();
        ToastUtils.showToast("插入图片失败-oss" + error, false);
    }
}
