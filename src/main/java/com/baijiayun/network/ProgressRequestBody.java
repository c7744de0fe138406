package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.c_2;

import java.io.IOException;

import okhttp3.d0_2;
import okhttp3.x_2;

import okio.k1_2;
import okio.l_2;
import okio.m_2;
import okio.u_2;
import okio.y0;

import uh.z_2;

public class ProgressRequestBody extends d0_2 {

    private final d0_2 delegate;

    private final c_2<ProgressModel> subject;

    /**
     * One shared instance is mutated and re-emitted on every write. It is never reset, so a second
     * writeTo keeps adding to bytesWritten.
     */
    private ProgressModel progressModel = new ProgressModel();

    public ProgressRequestBody(d0_2 delegate) {
        this.delegate = delegate;
        subject = io.reactivex.subjects.a_2.k();
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public x_2 contentType() {
        return this.delegate.contentType();
    }

    public z_2<ProgressModel> getProgressObservable() {
        return this.subject;
    }

    @Override
    public void writeTo(@NonNull m_2 bufferedSink) throws IOException {

        m_2 bufferedSinkProgress = y0.d(new CountingSink(bufferedSink));
        this.delegate.writeTo(bufferedSinkProgress);
        // Flushed here so bytes still held by the wrapper pass through CountingSink before writeTo
        // returns.
        bufferedSinkProgress.flush();
    }

    public class CountingSink extends u_2 {

        public CountingSink(k1_2 delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull l_2 source, long byteCount) throws IOException {
            progressModel.bytesWritten += byteCount;

            super.write(source, byteCount);
            // The total is fetched lazily and fetched again on every write while it stays 0. If it
            // is -1, bytesWritten never matches it and completion never fires.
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
