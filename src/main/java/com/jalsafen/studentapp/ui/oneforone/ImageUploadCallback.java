/*
 * Upload callback that keeps the room activity and the local file path, and passes each outcome to
 * the UI thread with runOnUiThread. Success goes to WhiteboardImageRunnable with the returned URL,
 * and failure goes to ImageUploadFailedRunnable with the error text.
 */
package com.jalsafen.studentapp.ui.oneforone;

import app.upload.OssUploader;

public class ImageUploadCallback implements OssUploader.UploadCallback {
    public final VolcEngineRTCRoomActivity activity;
    public final String filePath;

    public ImageUploadCallback(VolcEngineRTCRoomActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess2(String uploadedUrl) {
        activity.runOnUiThread(new WhiteboardImageRunnable(this, uploadedUrl));
    }

    @Override
    public void onFailure2(String error) {
        activity.runOnUiThread(new ImageUploadFailedRunnable(this, error));
    }
}
