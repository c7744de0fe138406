/*
 * Represents one entry in a dictation task list: progress, open state, display strings, type and
 * template codes, title, task id, and the content both as one string and as a list. All fields are
 * set and read directly with no checks between them, so txtextcontent and txtextlist can disagree.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/***
 * 听写任务列表
 *
 */

public class DictationTaskEntity {
    /**
     * Whole-number percent only; e.g. 2 of 3 items done has to arrive as 66 or 67, since the int
     * cannot hold 66.7.
     */
    private int finishpercent;//完成百分比
    /**
     * A fresh instance reads 0, outside the 1 and 2 codes, so 0 means the value was never set.
     */
    private int isopen;//是否开放听写内容 1开放  2 未开放
    private String subtitle;//话术
    /**
     * Ready-made display text, kept apart from taskusetime; neither is parsed or checked here.
     */
    private String taskcreatetimeshow;//听写任务创建时间提示语
    private String taskusetime;//听写任务创建时间
    private String tctypeid;//字词 语文标记类型，1默认为第一次使用选项 2为自定义的选项
    /**
     * Template codes are Strings, so compare with equals, e.g. "3".equals(template) for the
     * text-reading case.
     */
    private String template;//模板 1听写任务，2字词听写，3读课文听写，4语文古诗词 5古诗词填空
    private String title;//听写内容标题
    private String txtaskid;//听写任务ID
    private String txtextcontent;//听写任务内容
    private List<String> txtextlist;//听写任务内容列表
    public int getFinishpercent() {
        return finishpercent;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTaskcreatetimeshow() {
        return taskcreatetimeshow;
    }

    public String getTaskusetime() {
        return taskusetime;
    }

    public String getTctypeid() {
        return tctypeid;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getTxtaskid() {
        return txtaskid;
    }

    public String getTxtextcontent() {
        return txtextcontent;
    }

    public List<String> getTxtextlist() {
        return txtextlist;
    }

    public void setFinishpercent(int finishpercent) {
        this.finishpercent = finishpercent;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaskcreatetimeshow(String taskcreatetimeshow) {
        this.taskcreatetimeshow = taskcreatetimeshow;
    }

    public void setTaskusetime(String taskusetime) {
        this.taskusetime = taskusetime;
    }

    public void setTctypeid(String tctypeid) {
        this.tctypeid = tctypeid;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtaskid(String txtaskid) {
        this.txtaskid = txtaskid;
    }

    public void setTxtextcontent(String txtextcontent) {
        this.txtextcontent = txtextcontent;
    }

    public void setTxtextlist(List<String> txtextlist) {
        this.txtextlist = txtextlist;
    }
}
