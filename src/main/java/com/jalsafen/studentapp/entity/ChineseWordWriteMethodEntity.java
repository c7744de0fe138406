/*
 * Holds one word with three String fields named for stroke order: strokeorderhtml, strokesvg and
 * strokeordername. All three are kept as raw text. Nothing here parses the HTML or SVG, so each
 * getter returns exactly what its setter received.
 */
package com.jalsafen.studentapp.entity;

public class ChineseWordWriteMethodEntity {

    private String strokeorderhtml;
    private String word;
    private String strokesvg;
    private String strokeordername;

    public String getStrokeorderhtml() {
        return strokeorderhtml;
    }

    public String getStrokeordername() {
        return strokeordername;
    }

    public String getStrokesvg() {
        return strokesvg;
    }

    public String getWord() {
        return word;
    }

    public void setStrokeorderhtml(String strokeorderhtml) {
        this.strokeorderhtml = strokeorderhtml;
    }

    public void setStrokeordername(String strokeordername) {
        this.strokeordername = strokeordername;
    }

    public void setStrokesvg(String strokesvg) {
        this.strokesvg = strokesvg;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
