/*
 * Describes one textbook edition by four independent Strings; none is derived from another, so
 * each must be set on its own.
 */
package com.jalsafen.studentapp.entity;

/***
 * 教材版本实体
 *
 */

public class EditionEntity {
    /**
     * editioncode, editionname and name are separate fields, and nothing here keeps them
     * consistent with editionid.
     */
    private String editioncode;//全称编码
    private String editionid;//版本id
    private String editionname;//版本编码
    private String name;//版本名称

    public String getEditioncode() {
        return editioncode;
    }

    public String getEditionid() {
        return editionid;
    }

    public String getEditionname() {
        return editionname;
    }

    public String getName() {
        return name;
    }

    public void setEditioncode(String editioncode) {
        this.editioncode = editioncode;
    }

    public void setEditionid(String editionid) {
        this.editionid = editionid;
    }

    public void setEditionname(String editionname) {
        this.editionname = editionname;
    }

    public void setName(String name) {
        this.name = name;
    }
}
