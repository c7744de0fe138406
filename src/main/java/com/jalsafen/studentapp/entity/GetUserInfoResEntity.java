/*
 * Bundles a UserInfoEntity, a nested BbsUserInfoBean of three counts, the int fields canusebbs,
 * showaddr and showexpress, and an extuselist of MineExtEnterEntity. Each accessor reads or writes
 * its field directly with no checks or copies. Object fields are null and int fields are 0 until
 * they are set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserInfoResEntity {
    private UserInfoEntity userinfo;

    public UserInfoEntity getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoEntity userinfo) {
        this.userinfo = userinfo;
    }

    private BbsUserInfoBean bbsuserinfo;
    /**
     * Like showaddr and showexpress, this int has no range check and reads as 0 when it is never
     * set.
     */
    private int canusebbs;

    private  int showaddr;

    private  int showexpress;

    public int getShowaddr() {
        return showaddr;
    }

    public void setShowaddr(int showaddr) {
        this.showaddr = showaddr;
    }

    public int getShowexpress() {
        return showexpress;
    }

    public void setShowexpress(int showexpress) {
        this.showexpress = showexpress;
    }

    public BbsUserInfoBean getBbsuserinfo() {
        return bbsuserinfo;
    }

    public void setBbsuserinfo(BbsUserInfoBean bbsuserinfo) {
        this.bbsuserinfo = bbsuserinfo;
    }

    public int getCanusebbs() {
        return canusebbs;
    }

    public void setCanusebbs(int canusebbs) {
        this.canusebbs = canusebbs;
    }

    public List<MineExtEnterEntity> getExtuselist() {
        return extuselist;
    }

    public void setExtuselist(List<MineExtEnterEntity> extuselist) {
        this.extuselist = extuselist;
    }

    private List<MineExtEnterEntity> extuselist;

    /**
     * A nested static class, so it can be created without an outer instance. Its three counts are
     * kept as strings, not numbers, so callers must parse them before doing arithmetic.
     */
    public static class BbsUserInfoBean {

        private String fancount;
        private String followcount;
        private String getlike;

        public String getFancount() {
            return fancount;
        }

        public void setFancount(String fancount) {
            this.fancount = fancount;
        }

        public String getFollowcount() {
            return followcount;
        }

        public void setFollowcount(String followcount) {
            this.followcount = followcount;
        }

        public String getGetlike() {
            return getlike;
        }

        public void setGetlike(String getlike) {
            this.getlike = getlike;
        }
    }
}
