/*
 * Holds the result of finishing a game: the game time as a string and a list of GameMemberEntity
 * entries, preandnextlist.
 */
package com.jalsafen.studentapp.entity;

import com.jalsafen.studentapp.adapter.GameMemberEntity;

import java.util.List;

//完成游戏返回信息
public class FinishGameResEntity {
    /**
     * thisgametime

     * preandnextlist
     */

    private String thisgametime;
    /**
     * The setter stores the list it is given without copying it, so later changes a caller makes
     * to that list also show through this object.
     */
    private List<GameMemberEntity> preandnextlist;

    public String getThisgametime() {
        return thisgametime;
    }

    public List<GameMemberEntity> getPreandnextlist() {
        return preandnextlist;
    }

    public void setThisgametime(String thisgametime) {
        this.thisgametime = thisgametime;
    }

    public void setPreandnextlist(List<GameMemberEntity> preandnextlist) {
        this.preandnextlist = preandnextlist;
    }
}
