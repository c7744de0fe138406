/*
 * Wraps one string field, realnohandurl, which stays null until its setter is called.
 */
package com.jalsafen.studentapp.entity;

public class GetBatchRealNoHandPicUrlResEntity
{
    private String realnohandurl;

    public String getRealnohandurl()
    {
        return realnohandurl;
    }

    public void setRealnohandurl(String realnohandurl)
    {
        this.realnohandurl = realnohandurl;
    }
}
