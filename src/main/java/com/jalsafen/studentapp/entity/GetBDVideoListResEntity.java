/*
 * Combines a list of video entries with lock fields: an int islock, a list of lock type strings
 * and an unlock time string.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBDVideoListResEntity
{
    private List<BDVideoEntity> filelist;
    /**
     * As a primitive int this defaults to 0 rather than null, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int islock;
    private List<String> locktypelist;
    /**
     * Kept as raw text; nothing here parses it into a time.
     */
    private String unlocktimestr;

    public List<BDVideoEntity> getFilelist()
    {
        return filelist;
    }

    public int getIslock()
    {
        return islock;
    }

    public List<String> getLocktypelist()
    {
        return locktypelist;
    }

    public String getUnlocktimestr()
    {
        return unlocktimestr;
    }

    public void setFilelist(List<BDVideoEntity> filelist)
    {
        this.filelist = filelist;
    }

    public void setIslock(int islock)
    {
        this.islock = islock;
    }

    public void setLocktypelist(List<String> locktypelist)
    {
        this.locktypelist = locktypelist;
    }

    public void setUnlocktimestr(String unlocktimestr)
    {
        this.unlocktimestr = unlocktimestr;
    }
}
