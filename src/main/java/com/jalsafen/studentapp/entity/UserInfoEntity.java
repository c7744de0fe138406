/*
 * Holds one user profile as 26 plain String fields, and every member is a getter or setter with no
 * checks, so unset fields stay null. Every preference key that UserBean handles except ssotoken
 * has a field of the same name here. area, ctvipexpiretime and isctvip have no UserBean
 * counterpart, and nothing in this class copies values between the two.
 */
package com.jalsafen.studentapp.entity;

public class UserInfoEntity {

    /**
     * birthday : string
     * city : string
     * devicecode : string
     * doubtreply : string
     * editionid : string
     * editionname : string
     * gender : string
     * gradeid : string
     * gradename : string
     * havepassword : 0
     * internaldocname : string
     * isteacher : 0
     * lastlogintime :
     * managecard : string
     * nickname : string
     * password : string
     * phonenumber : string
     * province : string
     * regtime :
     * showinternaldoc : string
     * truename : string
     * uid : string
     */

    private String birthday;
    private String city;
    private String devicecode;
    private String doubtreply;
    private String editionid;
    private String editionname;
    /**
     * gender is free text here; no set of allowed values is enforced.
     */
    private String gender;
    private String gradeid;
    private String gradename;
    /**
     * havepassword and isteacher show 0 in the sample above but are declared String, so any
     * numeric test on them is left to the caller.
     */
    private String havepassword;
    private String internaldocname;
    private String isteacher;
    /**
     * lastlogintime and regtime are blank in the sample and held as unparsed strings; no date
     * handling happens here.
     */
    private String lastlogintime;
    private String managecard;
    private String nickname;
    /**
     * Holds the password string exactly as given to setPassword; the class neither transforms nor
     * clears it.
     */
    private String password;
    private String phonenumber;
    private String province;
    private String regtime;
    private String showinternaldoc;
    private String truename;
    /**
     * uid is a separate copy; nothing in this class links it to the uid that UserBean keeps in
     * preferences.
     */
    private String uid;
    /**
     * avatar and area are absent from the sample above but follow the same plain getter and setter
     * pattern.
     */
    private String avatar;
    private String area;

    /**
     * ctvipexpiretime and isctvip are unparsed strings set independently, so nothing here keeps
     * the expiry and the flag consistent.
     */
    private String ctvipexpiretime;
    private String isctvip;

    /**
     * Getters return the stored reference as is, or null when it was never set; UserBean's getters
     * differ in turning a missing key into the empty string.
     */
    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCtvipexpiretime() {
        return ctvipexpiretime;
    }

    public String getDevicecode() {
        return devicecode;
    }

    public String getDoubtreply() {
        return doubtreply;
    }

    public String getEditionid() {
        return editionid;
    }

    public String getEditionname() {
        return editionname;
    }

    public String getGender() {
        return gender;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getHavepassword() {
        return havepassword;
    }

    public String getInternaldocname() {
        return internaldocname;
    }

    public String getIsctvip() {
        return isctvip;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public String getManagecard() {
        return managecard;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getProvince() {
        return province;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getShowinternaldoc() {
        return showinternaldoc;
    }

    public String getTruename() {
        return truename;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters assign without validation or copying, so a null argument makes the matching getter
     * return null afterwards.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCtvipexpiretime(String ctvipexpiretime) {
        this.ctvipexpiretime = ctvipexpiretime;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public void setDoubtreply(String doubtreply) {
        this.doubtreply = doubtreply;
    }

    public void setEditionid(String editionid) {
        this.editionid = editionid;
    }

    public void setEditionname(String editionname) {
        this.editionname = editionname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setHavepassword(String havepassword) {
        this.havepassword = havepassword;
    }

    public void setInternaldocname(String internaldocname) {
        this.internaldocname = internaldocname;
    }

    public void setIsctvip(String isctvip) {
        this.isctvip = isctvip;
    }

    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }

    public void setLastlogintime(String lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public void setManagecard(String managecard) {
        this.managecard = managecard;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public void setShowinternaldoc(String showinternaldoc) {
        this.showinternaldoc = showinternaldoc;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
