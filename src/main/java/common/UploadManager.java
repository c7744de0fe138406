/*
 * Singleton that hands a file to the shared OssUploader under the key from
 * ObjectKeyBuilder.voiceKey() and relays the outcome: the address from onSuccess2 goes to
 * onSuccess, and the message from onFailure2 goes to onError.
 */
package common;

import android.content.Context;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

/**
 * Uploads a recorded audio file to OSS and reports the file's address, or the error, to the
 * callback set last.
 */
public class UploadManager {

    public interface OcrCallback {
        void onSuccess(String result);

        void onError(String msg);
    }

    private static final UploadManager INSTANCE = new UploadManager();

    private OcrCallback callback;

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(OcrCallback callback) {
        this.callback = callback;
    }

    public void upload(Context context, String filePath) {
        // The callback is captured when the upload starts, so a later setCallback only affects
        // later uploads. A null callback drops the result without notice.
        final OcrCallback cb = callback;
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                if (cb != null) {
                    cb.onSuccess(url);
                }
            }

            @Override
            public void onFailure2(String message) {
                if (cb != null) {
                    cb.onError(message);
                }
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.voiceKey(), filePath);
    }
}
