package com.jalsafen.studentapp.bijiyun.paper;

/**
 * One answer area on a printed paper page, in page coordinates: a pen point inside the rectangle
 * (x, y, width, height) belongs to question qid.
 */
public class AnswerArea {
    public int x;
    public int y;
    public int width;
    public int height;
    public String qid;
    public AreaType areaType;
    public String label;
}
