/*
 * Holds one message: identifiers for the message, sender and receiver, two type fields, a content
 * key, URL and text, an image size, a send-time string, and a UserBean profile for each side.
 * fromid and toid sit beside fromuserinfo and touserinfo. Nothing here keeps each id equal to the
 * uid inside its UserBean, so a caller that changes one must update the other itself if the two
 * are to agree.
 */
package com.jalsafen.studentapp.entity;

public class IMSysMsgEntity {

    private String msgid;
    private String fromid;

    private String toid;

    private String msgtype;//群于群之间或者同学老师和同学老师之间消息类型 TEXT\IMG
    private String contenttype;//附加目标类型 VOICE\PAPER
    /**
     * contentobjectkey and contenturl are independent strings; setting one does not fill in the
     * other.
     */
    private String contentobjectkey;
    private String contenturl;
    private String msgcontent;

    /**
     * imgwidth and imgheight are primitive ints, so both read as 0 until set. A caller that
     * computes an aspect ratio from them must handle a height of zero.
     */
    private int imgwidth;
    private int imgheight;

    private UserBean fromuserinfo;
    private UserBean touserinfo;

    /**
     * Stored as a string; nothing here parses it or orders messages by it.
     */
    private String stime;

    public String getContentobjectkey() {
        return contentobjectkey;
    }

    public String getContenttype() {
        return contenttype;
    }

    public String getContenturl() {
        return contenturl;
    }

    public String getFromid() {
        return fromid;
    }

    public UserBean getFromuserinfo() {
        return fromuserinfo;
    }

    public int getImgheight() {
        return imgheight;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getStime() {
        return stime;
    }

    public String getToid() {
        return toid;
    }

    public UserBean getTouserinfo() {
        return touserinfo;
    }

    public void setContentobjectkey(String contentobjectkey) {
        this.contentobjectkey = contentobjectkey;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setFromuserinfo(UserBean fromuserinfo) {
        this.fromuserinfo = fromuserinfo;
    }

    public void setImgheight(int imgheight) {
        this.imgheight = imgheight;
    }

    public void setImgwidth(int imgwidth) {
        this.imgwidth = imgwidth;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setTouserinfo(UserBean touserinfo) {
        this.touserinfo = touserinfo;
    }

    /**
     * This is a static nested class, so a UserBean can be created without an outer message. The
     * same instance may be set as both fromuserinfo and touserinfo.
     */
    public static class UserBean {

        private String truename;
        private String gradename;
        private String nickname;
        private String avatar;
        /**
         * gender is a free string, and no set of allowed values is checked.
         */
        private String gender;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getGradename() {
            return gradename;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTruename() {
            return truename;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
