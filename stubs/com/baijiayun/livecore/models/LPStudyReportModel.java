// Stand-in for the Baijiayun live-class room core (not served): a student's study report entry.
package com.baijiayun.livecore.models;

public class LPStudyReportModel {
    public String userNumber;
    public String userName;
    public String reportUrl;
    public String reportNo;
}
