/*
 * Wraps the ctvipgoodslist of NoteVIPGoodsEntity and hands back the same list reference that was
 * stored, or null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVIPGoodsListResEntity {
    private List<NoteVIPGoodsEntity> ctvipgoodslist;

    public List<NoteVIPGoodsEntity> getCtvipgoodslist() {
        return ctvipgoodslist;
    }

    public void setCtvipgoodslist(List<NoteVIPGoodsEntity> ctvipgoodslist) {
        this.ctvipgoodslist = ctvipgoodslist;
    }
}
