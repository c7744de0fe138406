/*
 * Holds a word dictation template made of a title, ids, creation time, a speech flag and a list of
 * words. It has the text-reading template's fields minus the article body and open flag, and is
 * Serializable with its word items.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/***
 * 字词听写文本类
 *
 */
public class DictationCustomWordEntity implements Serializable{
    private String ctime;//创建时间
    /**
     * String flag, so check it with "1".equals(istts); null means it was never set.
     */
    private String istts;//0不合成 1合成
    private String title;//标题内容
    private String tzcid;//自定义模板id
    private String uid;//用户id
    /**
     * Stored and returned by reference; both an empty list and null are possible and are not told
     * apart here.
     */
    private List<CustomWordEntity> worddata;//单词或词组列表

    public String getCtime() {
        return ctime;
    }

    public String getIstts() {
        return istts;
    }

    public String getTitle() {
        return title;
    }

    public String getTzcid() {
        return tzcid;
    }

    public String getUid() {
        return uid;
    }

    public List<CustomWordEntity> getWorddata() {
        return worddata;
    }
    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIstts(String istts) {
        this.istts = istts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTzcid(String tzcid) {
        this.tzcid = tzcid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWorddata(List<CustomWordEntity> worddata) {
        this.worddata = worddata;
    }
}
