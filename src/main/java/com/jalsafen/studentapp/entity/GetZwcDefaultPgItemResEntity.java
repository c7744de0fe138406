/*
 * Wraps a list of PgItemBean entries, each of which pairs an item string with an int selected
 * value.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetZwcDefaultPgItemResEntity {

    private List<PgItemBean> pgitem;

    public List<PgItemBean> getPgitem() {
        return pgitem;
    }

    public void setPgitem(List<PgItemBean> pgitem) {
        this.pgitem = pgitem;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance.
     */
    public static class PgItemBean {

        private String item;
        /**
         * Primitive int, so it reads as 0 when never set, and no range is enforced on it.
         */
        private int selected;

        public String getItem() {
            return item;
        }

        public int getSelected() {
            return selected;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
