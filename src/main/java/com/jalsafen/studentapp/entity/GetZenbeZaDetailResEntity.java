/*
 * Holds the detail of one AI side task: a list of ZenbeZaNodeEntity nodes plus a nested
 * BaseInfoBean holding a bgpic, a title and a courseid. The node list and the base info are set
 * separately, and neither setter checks or copies its argument, so either one can be null on its
 * own.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取人工智能支线任务详情返回信息
 */
public class GetZenbeZaDetailResEntity {
    private List<ZenbeZaNodeEntity> nodelist;
    private BaseInfoBean baseinfo;

    public BaseInfoBean getBaseinfo() {
        return baseinfo;
    }

    public List<ZenbeZaNodeEntity> getNodelist() {
        return nodelist;
    }

    public void setBaseinfo(BaseInfoBean baseinfo) {
        this.baseinfo = baseinfo;
    }

    public void setNodelist(List<ZenbeZaNodeEntity> nodelist) {
        this.nodelist = nodelist;
    }

    /**
     * BaseInfoBean is a static nested class, so it can be created without a
     * GetZenbeZaDetailResEntity instance.
     */
    public static class BaseInfoBean {
        /**
         * bgpic
         * title
         * courseid
         */

        private String bgpic;
        private String title;
        private String courseid;

        public String getBgpic() {
            return bgpic;
        }

        public String getTitle() {
            return title;
        }

        public String getCourseid() {
            return courseid;
        }

        public void setBgpic(String bgpic) {
            this.bgpic = bgpic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }
    }
}
