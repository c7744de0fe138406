/*
 * Describes one paper-analysis purchase option with id, name and price as strings; the price is
 * text, so callers parse it before any arithmetic.
 */
package com.jalsafen.studentapp.entity;

public class PaperAnalysisGoodsEntity {

    /**
     * Null until set; no setter validates its input.
     */
    private String goodid;
    private String goodprice;
    private String goodsname;

    public String getGoodid() {
        return goodid;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public String getGoodsname() {
        return goodsname;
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
}
