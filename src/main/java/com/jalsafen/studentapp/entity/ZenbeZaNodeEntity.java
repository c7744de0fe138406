/*
 * Describes one course node: its id and type string, plus a nested NodeInfoBean with display and
 * playback values such as a title, subtitle, background picture, video URL and a list of strings.
 * All fields are strings or a string list with plain accessors and no checks. The nested bean is
 * stored by reference and is null until set, so callers must check it before reading its fields.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ZenbeZaNodeEntity {

    private String coursenodeid;
    private NodeInfoBean nodeinfo;
    /**
     * nodetype is free text; nothing here limits which values are accepted or links a type to
     * which NodeInfoBean fields are filled.
     */
    private String nodetype;

    public String getCoursenodeid() {
        return coursenodeid;
    }

    public NodeInfoBean getNodeinfo() {
        return nodeinfo;
    }

    public String getNodetype() {
        return nodetype;
    }

    public void setCoursenodeid(String coursenodeid) {
        this.coursenodeid = coursenodeid;
    }

    public void setNodeinfo(NodeInfoBean nodeinfo) {
        this.nodeinfo = nodeinfo;
    }

    public void setNodetype(String nodetype) {
        this.nodetype = nodetype;
    }

    public static class NodeInfoBean {

        private String bgpic;
        /**
         * candrag and cansetspeed are strings, not booleans, so compare them as text; nothing here
         * treats any value as true.
         */
        private String candrag;
        private String cansetspeed;
        private String nodetitle;
        private String questiontype;
        /**
         * Returned as the stored list itself, not a copy, and null until set.
         */
        private List<String> reqlist;
        private String subtitle;
        private String textshow;
        private String videourl;

        public String getBgpic() {
            return bgpic;
        }

        public String getCandrag() {
            return candrag;
        }

        public String getCansetspeed() {
            return cansetspeed;
        }

        public String getNodetitle() {
            return nodetitle;
        }

        public String getQuestiontype() {
            return questiontype;
        }

        public List<String> getReqlist() {
            return reqlist;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTextshow() {
            return textshow;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setBgpic(String bgpic) {
            this.bgpic = bgpic;
        }

        public void setCandrag(String candrag) {
            this.candrag = candrag;
        }

        public void setCansetspeed(String cansetspeed) {
            this.cansetspeed = cansetspeed;
        }

        public void setNodetitle(String nodetitle) {
            this.nodetitle = nodetitle;
        }

        public void setQuestiontype(String questiontype) {
            this.questiontype = questiontype;
        }

        public void setReqlist(List<String> reqlist) {
            this.reqlist = reqlist;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTextshow(String textshow) {
            this.textshow = textshow;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }
    }
}
