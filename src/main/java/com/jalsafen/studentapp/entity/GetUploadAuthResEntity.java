/*
 * Holds four strings (requestId, uploadAddress, uploadAuth and videoId), each stored and returned
 * unchanged with no checks.
 */
package com.jalsafen.studentapp.entity;

public class GetUploadAuthResEntity {

    private String requestId;
    private String uploadAddress;
    /**
     * Kept as an opaque string; nothing here decodes or validates it, so callers get back exactly
     * what was set.
     */
    private String uploadAuth;
    private String videoId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }


    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
