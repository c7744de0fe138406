// Stand-in for the Aliyun VOD upload SDK (com.aliyun.video.android:upload, not served). With no VOD service to send to, start() reports each
// file as started (the code then fetches an upload auth), and once the auth is set the upload is
// reported as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        if (callback == null) return;
        for (UploadFileInfo info : new ArrayList<>(files)) {
            callback.onUploadStarted(info);
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        files.remove(info);
        if (callback != null) {
            callback.onUploadFailed(info, "ServiceUnavailable", "VOD upload service not available");
        }
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
    }
}
