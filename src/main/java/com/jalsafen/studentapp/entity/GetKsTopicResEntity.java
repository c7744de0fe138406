/*
 * Holds a list of topic strings, a topic type string and a page title string.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetKsTopicResEntity {
    private List<String> kstopiclist;

    /**
     * Kept as a free string, so any value the setter receives is stored; nothing here limits it to
     * the two values named beside it.
     */
    private String kstopictype;//mistakeclear-误题清理topic-主题知识点

    private String topicpagetitle;

    public List<String> getKstopiclist() {
        return kstopiclist;
    }

    public String getKstopictype() {
        return kstopictype;
    }

    public String getTopicpagetitle() {
        return topicpagetitle;
    }

    public void setKstopiclist(List<String> kstopiclist) {
        this.kstopiclist = kstopiclist;
    }

    public void setKstopictype(String kstopictype) {
        this.kstopictype = kstopictype;
    }

    public void setTopicpagetitle(String topicpagetitle) {
        this.topicpagetitle = topicpagetitle;
    }
}
