/*
 * Bundles the jfexplain string, a list of GameMemberEntity items in ranklist and a single
 * GameMemberEntity in selfinfo. selfinfo is its own field rather than an index into ranklist, so
 * it is set and read independently, and the member type is imported from the adapter package.
 */
package com.jalsafen.studentapp.entity;

import com.jalsafen.studentapp.adapter.GameMemberEntity;

import java.util.List;

public class GetGame24RankResEntity {
    private String jfexplain;
    private List<GameMemberEntity> ranklist;
    private GameMemberEntity selfinfo;

    public String getJfexplain() {
        return jfexplain;
    }

    public List<GameMemberEntity> getRanklist() {
        return ranklist;
    }

    public GameMemberEntity getSelfinfo() {
        return selfinfo;
    }

    public void setJfexplain(String jfexplain) {
        this.jfexplain = jfexplain;
    }

    public void setRanklist(List<GameMemberEntity> ranklist) {
        this.ranklist = ranklist;
    }

    public void setSelfinfo(GameMemberEntity selfinfo) {
        this.selfinfo = selfinfo;
    }
}
