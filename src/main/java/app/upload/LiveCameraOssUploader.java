/*
 * Holds one uploader with its own OSS client, made by OssUploader.createClient on init or on the
 * first upload. setListener stores a single callback. upload captures that callback, encodes the
 * bitmap as JPEG, puts it into OssConfig.staticBucket under the given key and posts the outcome to
 * the main thread. The success url is OssConfig.fileBaseUrl followed by the object key.
 */
package app.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;

/**
 * 直播课中学生摄像头画面的上传（单例，独立的 OSS 客户端，避免和普通上传互相替换回调）
 */
public class LiveCameraOssUploader {

    public interface LiveCameraUploadCallback {
        void onSuccess(String url);

        void onFailure(String message);
    }

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile LiveCameraOssUploader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS ossClient;
    /**
     * Only one listener is kept; setListener replaces the previous one.
     */
    private LiveCameraUploadCallback listener;

    public static LiveCameraOssUploader getInstance() {
        if (instance == null) {
            synchronized (LiveCameraOssUploader.class) {
                if (instance == null) {
                    instance = new LiveCameraOssUploader();
                }
            }
        }
        return instance;
    }

    public void init() {
        ossClient = OssUploader.createClient();
    }

    public void setListener(LiveCameraUploadCallback listener) {
        this.listener = listener;
    }

    /**
     * 画面按 JPEG（质量 80）上传，成功回调文件地址
     */
    public void upload(String objectKey, Bitmap bitmap) {
        // Captured at call time, so a later setListener does not redirect this upload's result.
        final LiveCameraUploadCallback callback = listener;
        if (bitmap == null) {
            // Even this failure is posted rather than called directly, so every result arrives
            // later on the main thread.
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onFailure("图片为空");
                }
            });
            return;
        }
        if (ossClient == null) {
            // Creates the client on demand when init has not been called.
            init();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        PutObjectRequest request = new PutObjectRequest(OssConfig.staticBucket, objectKey, out.toByteArray());
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                // The key is appended to the base with no separator inserted.
                final String url = OssConfig.fileBaseUrl() + req.getObjectKey();
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // The service error's raw message is preferred, then the client error's message,
                // then "上传失败".
                final String msg = serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "上传失败";
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFailure(msg);
                    }
                });
            }
        });
    }
}
