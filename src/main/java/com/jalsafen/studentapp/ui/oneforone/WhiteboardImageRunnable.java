/*
 * Posted to the UI thread after a successful upload. It closes the loading dialog, and if the
 * activity's whiteboard SDK exists, it posts a task to the whiteboard view that inserts the
 * uploaded URL along with the resolved local path; otherwise it shows a not-ready toast.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;


public class WhiteboardImageRunnable implements Runnable {
    public final ImageUploadCallback callback;
    public final String uploadedUrl;

    public WhiteboardImageRunnable(ImageUploadCallback callback, String uploadedUrl) {
        this.callback = callback;
        this.uploadedUrl = uploadedUrl;
    }

    @Override
    public void run() {
        callback.activity.dismissLoadingDialog2();
        if (VolcEngineRTCRoomActivity.getWhiteSdk(callback.activity) == null) {
            VolcEngineRTCRoomActivity.showToast(callback.activity, "白板未就绪");
            return;
        }
        View whiteboardGroup = callback.activity.binding.whiteboardGroup;
        // Posting delays the insert until the view's message queue runs it, so insertImage checks
        // the SDK again before it uses it.
        whiteboardGroup.post(() -> insertImage(uploadedUrl, callback.filePath));
    }

    public final void insertImage(String uploadedUrl, String filePath) {
        if (VolcEngineRTCRoomActivity.getWhiteSdk(callback.activity) != null) {
            VolcEngineRTCRoomActivity.insertImageIntoBoard(callback.activity, uploadedUrl,
                    VolcEngineRTCRoomActivity.resolveLocalPath(callback.activity, filePath), false);
        }
    }
}
