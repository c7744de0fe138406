/*
 * Holds two tag lists of different types: righttaglist of VipDocumentFilterEntity objects and
 * toptaglist of plain strings. Neither list is derived from the other, and each is set separately.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVipDocumentFilterResEntity {
    private List<VipDocumentFilterEntity> righttaglist;
    private List<String> toptaglist;

    public List<VipDocumentFilterEntity> getRighttaglist() {
        return righttaglist;
    }

    public void setRighttaglist(List<VipDocumentFilterEntity> righttaglist) {
        this.righttaglist = righttaglist;
    }

    public List<String> getToptaglist() {
        return toptaglist;
    }

    public void setToptaglist(List<String> toptaglist) {
        this.toptaglist = toptaglist;
    }
}
