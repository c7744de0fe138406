/*
 * Name and value string pair with getters and setters. qtypevalue is a string, like the qtpye
 * field of TiKuQuestionEntity, so the two compare directly as text.
 */
package com.jalsafen.studentapp.entity;

public class TiKuQuestionTypeFilterEntity {

    private String qtypename;
    private String qtypevalue;

    public String getQtypename() {
        return qtypename;
    }

    public String getQtypevalue() {
        return qtypevalue;
    }

    public void setQtypename(String qtypename) {
        this.qtypename = qtypename;
    }

    public void setQtypevalue(String qtypevalue) {
        this.qtypevalue = qtypevalue;
    }
}
