/*
 * Holds one page of DictationCustomTextEntity items with its pageflag string; the sample shows
 * entries with and without an editdatetime key, and both kinds sit in the same list type.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTXCustomDataListResEntity {

    /**
     * pageflag : 0004
     * customcontentlist : [{"editdatetime":"2020-06-30 12:53","id":"9Yn3KbRg","remarkname":"唐诗","content":"桃花潭水深千尺     离别泪如潮胜缘    一曲彩虹 等待着我"},{"id":"9Yn3KbRg","remarkname":"唐诗","content":"桃花潭水深千尺     离别泪如潮胜缘    一曲彩虹 等待着我"}]
     */

    private String pageflag;
    /**
     * The setter stores the list reference itself; passing null clears it.
     */
    private List<DictationCustomTextEntity> customcontentlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<DictationCustomTextEntity> getCustomcontentlist() {
        return customcontentlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setCustomcontentlist(List<DictationCustomTextEntity> customcontentlist) {
        this.customcontentlist = customcontentlist;
    }
}
