/*
 * Holds one String, txtaskid, which starts null, unlike the "" default in
 * CreateDictationTaskResEntity.
 */
package com.jalsafen.studentapp.entity;

public class CreatePrimarySchoolEnglishWordTxTaskResEntity {
    private String txtaskid;

    public String getTxtaskid() {
        return txtaskid;
    }

    public void setTxtaskid(String txtaskid) {
        this.txtaskid = txtaskid;
    }
}
