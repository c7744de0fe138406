/*
 * Carries the usable point count as a String, so callers must parse it before comparing or
 * subtracting.
 */
package com.jalsafen.studentapp.entity;

//获取可用点数
public class GetAiDrawCanUsePointResEntity {
    private String canusepoint;

    public String getCanusepoint() {
        return canusepoint;
    }

    public void setCanusepoint(String canusepoint) {
        this.canusepoint = canusepoint;
    }
}
