/*
 * Holds three strings, tikupaperfile, paperhtmlpage and sharefilename, each null until its own
 * setter runs; none is derived from another.
 */
package com.jalsafen.studentapp.entity;

public class GetComposePaperFileResEntity
{
    private String tikupaperfile;
    private String paperhtmlpage;
    /**
     * Because the fields are independent, a caller may get a share file name while no file or page
     * is set.
     */
    private String sharefilename;

    public String getPaperhtmlpage()
    {
        return paperhtmlpage;
    }

    public String getSharefilename()
    {
        return sharefilename;
    }

    public String getTikupaperfile()
    {
        return tikupaperfile;
    }

    public void setPaperhtmlpage(String paperhtmlpage)
    {
        this.paperhtmlpage = paperhtmlpage;
    }

    public void setSharefilename(String sharefilename)
    {
        this.sharefilename = sharefilename;
    }

    public void setTikupaperfile(String tikupaperfile)
    {
        this.tikupaperfile = tikupaperfile;
    }
}
