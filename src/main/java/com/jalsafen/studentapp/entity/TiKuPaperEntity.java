/*
 * Holds three strings and an int questioncount, with getters and setters and no logic.
 */
package com.jalsafen.studentapp.entity;

public class TiKuPaperEntity {

    /**
     * composetime is a string, so ordering by it compares text, not time.
     */
    private String composetime;
    private String papertitle;
    /**
     * questioncount is independent data that reads 0 until set; this class holds no list of
     * questions to count.
     */
    private int questioncount;
    private String tikupaperid;

    public String getComposetime() {
        return composetime;
    }

    public String getPapertitle() {
        return papertitle;
    }

    public int getQuestioncount() {
        return questioncount;
    }

    public String getTikupaperid() {
        return tikupaperid;
    }

    public void setComposetime(String composetime) {
        this.composetime = composetime;
    }

    public void setPapertitle(String papertitle) {
        this.papertitle = papertitle;
    }

    public void setQuestioncount(int questioncount) {
        this.questioncount = questioncount;
    }

    public void setTikupaperid(String tikupaperid) {
        this.tikupaperid = tikupaperid;
    }
}
