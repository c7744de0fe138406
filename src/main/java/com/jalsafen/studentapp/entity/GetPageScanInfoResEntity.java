/*
 * Read-only scan info: a list of PagePositionEntity positions and three picture URL strings. It is
 * Serializable, but writing an instance succeeds only if the list and each PagePositionEntity in
 * it are serializable too.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

public class GetPageScanInfoResEntity implements Serializable {
    private List<PagePositionEntity> positionlist;
    private String whitecturl;
    private String colorurl;
    private String defaultimg;

    public String getColorurl() {
        return colorurl;
    }

    public String getDefaultimg() {
        return defaultimg;
    }

    public List<PagePositionEntity> getPositionlist() {
        return positionlist;
    }

    public String getWhitecturl() {
        return whitecturl;
    }
}
