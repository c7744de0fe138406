/*
 * Carries two task lists, history and plan, plus an rtcengine string, as a mutable holder whose
 * getters return the stored references as they are, so callers share the lists.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetRtcReviewPlanListResEntity {
    private List<RtcReviewTaskEntity> historylist;
    private List<RtcReviewTaskEntity> planlist;
    /**
     * Plain string, null until setRtcengine runs.
     */
    private String rtcengine;

    public List<RtcReviewTaskEntity> getHistorylist() {
        return historylist;
    }

    public List<RtcReviewTaskEntity> getPlanlist() {
        return planlist;
    }

    public String getRtcengine() {
        return rtcengine;
    }

    public void setHistorylist(List<RtcReviewTaskEntity> historylist) {
        this.historylist = historylist;
    }

    public void setPlanlist(List<RtcReviewTaskEntity> planlist) {
        this.planlist = planlist;
    }

    public void setRtcengine(String rtcengine) {
        this.rtcengine = rtcengine;
    }
}
