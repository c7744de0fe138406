package com.jalsafen.studentapp.ui.mine;

import app.util.StringUtils2;
import app.util.ErrorCallback;

import android.widget.Toast;

/**
 * Shows the messages reported while the logs are being zipped.
 */
public class UploadToastCallback implements ErrorCallback {
    public final UploadLogClickListener listener;

    public UploadToastCallback(UploadLogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String msg) {
        // Called during zipping, which runs on the worker thread started by
        // UploadLogClickListener, so the toast is posted to the UI thread.
        listener.activity.runOnUiThread(() -> showToast(msg));
    }

    public final void showToast(String msg) {
        // Nothing is shown unless StringUtils2.isEmpty returns false for msg.
        if (!StringUtils2.isEmpty(msg)) {
            Toast.makeText(
                    CheckProblemActivity.getContextForToast(listener.activity),
                    msg,
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
