/*
 * Wraps a response body so that reading it reports download progress through a PublishSubject.
 * source() builds one counting source on first call and reuses it. Each read adds its byte count
 * to one shared ProgressModel, emits it, and completes the subject at end of stream. Only
 * subscribers attached before reading starts see these events.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.Buffer;
import okio.Source;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import io.reactivex.Observable;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;

    private final Subject<ProgressModel> subject;

    /**
     * Cached so that the counting wrapper is built once and later source() calls share one stream
     * and one count.
     */
    private BufferedSource bufferedSource;

    private ProgressModel progressModel = new ProgressModel();

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        subject = io.reactivex.subjects.PublishSubject.create();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }

    @NonNull
    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        // The total is read once, when the wrapper is built, and is -1 if the length is unknown,
        // so completion depends on end of stream rather than on matching the total.
        progressModel.totalBytes = contentLength();
        return new ForwardingSource(source) {

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                // read() returns the number of bytes read, or -1 if this source is exhausted.
                progressModel.bytesWritten += bytesRead != -1L ? bytesRead : 0L;
                // The same mutable instance is emitted on every read, including the final -1 read,
                // which adds 0.
                subject.onNext(progressModel);
                if (bytesRead == -1L) {
                    subject.onComplete();
                }
                return bytesRead;
            }
        };
    }
}
