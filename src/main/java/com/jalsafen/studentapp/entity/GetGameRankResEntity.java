/*
 * Holds a list of GameMemberEntity items and one separate GameMemberEntity in selfinfo; the two
 * fields are never linked by code here, and each reads as null until set.
 */
package com.jalsafen.studentapp.entity;

import com.jalsafen.studentapp.adapter.GameMemberEntity;

import java.util.List;

public class GetGameRankResEntity {
    private List<GameMemberEntity> ranklist;
    private GameMemberEntity selfinfo;

    public List<GameMemberEntity> getRanklist() {
        return ranklist;
    }

    public GameMemberEntity getSelfinfo() {
        return selfinfo;
    }

    public void setRanklist(List<GameMemberEntity> ranklist) {
        this.ranklist = ranklist;
    }

    public void setSelfinfo(GameMemberEntity selfinfo) {
        this.selfinfo = selfinfo;
    }
}
