/*
 * Holds one page of a book as four separate values: a page id, a book id, a dzfileurl string and
 * an int selection flag. Nothing here links or checks them.
 */
package com.jalsafen.studentapp.entity;

public class BookPageEntity {

    private String pageid;
    /**
     * This is a primitive int, so it reads 0 until setSelected runs. This class gives no
     * particular value a meaning.
     */
    private int selected;
    private String dzfileurl;
    private String bookid;

    public String getBookid() {
        return bookid;
    }

    public String getDzfileurl() {
        return dzfileurl;
    }

    public String getPageid() {
        return pageid;
    }

    public int getSelected() {
        return selected;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setDzfileurl(String dzfileurl) {
        this.dzfileurl = dzfileurl;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
