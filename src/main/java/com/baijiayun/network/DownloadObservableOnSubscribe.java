/*
 * Streams the body of a Retrofit download call into a file and emits a ProgressModel of bytes
 * written so far and the declared total after each chunk. subscribe installs a disposable that
 * sets a flag, and the copy loop checks that flag before every read, so disposal stops the copy
 * between chunks. Failures reach the subscriber as an HttpException with the download error code,
 * unless it has already disposed.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {

    /**
     * Set by the disposable given to the emitter and read through emitter.isDisposed() in the copy
     * loop.
     */
    private boolean isDisposed;
    private Call<ResponseBody> call;
    private File downloadFile;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File downloadFile) {
        this.call = call;
        this.downloadFile = downloadFile;
    }

    @Override
    public void subscribe(ObservableEmitter<ProgressModel> emitter) throws Exception {
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            // Blocks until the response arrives; a response without a body surfaces as an
            // exception caught below.
            ResponseBody responseBody = call.execute().body();
            source = responseBody.source();
            sink = Okio.buffer(Okio.sink(downloadFile));

            // This is -1 when the server sends no length, and progress events then carry -1 as the
            // total.
            long totalLength = responseBody.contentLength();
            long bytesRead = 0;
            final long DEFAULT_BUFFER_SIZE = 8192;
            Buffer sinkBuffer = new Buffer();

            while (!emitter.isDisposed()) {
                // Each pass reads at most 8192 bytes, so a 20000-byte body reports 8192, 16384,
                // 20000 when each read fills up.
                long count = source.read(sinkBuffer, DEFAULT_BUFFER_SIZE);
                if (count != -1) { // == -1解析到数据流末尾  -> 写入完成
                    sink.write(sinkBuffer, count);
                    bytesRead += count;
                    emitter.onNext(new ProgressModel(bytesRead, totalLength));
                } else {
                    break;
                }
            }
            // This also runs after disposal, so a cancelled download leaves a partial file.
            sink.flush();
            // -1 correction
            if (totalLength == -1) {
                // With an unknown length, one final event reports the count as both values, e.g.
                // (20000, 20000).
                emitter.onNext(new ProgressModel(bytesRead, bytesRead));
            }
            emitter.onComplete();
        } catch (Exception ex) {
            // After disposal nobody listens, so the error is only printed.
            if (!emitter.isDisposed()) {
                emitter.onError(new HttpException(HttpException.CODE_ERROR_DOWNLOAD_FILE, ex.getMessage()));
            } else {
                ex.printStackTrace();
            }
        } finally {
            // Closing in finally releases the file and the response stream on every path.
            if (source != null) {
                source.close();
            }
            if (sink != null) {
                sink.close();
            }
        }
    }
}
