/*
 * Groups a result into a CheckSummaryBean of three int totals and a list of CheckBean rows, each
 * pairing a ctid String with an int checkresult. The totals rightcount, errorcount and needcheck
 * are stored as given, not counted from checklist. So they can disagree with the rows.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CheckResultEntity {

    private CheckSummaryBean checksummary;
    /**
     * The getter returns this same list reference. It is null until set, so callers must check it
     * before iterating.
     */
    private List<CheckBean> checklist;

    public List<CheckBean> getChecklist() {
        return checklist;
    }

    public CheckSummaryBean getChecksummary() {
        return checksummary;
    }

    public void setChecklist(List<CheckBean> checklist) {
        this.checklist = checklist;
    }

    public void setChecksummary(CheckSummaryBean checksummary) {
        this.checksummary = checksummary;
    }

    public static class CheckSummaryBean {

        private int rightcount;
        private int errorcount;
        private int needcheck;

        public int getErrorcount() {
            return errorcount;
        }

        public int getNeedcheck() {
            return needcheck;
        }

        public int getRightcount() {
            return rightcount;
        }

        public void setErrorcount(int errorcount) {
            this.errorcount = errorcount;
        }

        public void setNeedcheck(int needcheck) {
            this.needcheck = needcheck;
        }

        public void setRightcount(int rightcount) {
            this.rightcount = rightcount;
        }
    }

    public static class CheckBean {

        /**
         * Raw int that reads 0 until set. This class gives no value of it a meaning.
         */
        private int checkresult;
        private String ctid;

        public int getCheckresult() {
            return checkresult;
        }

        public String getCtid() {
            return ctid;
        }

        public void setCheckresult(int checkresult) {
            this.checkresult = checkresult;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }
    }
}
