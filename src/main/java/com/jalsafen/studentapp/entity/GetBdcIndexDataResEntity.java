/*
 * Groups four nested value objects into one container: a chat block, today's study counts, plan
 * figures and plan book details. Each is a static nested class, so it can be created on its own
 * without an outer instance, and the outer getters return null for any block never set. None of
 * the classes computes or cross-checks anything; fields are only stored and returned.
 */
package com.jalsafen.studentapp.entity;

public class GetBdcIndexDataResEntity
{
    /**
     * The four outer fields are independent; setting one never fills or clears another.
     */
    private EnChatBean enchat;
    private TodayStudyInfoBean todaystudyinfo;
    private PlanInfoBean planinfo;
    private PlanBookInfoBean planbookinfo;

    public EnChatBean getEnchat()
    {
        return enchat;
    }

    public TodayStudyInfoBean getTodaystudyinfo()
    {
        return todaystudyinfo;
    }

    public PlanInfoBean getPlaninfo()
    {
        return planinfo;
    }

    public PlanBookInfoBean getPlanbookinfo()
    {
        return planbookinfo;
    }

    public void setEnchat(EnChatBean enchat)
    {
        this.enchat = enchat;
    }

    public void setTodaystudyinfo(TodayStudyInfoBean todaystudyinfo)
    {
        this.todaystudyinfo = todaystudyinfo;
    }

    public void setPlaninfo(PlanInfoBean planinfo)
    {
        this.planinfo = planinfo;
    }

    public void setPlanbookinfo(PlanBookInfoBean planbookinfo)
    {
        this.planbookinfo = planbookinfo;
    }

    /**
     * Holds a title, a subtitle and an int isshow; isshow defaults to 0 when never set, and
     * nothing restricts it to 0 or 1.
     */
    public static class EnChatBean
    {
        private String title;
        private String subtitle;
        private int isshow;

        public String getTitle()
        {
            return title;
        }

        public String getSubtitle()
        {
            return subtitle;
        }

        public int getIsshow()
        {
            return isshow;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setSubtitle(String subtitle)
        {
            this.subtitle = subtitle;
        }

        public void setIsshow(int isshow)
        {
            this.isshow = isshow;
        }
    }

    /**
     * Carries three int counters that are independent, so this class enforces no sum or ordering
     * between them.
     */
    public static class TodayStudyInfoBean
    {
        /**
         * Plain int, so an unset counter reads as 0 rather than as missing.
         */
        private int todaystudycount;
        private int needstudycount;
        private int needreviewcount;

        public int getTodaystudycount()
        {
            return todaystudycount;
        }

        public int getNeedstudycount()
        {
            return needstudycount;
        }

        public int getNeedreviewcount()
        {
            return needreviewcount;
        }

        public void setTodaystudycount(int todaystudycount)
        {
            this.todaystudycount = todaystudycount;
        }

        public void setNeedstudycount(int needstudycount)
        {
            this.needstudycount = needstudycount;
        }

        public void setNeedreviewcount(int needreviewcount)
        {
            this.needreviewcount = needreviewcount;
        }
    }

    /**
     * Holds three int figures and a bookid string; the ints start at 0 and bookid at null.
     */
    public static class PlanInfoBean
    {
        /**
         * remainday and daycount are separate values; the class does not derive one from the other
         * or from totalstudycount.
         */
        private int remainday;
        private int daycount;
        private int totalstudycount;
        /**
         * Nothing links this bookid to the one in PlanBookInfoBean; if both are set they may
         * differ, and no code here compares them.
         */
        private String bookid;

        public int getRemainday()
        {
            return remainday;
        }

        public int getDaycount()
        {
            return daycount;
        }

        public int getTotalstudycount()
        {
            return totalstudycount;
        }

        public String getBookid()
        {
            return bookid;
        }

        public void setRemainday(int remainday)
        {
            this.remainday = remainday;
        }

        public void setDaycount(int daycount)
        {
            this.daycount = daycount;
        }

        public void setTotalstudycount(int totalstudycount)
        {
            this.totalstudycount = totalstudycount;
        }

        public void setBookid(String bookid)
        {
            this.bookid = bookid;
        }
    }

    /**
     * Carries five strings describing a book and one int wordcount; the strings default to null
     * and wordcount to 0.
     */
    public static class PlanBookInfoBean
    {
        private String bookname;
        private String booktype;
        private String edition;
        /**
         * wordcount is only set directly; it is not counted from any word list.
         */
        private int wordcount;
        private String bookid;
        private String coverurl;

        public String getBookname()
        {
            return bookname;
        }

        public String getBooktype()
        {
            return booktype;
        }

        public String getEdition()
        {
            return edition;
        }

        public int getWordcount()
        {
            return wordcount;
        }

        public String getBookid()
        {
            return bookid;
        }

        public String getCoverurl()
        {
            return coverurl;
        }

        public void setBookname(String bookname)
        {
            this.bookname = bookname;
        }

        public void setBooktype(String booktype)
        {
            this.booktype = booktype;
        }

        public void setEdition(String edition)
        {
            this.edition = edition;
        }

        public void setWordcount(int wordcount)
        {
            this.wordcount = wordcount;
        }

        public void setBookid(String bookid)
        {
            this.bookid = bookid;
        }

        public void setCoverurl(String coverurl)
        {
            this.coverurl = coverurl;
        }
    }
}
