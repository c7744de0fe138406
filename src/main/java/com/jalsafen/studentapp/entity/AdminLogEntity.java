/*
 * Holds one log entry: a time string, text content, an int operation type and a nested AdminInfo
 * with a nickname and phone number. The nested object is stored by reference, so changes to the
 * AdminInfo passed to setAdmininfo show through getAdmininfo.
 */
package com.jalsafen.studentapp.entity;

public class AdminLogEntity {

    /**
     * Null until set, so callers reading the nickname or phone must check it first.
     */
    private AdminInfo admininfo;
    private String ctime;
    private String opcontent;
    private int optype;

    public AdminInfo getAdmininfo() {
        return admininfo;
    }

    public String getCtime() {
        return ctime;
    }

    public String getOpcontent() {
        return opcontent;
    }

    public int getOptype() {
        return optype;
    }

    public void setAdmininfo(AdminInfo admininfo) {
        this.admininfo = admininfo;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setOpcontent(String opcontent) {
        this.opcontent = opcontent;
    }

    public void setOptype(int optype) {
        this.optype = optype;
    }

    /**
     * Static nested class, so it can be created without an enclosing AdminLogEntity.
     */
    public static class AdminInfo {

        private String nickname;
        private String phonenumber;

        public String getNickname() {
            return nickname;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }
    }
}
