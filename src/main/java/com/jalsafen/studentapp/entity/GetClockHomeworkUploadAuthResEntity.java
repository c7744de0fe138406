/*
 * Holds four independent strings for an upload: address, auth value, request id and video id; each
 * is null until its setter runs.
 */
package com.jalsafen.studentapp.entity;

public class GetClockHomeworkUploadAuthResEntity
{
    private String uploadAddress;
    /**
     * No rule here makes the address and auth values arrive together, so either can be null while
     * the other is set.
     */
    private String uploadAuth;
    private String requestId;
    private String videoId;

    public String getRequestId()
    {
        return requestId;
    }

    public String getUploadAddress()
    {
        return uploadAddress;
    }

    public String getUploadAuth()
    {
        return uploadAuth;
    }

    public String getVideoId()
    {
        return videoId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public void setUploadAddress(String uploadAddress)
    {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth)
    {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
    }
}
