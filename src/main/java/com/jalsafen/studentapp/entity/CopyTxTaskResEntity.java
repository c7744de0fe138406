/*
 * Holds one task id string, with a getter and setter and no other logic.
 */
package com.jalsafen.studentapp.entity;

public class CopyTxTaskResEntity {
    //txtaskid 任务id
    private String txtaskid;

    public String getTxtaskid() {
        return txtaskid;
    }

    public void setTxtaskid(String txtaskid) {
        this.txtaskid = txtaskid;
    }
}
