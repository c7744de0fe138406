/*
 * Holds region data as a list of AreaDataEntity items, areadata, which is stored and returned
 * without copying.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取地区信息
public class GetAreaDataResEntity {
    /**
     * areadata
     */

    private List<AreaDataEntity> areadata;

    public List<AreaDataEntity> getAreadata() {
        return areadata;
    }

    public void setAreadata(List<AreaDataEntity> areadata) {
        this.areadata = areadata;
    }
}
