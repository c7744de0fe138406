/*
 * Bundles a list of index tab entries with a separate list of plain strings; the two lists are
 * independent, and nothing ties their sizes or order together.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSIndexTabListResEntity
{
    private List<BBSIndexTabEntity> indextablist;
    private List<String> bbssubject;

    public List<String> getBbssubject()
    {
        return bbssubject;
    }

    public List<BBSIndexTabEntity> getIndextablist()
    {
        return indextablist;
    }

    public void setBbssubject(List<String> bbssubject)
    {
        this.bbssubject = bbssubject;
    }

    public void setIndextablist(List<BBSIndexTabEntity> indextablist)
    {
        this.indextablist = indextablist;
    }
}
