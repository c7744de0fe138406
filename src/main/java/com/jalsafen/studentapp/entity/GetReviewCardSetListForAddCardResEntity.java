/*
 * Reply wrapper around a setlist of ReviewCardSetEntity entries, exposed read-only.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetReviewCardSetListForAddCardResEntity {
    private List<ReviewCardSetEntity> setlist;

    public List<ReviewCardSetEntity> getSetlist() {
        return setlist;
    }
}
