/*
 * Gathers a job detail entry, an answer entry and an eval entry with several int fields and one
 * text string. Object fields start null and int fields start 0, so a caller cannot tell an unset
 * int from an explicit 0. Nothing is checked or derived; each setter stores exactly what it is
 * given.
 */
package com.jalsafen.studentapp.entity;

public class GetClockJobDetailResEntity
{
    private ClockJobDetailEntity jobdetail;
    private ClockJobAnswerEntity answerinfo;
    private ClockJobEvalEntity evalinfo;
    /**
     * jobstatus is a plain int with no range enforced; any value the caller sets is returned
     * unchanged.
     */
    private int jobstatus;
    private String followreadtext;
    /**
     * These three ints are independent of one another; setting one does not affect the others.
     */
    private int isvoice;
    private int isimg;
    private int isvideo;
    /**
     * picselecter and hwpicselecter are also separate ints with no bounds kept here.
     */
    private int picselecter;
    private int hwpicselecter;

    public ClockJobAnswerEntity getAnswerinfo()
    {
        return answerinfo;
    }

    public ClockJobEvalEntity getEvalinfo()
    {
        return evalinfo;
    }

    public String getFollowreadtext()
    {
        return followreadtext;
    }

    public int getHwpicselecter()
    {
        return hwpicselecter;
    }

    public int getIsimg()
    {
        return isimg;
    }

    public int getIsvideo()
    {
        return isvideo;
    }

    public int getIsvoice()
    {
        return isvoice;
    }

    public ClockJobDetailEntity getJobdetail()
    {
        return jobdetail;
    }

    public int getJobstatus()
    {
        return jobstatus;
    }

    public int getPicselecter()
    {
        return picselecter;
    }

    public void setAnswerinfo(ClockJobAnswerEntity answerinfo)
    {
        this.answerinfo = answerinfo;
    }

    public void setEvalinfo(ClockJobEvalEntity evalinfo)
    {
        this.evalinfo = evalinfo;
    }

    public void setFollowreadtext(String followreadtext)
    {
        this.followreadtext = followreadtext;
    }

    public void setHwpicselecter(int hwpicselecter)
    {
        this.hwpicselecter = hwpicselecter;
    }

    public void setIsimg(int isimg)
    {
        this.isimg = isimg;
    }

    public void setIsvideo(int isvideo)
    {
        this.isvideo = isvideo;
    }

    public void setIsvoice(int isvoice)
    {
        this.isvoice = isvoice;
    }

    public void setJobdetail(ClockJobDetailEntity jobdetail)
    {
        this.jobdetail = jobdetail;
    }

    public void setJobstatus(int jobstatus)
    {
        this.jobstatus = jobstatus;
    }

    public void setPicselecter(int picselecter)
    {
        this.picselecter = picselecter;
    }

    /**
     * Declared after the other accessors, but it behaves like every other int field here and
     * defaults to 0.
     */
    private int issubmitwork;//表示当前用户是否已经次提交过作业

    public int getIssubmitwork()
    {
        return issubmitwork;
    }

    public void setIssubmitwork(int issubmitwork)
    {
        this.issubmitwork = issubmitwork;
    }
}
