/*
 * Holds a title string and a list of customer service entries kept under the field
 * selectgradelist; both are null until their setters run.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetKfSelectListResEntity {
    private List<CustomerServiceEntity> selectgradelist;

    private String title;

    public List<CustomerServiceEntity> getSelectgradelist() {
        return selectgradelist;
    }

    public String getTitle() {
        return title;
    }

    public void setSelectgradelist(List<CustomerServiceEntity> selectgradelist) {
        this.selectgradelist = selectgradelist;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
