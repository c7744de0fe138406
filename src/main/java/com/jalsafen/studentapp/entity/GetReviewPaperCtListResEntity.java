/*
 * Reply wrapper around a ctlist of ZenveVelCtEntity entries, with a getter only.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetReviewPaperCtListResEntity {
    private List<ZenveVelCtEntity> ctlist;

    public List<ZenveVelCtEntity> getCtlist() {
        return ctlist;
    }
}
