/*
 * Middle level of an area tree: one area with id, parent id, name and depth, holding a list of
 * AreaDistrictDataEntity children. The list is stored and returned by reference and is null until
 * set, so callers must check it before iterating.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AreaCityDataEntity {
    private String areaid;
    /**
     * depth is a string, so compare it as text or parse it first; "10" sorts before "2" as text.
     */
    private String depth;
    private String name;
    private String pareaid;
    private List<AreaDistrictDataEntity> subarealist;

    public String getAreaid() {
        return areaid;
    }

    public String getDepth() {
        return depth;
    }

    public String getName() {
        return name;
    }

    public String getPareaid() {
        return pareaid;
    }

    public List<AreaDistrictDataEntity> getSubarealist() {
        return subarealist;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPareaid(String pareaid) {
        this.pareaid = pareaid;
    }

    public void setSubarealist(List<AreaDistrictDataEntity> subarealist) {
        this.subarealist = subarealist;
    }
}
