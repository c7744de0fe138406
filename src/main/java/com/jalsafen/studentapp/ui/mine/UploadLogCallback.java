/*
 * Reports zip errors from InternalFolderZipper as long toasts, switching to the UI thread of the
 * listener's CheckProblemActivity first; null or empty messages show nothing.
 */
package com.jalsafen.studentapp.ui.mine;

import android.widget.Toast;

import app.util.ErrorCallback;
import app.util.StringUtils2;

public class UploadLogCallback implements ErrorCallback {
    public final UploadLogClickListener clickListener;

    public UploadLogCallback(UploadLogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(String errorMsg) {
        clickListener.activity.runOnUiThread(() -> showToast(errorMsg));
    }

    /**
     * 展示Toast
     *
     * @param tip 提示
     */
    public final void showToast(String tip) {
        if (!StringUtils2.isEmptyOrNull(tip)) {
            Toast.makeText(CheckProblemActivity.getContextForToast(clickListener.activity), tip, Toast.LENGTH_LONG).show();
        }
    }
}
