package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import io.reactivex.Observable;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;

    private final Subject<ProgressModel> subject;

    /**
     * One shared instance is mutated and re-emitted on every write. bytesWritten is reset at the
     * start of each writeTo.
     */
    private ProgressModel progressModel = new ProgressModel();

    public ProgressRequestBody(RequestBody delegate) {
        this.delegate = delegate;
        subject = io.reactivex.subjects.PublishSubject.create();
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return this.subject;
    }

    @Override
    public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {

        progressModel.bytesWritten = 0;
        BufferedSink bufferedSinkProgress = Okio.buffer(new CountingSink(bufferedSink));
        this.delegate.writeTo(bufferedSinkProgress);
        // Flushed here so bytes still held by the wrapper pass through CountingSink before writeTo
        // returns.
        bufferedSinkProgress.flush();
        if (contentLength() < 0L) {
            subject.onComplete();
        }
    }

    public class CountingSink extends ForwardingSink {

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            progressModel.bytesWritten += byteCount;

            super.write(source, byteCount);
            // The total is fetched lazily and fetched again on every write while it stays 0. If it
            // is -1, bytesWritten never matches it and completion is signalled from writeTo instead.
            if (progressModel.totalBytes == 0L) {
                try {
                    progressModel.totalBytes = ProgressRequestBody.this.contentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            subject.onNext(progressModel);

            // 发送完成
            if (progressModel.bytesWritten == progressModel.totalBytes) {
                subject.onComplete();
            }
        }
    }
}
