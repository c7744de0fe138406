/*
 * Top level of an area tree with the same four string fields as its children, plus a list of
 * AreaCityDataEntity, each of which lists AreaDistrictDataEntity, so nesting through these types
 * is three levels deep. All accessors are plain and every field is null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AreaDataEntity {

    private String areaid;
    private String depth;
    private String name;
    /**
     * pareaid is a plain field; nothing here ties it to the areaid of any enclosing object.
     */
    private String pareaid;
    private List<AreaCityDataEntity> subarealist;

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

    public List<AreaCityDataEntity> getSubarealist() {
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

    public void setSubarealist(List<AreaCityDataEntity> subarealist) {
        this.subarealist = subarealist;
    }


}
