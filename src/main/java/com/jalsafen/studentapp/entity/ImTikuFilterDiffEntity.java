/*
 * Read-only code and name string pair, with no setters or logic.
 */
package com.jalsafen.studentapp.entity;

public class ImTikuFilterDiffEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
