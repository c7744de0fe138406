/*
 * Group with an id set at construction and a public name left null until assigned.
 */
package com.baijiayun.livebase.models;

/**
 * 分组：编号与名称（id 0 表示全部分组）
 */
public class GroupItem {
    public int id;
    public String name;

    public GroupItem(int id) {
        this.id = id;
    }
}
