/*
 * Type entry with kstypeid, kstypename, ksexample, gradeid and gradegroupname strings, plus a
 * topiccount int, which is the only field with a setter.
 */
package com.jalsafen.studentapp.entity;

public class KsCreaterTypeEntity {
    /**
     * Defaults to 0; setTopiccount lets a caller change it without touching the read-only strings.
     */
    private int topiccount;
    private String kstypeid;
    private String gradeid;
    private String gradegroupname;
    private String kstypename;
    private String ksexample;

    public String getGradegroupname() {
        return gradegroupname;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getKsexample() {
        return ksexample;
    }

    public String getKstypeid() {
        return kstypeid;
    }

    public String getKstypename() {
        return kstypename;
    }

    public int getTopiccount() {
        return topiccount;
    }

    public void setTopiccount(int topiccount) {
        this.topiccount = topiccount;
    }
}
