/*
 * Plain holder for one address record: user id, area and detail text, address id, receiver name,
 * phone number, an int default flag, and the add time in a String form and an int form. It stores
 * only what its setters receive and checks or derives nothing. Every field is a String or an int,
 * and the class implements Serializable so instances can pass through Java serialization.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing the
 * fields changes that value, and instances serialized before the change then fail to deserialize.
 */
public class UserAddressEntity implements Serializable{

    private String uid;
    private String userarea;
    private String addressdetail;
    private String addrid;
    private String receivername;
    private String phonenumber;
    /**
     * An int flag; this class places no limit on its values.
     */
    private int isdefault;
    /**
     * addtime and addtimeint are set independently, and nothing here keeps the text and the int in
     * agreement.
     */
    private String addtime;
    private int addtimeint;

    public String getAddressdetail() {
        return addressdetail;
    }

    public String getAddrid() {
        return addrid;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getAddtimeint() {
        return addtimeint;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getReceivername() {
        return receivername;
    }

    public String getUid() {
        return uid;
    }

    public String getUserarea() {
        return userarea;
    }

    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }

    public void setAddrid(String addrid) {
        this.addrid = addrid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAddtimeint(int addtimeint) {
        this.addtimeint = addtimeint;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setReceivername(String receivername) {
        this.receivername = receivername;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserarea(String userarea) {
        this.userarea = userarea;
    }
}
