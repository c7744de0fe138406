/*
 * Wraps one PgResultDataBean, whose fields hold a zwcid, a uid, a title, a content string and a
 * list of PgResultStepEntity items. The outer getter returns null until setPgresultdata runs, so
 * callers must check it before reading any nested field.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetZwPgResultResEntity {

    private PgResultDataBean pgresultdata;

    public PgResultDataBean getPgresultdata() {
        return pgresultdata;
    }

    public void setPgresultdata(PgResultDataBean pgresultdata) {
        this.pgresultdata = pgresultdata;
    }

    /**
     * This is a static nested class, so its instances need no outer GetZwPgResultResEntity and can
     * be built and filled on their own before being attached.
     */
    public static class PgResultDataBean {

        private String zwcid;
        private String uid;
        private String title;
        private String content;
        /**
         * getPgresultlist returns this reference directly rather than a copy, so edits to the
         * returned list show up here.
         */
        private List<PgResultStepEntity> pgresultlist;

        public String getContent() {
            return content;
        }

        public List<PgResultStepEntity> getPgresultlist() {
            return pgresultlist;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getZwcid() {
            return zwcid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPgresultlist(List<PgResultStepEntity> pgresultlist) {
            this.pgresultlist = pgresultlist;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setZwcid(String zwcid) {
            this.zwcid = zwcid;
        }
    }
}
