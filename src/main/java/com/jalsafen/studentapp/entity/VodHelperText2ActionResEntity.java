/*
 * Read-only reply carrying a single action string, with no setter.
 */
package com.jalsafen.studentapp.entity;

public class VodHelperText2ActionResEntity {
    private String action;

    public String getAction() {
        return action;
    }
}
