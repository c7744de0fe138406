/*
 * Models one level of a browsable tree. parentid names the level, breadcrumb lists id/filename
 * pairs for the path above it, and list holds the entries inside it. Folders and files share one
 * entry type and are told apart only through isDirectory.
 */
package com.jalsafen.studentapp.entity;

import android.text.TextUtils;

import java.util.List;

public class BrowseCoursewareDataEntity {

    private String parentid;
    /**
     * Both getters return the stored list itself, so a caller that edits a returned list edits
     * this object. Either list is null until its setter runs.
     */
    private List<BreadcrumbItem> breadcrumb;
    private List<CoursewareBrowserItem> list;

    public List<BreadcrumbItem> getBreadcrumb() {
        return breadcrumb;
    }

    public List<CoursewareBrowserItem> getList() {
        return list;
    }

    public String getParentid() {
        return parentid;
    }

    public void setBreadcrumb(List<BreadcrumbItem> breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public void setList(List<CoursewareBrowserItem> list) {
        this.list = list;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    /**
     * One step of the path above the current level, kept as an id and a filename string.
     */
    public static class BreadcrumbItem {

        private String id;
        private String filename;

        public String getFilename() {
            return filename;
        }

        public String getId() {
            return id;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One entry of the current level. The same type serves both folders and files, and only ext
     * separates them.
     */
    public static class CoursewareBrowserItem{

        private String id;
        private String name;
        private String ext;
        private String url;
        private String fileurl;
        /**
         * Kept as a raw int that reads 0 until set. No value is interpreted in this class.
         */
        private int transcode_status;

        public String getExt() {
            return ext;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTranscode_status() {
            return transcode_status;
        }

        public String getUrl() {
            return url;
        }

        /**
         * TextUtils.equals returns false for a null ext and otherwise compares exactly. So only
         * the lowercase "dir" counts, and "DIR" or "dir " give false.
         */
        public boolean isDirectory(){
            return TextUtils.equals("dir",ext);
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTranscode_status(int transcode_status) {
            this.transcode_status = transcode_status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
