/*
 * Generic id and name string pair, both read-only.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuFilterEditionEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
