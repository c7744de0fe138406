/*
 * Holds a text-reading dictation template: the article body, title, ids, creation time, two flags
 * and a word list. Each field is set and read directly, and the class is Serializable along with
 * its CustomWordEntity items.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/***
 * 读课文听写文本类
 *
 */
public class DictationCustomTextEntity implements Serializable{
    private String articledata;//课文内容
    private String ctime;//创建时间
    /**
     * Int flag where 0 is also the default of a fresh instance, so an entity that never had it set
     * reads as the 0 case.
     */
    private int isopen;//0公有 1私有
    /**
     * Unlike isopen this flag is a String, so compare with "1".equals(istts); null means it was
     * never set.
     */
    private String istts;//是否合成语音 0不合成 1合成
    private String title;//课文标题
    private String tzcid;//自定义模板id
    private String uid;//用户id
    /**
     * Word list kept by reference; null until setWorddata is called, and nothing here keeps it in
     * step with articledata.
     */
    private List<CustomWordEntity> worddata;//单词或词组列表

    public String getArticledata() {
        return articledata;
    }

    public String getCtime() {
        return ctime;
    }

    public int getIsopen() {
        return isopen;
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

    public void setArticledata(String articledata) {
        this.articledata = articledata;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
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
