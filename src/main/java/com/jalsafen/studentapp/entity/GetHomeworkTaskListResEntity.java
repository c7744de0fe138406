/*
 * Pairs one ClockTaskBaseInfoBean with a list of HomeworkTaskEntity items. The nested bean carries
 * a title and three int counters. finishtask and totaltask are stored separately and never checked
 * against each other or against the size of tasklist, so nothing here keeps finishtask at or below
 * totaltask.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHomeworkTaskListResEntity {
    private ClockTaskBaseInfoBean clocktaskbaseinfo;
    private List<HomeworkTaskEntity> tasklist;

    public ClockTaskBaseInfoBean getClocktaskbaseinfo() {
        return clocktaskbaseinfo;
    }

    public List<HomeworkTaskEntity> getTasklist() {
        return tasklist;
    }

    public void setClocktaskbaseinfo(ClockTaskBaseInfoBean clocktaskbaseinfo) {
        this.clocktaskbaseinfo = clocktaskbaseinfo;
    }

    public void setTasklist(List<HomeworkTaskEntity> tasklist) {
        this.tasklist = tasklist;
    }

    /**
     * Static nested, so it can be built without an outer instance; its int fields start at 0, so a
     * bean whose setters were never called reports finishtask 0 and totaltask 0.
     */
    public static class ClockTaskBaseInfoBean {
        private String clockhomeworktitle;
        private int finishtask;
        /**
         * gotosavejobpage is an int, not a boolean, and any value passed to its setter is kept as
         * given.
         */
        private int gotosavejobpage;
        private int totaltask;

        public String getClockhomeworktitle() {
            return clockhomeworktitle;
        }

        public int getFinishtask() {
            return finishtask;
        }

        public int getGotosavejobpage() {
            return gotosavejobpage;
        }

        public int getTotaltask() {
            return totaltask;
        }

        public void setClockhomeworktitle(String clockhomeworktitle) {
            this.clockhomeworktitle = clockhomeworktitle;
        }

        public void setFinishtask(int finishtask) {
            this.finishtask = finishtask;
        }

        public void setGotosavejobpage(int gotosavejobpage) {
            this.gotosavejobpage = gotosavejobpage;
        }

        public void setTotaltask(int totaltask) {
            this.totaltask = totaltask;
        }
    }
}
