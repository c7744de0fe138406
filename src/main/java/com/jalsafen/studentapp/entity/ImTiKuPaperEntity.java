/*
 * Read-only paper record with eight string fields: tikupaperid and papertitle, composetime,
 * questioncount, and the student's uid, nickname, avatar and class name.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuPaperEntity {
    private String tikupaperid;
    private String papertitle;
    private String composetime;
    /**
     * questioncount is a String, not an int, so any arithmetic needs an explicit parse by the
     * caller.
     */
    private String questioncount;
    private String studentuid;
    private String nickname;
    private String avatar;
    private String studentclassname;

    public String getAvatar() {
        return avatar;
    }

    public String getComposetime() {
        return composetime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPapertitle() {
        return papertitle;
    }

    public String getQuestioncount() {
        return questioncount;
    }

    public String getStudentclassname() {
        return studentclassname;
    }

    public String getStudentuid() {
        return studentuid;
    }

    public String getTikupaperid() {
        return tikupaperid;
    }
}
