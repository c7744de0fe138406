/*
 * Holds one course record as mutable fields: ids, a title, image URLs, a price, timestamps and
 * several int status codes, each with a plain getter and setter. Prices and times are stored as
 * strings, so sorting or arithmetic needs parsing first. Int fields start at 0 when unset, so 0
 * can't be told apart from a sent zero.
 */
package com.jalsafen.studentapp.entity;

public class AdminCourseEntity {

    private String created_at;
    /**
     * Both timestamps are raw strings; their format is whatever was set, and nothing here parses
     * or compares them.
     */
    private String expire_at;
    private String id;
    private String img_url;
    /**
     * A second image URL kept beside img_url; each is set and read on its own, with no fallback
     * between them.
     */
    private String img_url_compressed;
    /**
     * Kept as text, so a value like "9.90" must be converted before arithmetic, or + would join
     * strings and comparison would go by character.
     */
    private String price;
    private String product_id;
    private String purchase_name;
    /**
     * Plain int codes that accept any value; this class fixes no meaning or range for them.
     */
    private int sale_status;
    private int state;
    private String title;
    private String user_id;

    /*是否折叠*/
    private int foldstatus;
    private int is_stop_sell;

    public String getCreated_at() {
        return created_at;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPurchase_name() {
        return purchase_name;
    }

    public int getSale_status() {
        return sale_status;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPurchase_name(String purchase_name) {
        this.purchase_name = purchase_name;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getFoldstatus() {
        return foldstatus;
    }

    public void setFoldstatus(int foldstatus) {
        this.foldstatus = foldstatus;
    }

    public int getIs_stop_sell() {
        return is_stop_sell;
    }

    public void setIs_stop_sell(int is_stop_sell) {
        this.is_stop_sell = is_stop_sell;
    }

    public String getImg_url_compressed() {
        return img_url_compressed;
    }

    public void setImg_url_compressed(String img_url_compressed) {
        this.img_url_compressed = img_url_compressed;
    }
}
