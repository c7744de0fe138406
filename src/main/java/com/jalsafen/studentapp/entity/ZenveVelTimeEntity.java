package com.jalsafen.studentapp.entity;

/**
 * Same shape as NewWordBookTimeEntity: an int th that defaults to 0 and a String tw that defaults
 * to null.
 */
public class ZenveVelTimeEntity {

    private int th;
    private String tw;

    public int getTh() {
        return th;
    }

    public String getTw() {
        return tw;
    }

    public void setTh(int th) {
        this.th = th;
    }

    public void setTw(String tw) {
        this.tw = tw;
    }

    @Override
    public String toString() {
        // Lists tw before th and quotes tw. For tw "a" and th 2 it gives
        // ZenveVelTimeEntity{tw='a', th=2}.
        return "ZenveVelTimeEntity{" +
                "tw='" + tw + '\'' +
                ", th=" + th +
                '}';
    }
}
