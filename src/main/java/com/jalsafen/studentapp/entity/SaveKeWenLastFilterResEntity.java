/*
 * Carries one filtertitle string through its setter and getter, and it reads null until set.
 */
package com.jalsafen.studentapp.entity;

public class SaveKeWenLastFilterResEntity {
    private String filtertitle;

    public String getFiltertitle() {
        return filtertitle;
    }

    public void setFiltertitle(String filtertitle) {
        this.filtertitle = filtertitle;
    }
}
