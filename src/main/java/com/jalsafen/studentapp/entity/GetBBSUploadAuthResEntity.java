/*
 * Holds four independent strings, an upload address, an upload auth value, a request id and a
 * video id, each null until its own setter runs.
 */
package com.jalsafen.studentapp.entity;

public class GetBBSUploadAuthResEntity
{
    private String uploadAddress;
    /**
     * Nothing here requires the address and auth values to be set together; either may be null on
     * its own.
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
