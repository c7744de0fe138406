package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * Who is on stage in a small class and when the next rotation is due. Arrives in the join reply,
 * from the rotation poll, and as a "smclass_roster" room message parsed with fastjson (hence the
 * setters). enabled is a Boolean: the class screen treats a missing value as enabled.
 */
public class SmallClassRotationStateEntity {
    private long nextRotationAt;
    private boolean ended;
    private long seq;
    private Boolean enabled;
    private long serverTime;
    private List<String> onStageUids;
    private boolean advanced;

    public Boolean getEnabled() {
        return enabled;
    }

    public long getNextRotationAt() {
        return nextRotationAt;
    }

    public List<String> getOnStageUids() {
        return onStageUids;
    }

    public long getSeq() {
        return seq;
    }

    public long getServerTime() {
        return serverTime;
    }

    public boolean isAdvanced() {
        return advanced;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setAdvanced(boolean advanced) {
        this.advanced = advanced;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public void setNextRotationAt(long nextRotationAt) {
        this.nextRotationAt = nextRotationAt;
    }

    public void setOnStageUids(List<String> onStageUids) {
        this.onStageUids = onStageUids;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
