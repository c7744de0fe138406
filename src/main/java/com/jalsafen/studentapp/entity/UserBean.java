/*
 * Keeps 24 string values under fixed keys in one private preference file. Each setter puts its key
 * through the editor made in the constructor, commits at once, then copies the value into a field
 * of the same name. Each getter reads its key back from the file, with "" as the default.
 * removeSSOToken and removeUId drop single keys, and clearAllData empties the file. The key
 * literals are what tie the setters, getters and removers together, so a key changed on one side
 * only splits them.
 */
package com.jalsafen.studentapp.entity;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.StringUtils2;

/**
 * Wrapper over the private preferences file "jalsafen_student". Getters read the file on every
 * call, not the fields below. Every UserBean therefore sees values written through any other
 * instance.
 */
public class UserBean {
    private Context context;
    /**
     * Opened once in the constructor; every getter queries this object directly.
     */
    private SharedPreferences mySharedPreferences;
    /**
     * One editor per instance, shared by all setters and removers; each of them commits right
     * after its single change, so no edit is left pending between calls.
     */
    private SharedPreferences.Editor editor;

    /**
     * The context is dereferenced here, so it must be non-null. MODE_PRIVATE keeps the file to
     * this app, and the editor is fetched once and reused by every write rather than fetched per
     * call.
     */
    public UserBean(Context context) {
        this.context = context;
        mySharedPreferences = context.getSharedPreferences("jalsafen_student", Context.MODE_PRIVATE);
        editor = mySharedPreferences.edit();
    }

    /**
     * Removes every key in the file, including any this class does not handle, and commits
     * synchronously. Afterwards each getter returns "" until its setter runs again; for example,
     * setCity followed by clearAllData leaves getCity returning "".
     */
    public void clearAllData() {
        editor.clear();
        editor.commit();

    }

    /**
     * Mirror fields that the setters assign after each commit. Setting one of these inside the
     * class without going through the editor changes nothing any getter returns.
     */
    private String uid;
    private String avatar;
    private String nickname;
    private String truename;
    private String gender;
    private String birthday;
    private String province;
    private String phonenumber;
    private String password;
    private String devicecode;
    private String managecard;
    private String isteacher;
    private String gradeid;
    private String gradename;
    private String editionid;
    private String editionname;
    private String city;
    private String doubtreply;
    private String showinternaldoc;
    private String internaldocname;
    private String regtime;
    private String lastlogintime;
    private String havepassword;
    private String ssotoken;

    /**
     * Every getter follows this shape: the key is read once for the StringUtils2 test and again
     * for the result, both times with "" as the default. A key that was never written, was
     * removed, or was put as null therefore comes back as "", not null.
     */
    public String getAvatar() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("avatar", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("avatar", "");
        }
    }

    public String getBirthday() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("birthday", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("birthday", "");
        }
    }

    public String getCity() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("city", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("city", "");
        }
    }

    /**
     * devicecode is whatever string setDevicecode last committed; the class does not read it from
     * the device itself.
     */
    public String getDevicecode() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("devicecode", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("devicecode", "");
        }

    }
    public String getDoubtreply() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("doubtreply", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("doubtreply", "");
        }
    }
    public String getEditionid() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("editionid", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("editionid", "");
        }
    }

    public String getEditionname() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("editionname", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("editionname", "");
        }
    }

    public String getGender() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("gender", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("gender", "");
        }
    }

    public String getGradeid() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("gradeid", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("gradeid", "");
        }
    }

    public String getGradename() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("gradename", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("gradename", "");
        }
    }

    /**
     * havepassword is kept as text like every other key, so a numeric reading has to be parsed by
     * the caller.
     */
    public String getHavepassword() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("havepassword", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("havepassword", "");
        }
    }

    public String getInternaldocname() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("internaldocname", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("internaldocname", "");
        }
    }

    /**
     * isteacher is also stored and returned as a string; this class does no boolean or number
     * conversion.
     */
    public String getIsteacher() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("isteacher", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("isteacher", "");
        }
    }

    public String getLastlogintime() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("lastlogintime", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("lastlogintime", "");
        }
    }

    public String getManagecard() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("managecard", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("managecard", "");
        }
    }

    public String getNickname() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("nickname", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("nickname", "");
        }
    }

    /**
     * Returns the string setPassword last committed, exactly as it was passed.
     */
    public String getPassword() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("password", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("password", "");
        }
    }

    public String getPhonenumber() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("phonenumber", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("phonenumber", "");
        }
    }

    public String getProvince() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("province", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("province", "");
        }
    }

    /**
     * regtime, like lastlogintime, is returned as stored text; no date parsing is done here.
     */
    public String getRegtime() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("regtime", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("regtime", "");
        }
    }

    public String getShowinternaldoc() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("showinternaldoc", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("showinternaldoc", "");
        }
    }

    /**
     * Returns "" after removeSSOToken or clearAllData, since both drop "ssotoken" and the read
     * falls back to its default.
     */
    public String getSsotoken() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("ssotoken", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("ssotoken", "");
        }
    }

    public String getTruename() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("truename", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("truename", "");
        }
    }

    /**
     * Returns "" after removeUId or clearAllData, so a uid that was never set and one that was
     * removed look the same to callers.
     */
    public String getUid() {
        if (StringUtils2.isEmptyOrNull(mySharedPreferences.getString("uid", ""))) {
            return "";
        } else {
            return mySharedPreferences.getString("uid", "");
        }
    }
    

    /**
     * Deletes only "ssotoken" and commits; uid and the rest of the profile stay until removeUId or
     * clearAllData runs.
     */
    public void removeSSOToken() {
        editor.remove("ssotoken");
        editor.commit();
    }

    /**
     * Deletes only "uid"; the token and the other keys remain, so a caller that wants both gone
     * calls both removers or clearAllData.
     */
    public void removeUId() {
        editor.remove("uid");
        editor.commit();
    }

    /**
     * Every setter runs in this order: put, commit, then copy to the field. commit writes
     * synchronously on the calling thread and its boolean result is dropped, so the caller is not
     * told whether the write landed. A null value makes putString remove the key, after which the
     * getter returns "".
     */
    public void setAvatar(String avatar) {
        editor.putString("avatar", avatar);
        editor.commit();
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        editor.putString("birthday", birthday);
        editor.commit();
        this.birthday = birthday;
    }

    public void setCity(String city) {
        editor.putString("city", city);
        editor.commit();
        this.city = city;
    }

    public void setDevicecode(String devicecode) {
        editor.putString("devicecode", devicecode);
        editor.commit();
        this.devicecode = devicecode;
    }

    public void setDoubtreply(String doubtreply) {
        editor.putString("doubtreply", doubtreply);
        editor.commit();
        this.doubtreply = doubtreply;
    }

    public void setEditionid(String editionid) {
        editor.putString("editionid", editionid);
        editor.commit();
        this.editionid = editionid;
    }

    public void setEditionname(String editionname) {
        editor.putString("editionname", editionname);
        editor.commit();
        this.editionname = editionname;
    }

    public void setGender(String gender) {
        editor.putString("gender", gender);
        editor.commit();
        this.gender = gender;
    }

    public void setGradeid(String gradeid) {
        editor.putString("gradeid", gradeid);
        editor.commit();
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        editor.putString("gradename", gradename);
        editor.commit();
        this.gradename = gradename;
    }

    public void setHavepassword(String havepassword) {
        editor.putString("havepassword", havepassword);
        editor.commit();
        this.havepassword = havepassword;
    }

    public void setInternaldocname(String internaldocname) {
        editor.putString("internaldocname", internaldocname);
        editor.commit();
        this.internaldocname = internaldocname;
    }

    public void setIsteacher(String isteacher) {
        editor.putString("isteacher", isteacher);
        editor.commit();
        this.isteacher = isteacher;
    }

    public void setLastlogintime(String lastlogintime) {
        editor.putString("lastlogintime", lastlogintime);
        editor.commit();
        this.lastlogintime = lastlogintime;
    }

    public void setManagecard(String managecard) {
        editor.putString("managecard", managecard);
        editor.commit();
        this.managecard = managecard;
    }

    public void setNickname(String nickname) {
        editor.putString("nickname", nickname);
        editor.commit();
        this.nickname = nickname;
    }

    /**
     * Stores the password string under "password" as passed; no transformation happens here.
     */
    public void setPassword(String password) {
        editor.putString("password", password);
        editor.commit();
        this.password = password;
    }

    public void setPhonenumber(String phonenumber) {
        editor.putString("phonenumber", phonenumber);
        editor.commit();
        this.phonenumber = phonenumber;
    }

    public void setProvince(String province) {
        editor.putString("province", province);
        editor.commit();
        this.province = province;
    }

    public void setRegtime(String regtime) {
        editor.putString("regtime", regtime);
        editor.commit();
        this.regtime = regtime;
    }

    public void setShowinternaldoc(String showinternaldoc) {
        editor.putString("showinternaldoc", showinternaldoc);
        editor.commit();
        this.showinternaldoc = showinternaldoc;
    }

    /**
     * Writes the key that removeSSOToken deletes and getSsotoken reads; all three must use the
     * same literal.
     */
    public void setSsotoken(String ssotoken) {
        editor.putString("ssotoken", ssotoken);
        editor.commit();
        this.ssotoken = ssotoken;
    }

    public void setTruename(String truename) {
        editor.putString("truename", truename);
        editor.commit();
        this.truename = truename;
    }

    /**
     * Writes the key that removeUId deletes and getUid reads; all three share the literal "uid".
     */
    public void setUid(String uid) {
        editor.putString("uid", uid);
        editor.commit();
        this.uid = uid;
    }


}
