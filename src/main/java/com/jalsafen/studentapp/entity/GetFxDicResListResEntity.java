/*
 * Holds a list of FxDicEntity items and the showmsg string as two independent fields; neither
 * setter checks or copies its argument.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetFxDicResListResEntity {
    private List<FxDicEntity> reslist;
    private String showmsg;

    public List<FxDicEntity> getReslist() {
        return reslist;
    }

    public String getShowmsg() {
        return showmsg;
    }

    public void setReslist(List<FxDicEntity> reslist) {
        this.reslist = reslist;
    }

    public void setShowmsg(String showmsg) {
        this.showmsg = showmsg;
    }
}
