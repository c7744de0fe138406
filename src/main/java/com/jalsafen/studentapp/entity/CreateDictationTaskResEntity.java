/*
 * Holds one String, txtaskid. It starts as "", so the getter returns non-null unless a caller sets
 * null.
 */
package com.jalsafen.studentapp.entity;

public class CreateDictationTaskResEntity {
    private String txtaskid = "";

    public String getTxtaskid() {
        return txtaskid;
    }

    public void setTxtaskid(String txtaskid) {
        this.txtaskid = txtaskid;
    }
}
