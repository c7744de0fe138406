/*
 * Uploads local files and in-memory bitmaps to the static bucket through one shared instance and
 * reports each result on the main thread. Every upload path (a path, a File or a Bitmap) ends in
 * put. put builds the client on first use, captures the listener current at that moment and hands
 * the request to the SDK's asynchronous put. Credentials and endpoint are read from OssConfig only
 * when the client is built, so init must run again after they change. Results go to the single
 * listener field, so setListener must come before the upload it should observe.
 */
package app.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalsafen.studentapp.base.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 上传文件到 OSS 的静态资源 bucket（单例）。先 setListener 再上传，结果在主线程回调，
 * 成功时给出文件的访问地址 OssConfig.staticBaseUrl + key。
 */
public class OssUploader {

    /**
     * Both methods run on the main thread, because every result is posted through mainHandler.
     * onSuccess2 receives the full file address, not just the object key.
     */
    public interface UploadCallback {
        void onSuccess2(String url);

        void onFailure2(String message);
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile OssUploader instance;

    /**
     * Bound to the main looper, so SDK callbacks that arrive on worker threads are handed over to
     * the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until init runs or the first upload builds it lazily.
     */
    private OSS ossClient;
    /**
     * One listener serves all uploads, and the last setListener call wins. put copies it, so
     * replacing it later does not redirect uploads already in flight.
     */
    private UploadCallback listener;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    /**
     * 用 OssConfig 当前的 AccessKey 创建客户端；AccessKey 变化后要重新调用
     */
    public void init() {
        ossClient = createClient();
    }

    /**
     * Reads the AccessKey pair and OssConfig.endpoint() at call time. A client keeps the values it
     * was built with, and the endpoint system property is only consulted here.
     */
    static OSS createClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 requests in parallel, and up to 2
        // retries after a failed attempt.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // Passes the application context, so the client holds no reference to a screen.
        return new OSSClient(BaseApp.getAppContext(), OssConfig.endpoint(), credentialProvider, conf);
    }

    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }

    /**
     * A null path or a missing file is reported through fail and no request is sent. Existence is
     * checked only here, before the SDK reads the file.
     */
    public void uploadFile(String objectKey, String localPath) {
        if (localPath == null || !new File(localPath).exists()) {
            fail("文件不存在");
            return;
        }
        put(new PutObjectRequest(OssConfig.staticBucket, objectKey, localPath));
    }

    /**
     * A null File becomes a null path, which uploadFile reports as a missing file.
     */
    public void uploadFile(String objectKey, File file) {
        uploadFile(objectKey, file == null ? null : file.getPath());
    }

    /**
     * Alias of uploadFile with a path.
     */
    public void upload(String objectKey, String localPath) {
        uploadFile(objectKey, localPath);
    }

    /**
     * Alias of uploadBitmap at the default quality.
     */
    public void upload(String objectKey, Bitmap bitmap) {
        uploadBitmap(objectKey, bitmap);
    }

    /**
     * 位图按 JPEG（质量 90）上传
     */
    public void uploadBitmap(String objectKey, Bitmap bitmap) {
        uploadBitmap(objectKey, bitmap, 90);
    }

    /**
     * 位图按 JPEG 最高质量（100）上传
     */
    public void uploadBitmapHighQuality(String objectKey, Bitmap bitmap) {
        uploadBitmap(objectKey, bitmap, 100);
    }

    /**
     * quality goes straight to Bitmap.compress, which accepts 0 to 100. A null bitmap is reported
     * through fail instead of being compressed.
     */
    private void uploadBitmap(String objectKey, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            fail("图片为空");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole JPEG is held in memory and uploaded as a byte array, so large bitmaps cost
        // their full compressed size in heap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        put(new PutObjectRequest(OssConfig.staticBucket, objectKey, out.toByteArray()));
    }

    private void put(final PutObjectRequest request) {
        // Lazy creation covers callers that upload before init has run.
        if (ossClient == null) {
            init();
        }
        // Captured before the asynchronous call, so the result reaches whoever was listening when
        // the upload started. If that was null, the result is dropped.
        final UploadCallback callback = listener;
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                // Built from fileBaseUrl and the request's key. For example, key "a/b.jpg" with
                // the endpoint property unset gives staticBaseUrl followed by "a/b.jpg".
                final String url = OssConfig.fileBaseUrl() + req.getObjectKey();
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess2(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // Prefers the server's raw message, then the client exception's message, then a
                // generic failure text.
                final String msg = serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "上传失败";
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFailure2(msg);
                    }
                });
            }
        });
    }

    /**
     * Local failures are posted too, so they reach the listener after the upload call has
     * returned, just like SDK results.
     */
    private void fail(final String msg) {
        final UploadCallback callback = listener;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure2(msg);
            }
        });
    }
}
