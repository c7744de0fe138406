/*
 * Leaf level of the area tree: four strings, areaid, depth, name and pareaid, with plain accessors
 * and no child list, so nesting ends here.
 */
package com.jalsafen.studentapp.entity;

public class AreaDistrictDataEntity {
    private String areaid;
    private String depth;
    private String name;
    /**
     * Null until set; no check links it to the owning city's areaid.
     */
    private String pareaid;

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
}
