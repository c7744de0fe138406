package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.c_2;

import java.io.IOException;

import okhttp3.f0_2;
import okhttp3.x_2;

import okio.l_2;
import okio.m1_2;
import okio.n_2;
import okio.v_2;
import okio.y0;

import uh.z_2;

public class ProgressResponseBody extends f0_2 {

    private final f0_2 responseBody;

    private final c_2<ProgressModel> subject;

    private n_2 bufferedSource;

    private ProgressModel progressModel = new ProgressModel();

    public ProgressResponseBody(f0_2 responseBody) {
        this.responseBody = responseBody;
        subject = io.reactivex.subjects.a_2.k();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public x_2 contentType() {
        return responseBody.contentType();
    }

    public z_2<ProgressModel> getProgressObservable() {
        return subject;
    }

    @NonNull
    @Override
    public n_2 source() {
        // Wrapped once and cached. Wrapping again would count bytes from a second source and reset
        // totalBytes.
        if (bufferedSource == null) {
            bufferedSource = y0.e(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private m1_2 source(m1_2 source) {
        // Captured once, when the source is first wrapped, from the body's declared length.
        progressModel.totalBytes = contentLength();
        return new v_2(source) {

            @Override
            public long read(@NonNull l_2 sink, long byteCount) throws IOException {
                // Bytes are counted only after the read returns, so a read that throws adds
                // nothing.
                long bytesRead = super.read(sink, byteCount);

                // read() returns the number of bytes read, or -1 if this source is exhausted.
                progressModel.bytesWritten += bytesRead != -1L ? bytesRead : 0L;
                return bytesRead;
            }
        };
    }
}
