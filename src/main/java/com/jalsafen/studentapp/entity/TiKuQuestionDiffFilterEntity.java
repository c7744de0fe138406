/*
 * Name and value string pair with getters and setters. diffvalue is a string, while
 * TiKuQuestionEntity keeps diff as an int, so matching the two means converting one side.
 */
package com.jalsafen.studentapp.entity;

public class TiKuQuestionDiffFilterEntity {

    private String diffname;
    private String diffvalue;

    public String getDiffname() {
        return diffname;
    }

    public String getDiffvalue() {
        return diffvalue;
    }

    public void setDiffname(String diffname) {
        this.diffname = diffname;
    }

    public void setDiffvalue(String diffvalue) {
        this.diffvalue = diffvalue;
    }
}
