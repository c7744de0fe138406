// Stand-in for the Aliyun VOD upload SDK (com.aliyun.video.android:upload, not served).
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;
    private String imageUrl;

    public String getVideoid() {
        return videoid;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
