/*
 * Describes one VIP purchase option: id, name, price, two promotional texts and an int flag, each
 * stored and returned unchanged.
 */
package com.jalsafen.studentapp.entity;

public class NoteVIPGoodsEntity {

    private String goodid;
    /**
     * The price is text, not a number, so any arithmetic or comparison needs the caller to parse
     * it first.
     */
    private String goodprice;
    private String goodsname;
    private String middlegraytext;
    /**
     * An int companion to middlegraytext, stored separately; it defaults to 0 until set, and this
     * class never reads it to change the text.
     */
    private int middlegraytexthaveline;
    private String topredtext;

    public String getGoodid() {
        return goodid;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getMiddlegraytext() {
        return middlegraytext;
    }

    public int getMiddlegraytexthaveline() {
        return middlegraytexthaveline;
    }

    public String getTopredtext() {
        return topredtext;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setMiddlegraytext(String middlegraytext) {
        this.middlegraytext = middlegraytext;
    }

    public void setMiddlegraytexthaveline(int middlegraytexthaveline) {
        this.middlegraytexthaveline = middlegraytexthaveline;
    }

    public void setTopredtext(String topredtext) {
        this.topredtext = topredtext;
    }
}
