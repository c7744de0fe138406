/*
 * Stores a user's custom dictation template: creation time, picture, title, template id, user id
 * and the list of voice entries. It is Serializable, so it can be written with Java serialization
 * together with its voice entries.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/***
 * 语文听写整段文本类
 *
 */
public class DictationCustomContentEntity implements Serializable{
    private String ctime;//创建时间
    private String orgpic;//小图
    private String title;//名称
    private String tzcid;//自定义模板id
    private String uid;//用户id
    /**
     * The element type also implements Serializable, but serializing this object still fails if
     * the stored List implementation is not serializable; the list is kept by reference, not
     * copied.
     */
    private List<DictationVoiceEntity> voicedata;//语文听写整段语音文本列表

    public String getCtime() {
        return ctime;
    }

    public String getOrgpic() {
        return orgpic;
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

    public List<DictationVoiceEntity> getVoicedata() {
        return voicedata;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setOrgpic(String orgpic) {
        this.orgpic = orgpic;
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

    public void setVoicedata(List<DictationVoiceEntity> voicedata) {
        this.voicedata = voicedata;
    }
}
