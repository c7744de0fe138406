// Stand-in for the Baijiayun live-class room core (not served): one small-blackboard picture of a study report.
package com.baijiayun.livecore.models.studyreport;

public class LPBlackboardInfoModel {
    public String url;
}
