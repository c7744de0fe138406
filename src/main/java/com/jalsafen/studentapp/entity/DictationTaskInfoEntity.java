/*
 * Holds the full detail of one dictation task: its text, timing, play settings, word-marking
 * lists, status and template codes, result picture and the voice entries to play. The class only
 * stores values; each getter returns its field and each setter overwrites it, with no check that
 * counts, lists and codes agree. Numeric settings are ints while most counts and codes are
 * Strings, so callers must parse them or compare with equals.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/***
 * 听写任务信息
 *
 */

public class DictationTaskInfoEntity {
    private String contenttext;//听写内容文本
    private String ctime;//任务创建时间
    private int defaultplaytimes;//默认播放多少次
    /**
     * Because "0" marks an unfinished task, check "0".equals(finishtime) before parsing it as a
     * date, since "0" does not match the Y-m-d H:i:s layout.
     */
    private String finishtime;//任务完成时间 格式 Y-m-d H:i:s 0为未完成
    /**
     * The two word lists are independent references; setting one leaves the other and contenttext
     * untouched.
     */
    private List<String> markwrongwordlist;//标记出错字词列表
    private List<String> nosetwrongsymbollist;//不标记出错字词的分隔符列表
    private String playtype;//播放类型 1标准音 2正常音
    /**
     * Int position; it reads 0 on a fresh instance, and nothing here checks it against the size of
     * txvoicelist.
     */
    private int starttxindex;//开始听写音频的默认顺序
    /**
     * Held as a String even though it is a count; Integer.parseInt on it throws
     * NumberFormatException if it is null or not numeric, and "0" is a valid value.
     */
    private String taskcontentcount;//听写总数 可为零
    /**
     * Status and type codes are Strings, so compare with equals, e.g. "2".equals(taskstatus) for
     * an answered task.
     */
    private String taskstatus;//任务状态 ，1未作答，2已作答
    private String tctypeid;//字词听写类型 1语文 2英语
    private String template;//模板 1听写任务，2字词听写，3读课文听写，4语文古诗词 5古诗词填空
    private String title;//听写内容标题
    private String txresultpic;//听写报告结果图
    private String txsort;//任务合成模板 1系统生成 2老师制定
    private String txtaskid;//听写任务ID
    /**
     * Voice entries are stored by reference; their number need not match taskcontentcount, since
     * nothing here links the two.
     */
    private List<DictationVoiceEntity> txvoicelist;//听写任务内容语音列表
    private String uid;//用户id

    public String getContenttext() {
        return contenttext;
    }

    public String getCtime() {
        return ctime;
    }

    public int getDefaultplaytimes() {
        return defaultplaytimes;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public List<String> getMarkwrongwordlist() {
        return markwrongwordlist;
    }

    public List<String> getNosetwrongsymbollist() {
        return nosetwrongsymbollist;
    }

    public String getPlaytype() {
        return playtype;
    }

    public int getStarttxindex() {
        return starttxindex;
    }

    public String getTaskcontentcount() {
        return taskcontentcount;
    }

    public String getTaskstatus() {
        return taskstatus;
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

    public String getTxresultpic() {
        return txresultpic;
    }

    public String getTxsort() {
        return txsort;
    }

    public String getTxtaskid() {
        return txtaskid;
    }

    public List<DictationVoiceEntity> getTxvoicelist() {
        return txvoicelist;
    }

    public String getUid() {
        return uid;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDefaultplaytimes(int defaultplaytimes) {
        this.defaultplaytimes = defaultplaytimes;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public void setMarkwrongwordlist(List<String> markwrongwordlist) {
        this.markwrongwordlist = markwrongwordlist;
    }

    public void setNosetwrongsymbollist(List<String> nosetwrongsymbollist) {
        this.nosetwrongsymbollist = nosetwrongsymbollist;
    }

    public void setPlaytype(String playtype) {
        this.playtype = playtype;
    }

    public void setStarttxindex(int starttxindex) {
        this.starttxindex = starttxindex;
    }

    public void setTaskcontentcount(String taskcontentcount) {
        this.taskcontentcount = taskcontentcount;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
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

    public void setTxresultpic(String txresultpic) {
        this.txresultpic = txresultpic;
    }

    public void setTxsort(String txsort) {
        this.txsort = txsort;
    }

    public void setTxtaskid(String txtaskid) {
        this.txtaskid = txtaskid;
    }

    public void setTxvoicelist(List<DictationVoiceEntity> txvoicelist) {
        this.txvoicelist = txvoicelist;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
