/*
 * Carries two separate lists, word type entries and word entries; no link between them is kept or
 * checked here, and each is null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetChineseWordListResEntity
{
    private List<ChineseWordTypeEntity> wordtypelist;
    private List<ChineseWordEntity> yuwenwordlist;

    public List<ChineseWordTypeEntity> getWordtypelist()
    {
        return wordtypelist;
    }

    public List<ChineseWordEntity> getYuwenwordlist()
    {
        return yuwenwordlist;
    }

    public void setWordtypelist(List<ChineseWordTypeEntity> wordtypelist)
    {
        this.wordtypelist = wordtypelist;
    }

    public void setYuwenwordlist(List<ChineseWordEntity> yuwenwordlist)
    {
        this.yuwenwordlist = yuwenwordlist;
    }
}
