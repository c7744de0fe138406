/*
 * Downloads an object from an OSS bucket to a local file and reports progress, completion or
 * failure on the main thread. One shared instance holds the OSS client, which is created from
 * OssConfig on first use, and a single callback slot that setCallback fills before a download
 * starts. Each download captures the callback current at its start, so a later setCallback only
 * affects later downloads. The SDK's completion callback writes the file on its own thread, and
 * only the report is posted to mainHandler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.jalsafen.studentapp.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.upload.OssConfig;

/**
 * 从 OSS 下载文件到本地（单例）。先 setCallback 再下载，回调在主线程。
 */
public class OssDownloader {

    public interface DownloadCallback {
        /**
         * @param progress     百分比 0-100
         * @param totalSize    文件总字节数
         * @param currentSize  已下载字节数
         */
        void onProgress(int progress, long totalSize, long currentSize);

        void onError(int errorCode, String errorMsg);

        void onComplete();
    }

    /**
     * 错误码：-1 客户端/网络错误，-2 写本地文件失败，其它为 OSS 服务端返回的 HTTP 状态码
     */
    public static final int ERROR_CLIENT = -1;
    public static final int ERROR_WRITE = -2;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile OssDownloader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS ossClient;
    private DownloadCallback callback;

    public static OssDownloader getInstance() {
        if (instance == null) {
            synchronized (OssDownloader.class) {
                if (instance == null) {
                    instance = new OssDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 用 OssConfig 当前的 AccessKey 创建客户端
     */
    public void initClient() {
        // Calling this again replaces the client, so changed OssConfig values take effect from the
        // next download.
        OSSPlainTextAKSKCredentialProvider provider =
                new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ossClient = new OSSClient(BaseApp.getAppContext(), OssConfig.endpoint(), provider);
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * 从静态资源 bucket 下载 objectKey 到 localPath
     */
    public void downloadFile(String objectKey, String localPath) {
        downloadObject(objectKey, localPath, OssConfig.staticBucket);
    }

    public void downloadObject(String objectKey, final String localPath, String bucket) {
        if (ossClient == null) {
            initClient();
        }
        final DownloadCallback cb = callback;
        GetObjectRequest request = new GetObjectRequest(bucket, objectKey);
        request.setProgressListener((req, currentSize, totalSize) -> {
            // The percentage is computed in long arithmetic before the cast; for example, 3,000 of
            // 12,000 bytes gives 25. An unknown total of 0 reports 0 instead of dividing by zero.
            final int percent = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
            mainHandler.post(() -> {
                if (cb != null) {
                    cb.onProgress(percent, totalSize, currentSize);
                }
            });
        });
        ossClient.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest req, GetObjectResult result) {
                boolean ok = write(result.getObjectContent(), localPath);
                mainHandler.post(() -> {
                    if (cb == null) {
                        return;
                    }
                    if (ok) {
                        cb.onComplete();
                    } else {
                        cb.onError(ERROR_WRITE, "保存文件失败");
                    }
                });
            }

            @Override
            public void onFailure(GetObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // A service exception takes priority, and its HTTP status becomes the code, such
                // as 404 for a missing key. Otherwise the code is ERROR_CLIENT, with the client
                // exception's message, or a generic message when both exceptions are null.
                final int code = serviceException != null ? serviceException.getStatusCode() : ERROR_CLIENT;
                final String msg = serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "下载失败";
                mainHandler.post(() -> {
                    if (cb != null) {
                        cb.onError(code, msg);
                    }
                });
            }
        });
    }

    private static boolean write(InputStream in, String localPath) {
        File file = new File(localPath);
        File parent = file.getParentFile();
        // Missing parent directories are created first. If that fails, opening the
        // FileOutputStream throws and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams are listed as resources, so the SDK's content stream is closed as well, on
        // success or on error.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Deleting the file leaves no partly written file at localPath.
            file.delete();
            return false;
        }
    }
}
