/*
 * Describes one courseware file and its transcoded result: the source file's ids, name, URL, page
 * count and status, plus a nested bean with the transcoded output size, URL prefix and per-page
 * images. Data is reached one level at a time, from the outer entity to its VolcTranscodedBean to
 * a list of VolcTranscodedImageBean entries, through getters that return null when a level is
 * unset. The outer and nested beans each carry their own fileId, fileName and transcodeMode, with
 * no syncing between the copies.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VolcCoursewareEntity {
    private String fileId;
    private String fileName;
    private String id;
    private String kind;
    /**
     * Page count as an int, 0 when unset; nothing here ties it to the size of the transcoded
     * images list.
     */
    private int pageCount;
    private String sourceUrl;
    private int status;
    private String title;
    /**
     * Transcode mode is an int here but a String in VolcTranscodedBean, so comparing the two needs
     * a conversion.
     */
    private int transcodeMode;
    private String volcTaskId;
    /**
     * Null until set; callers must check it before reading images or prefixUrl.
     */
    private VolcTranscodedBean volcTranscoded;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTranscodeMode() {
        return transcodeMode;
    }

    public String getVolcTaskId() {
        return volcTaskId;
    }

    public VolcTranscodedBean getVolcTranscoded() {
        return volcTranscoded;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranscodeMode(int transcodeMode) {
        this.transcodeMode = transcodeMode;
    }

    public void setVolcTaskId(String volcTaskId) {
        this.volcTaskId = volcTaskId;
    }

    public void setVolcTranscoded(VolcTranscodedBean volcTranscoded) {
        this.volcTranscoded = volcTranscoded;
    }

    public static class VolcTranscodedBean {
        private String fileId;
        private String fileName;
        /**
         * Height and width are Strings, unlike the int page count, so any size math has to parse
         * them and handle null or non-numeric text.
         */
        private String height;
        private List<VolcTranscodedImageBean> images;
        /**
         * Stored as received; this class never joins it with the image entries, so how it combines
         * with img is left to callers.
         */
        private String prefixUrl;
        private String transcodeMode;
        private String width;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getHeight() {
            return height;
        }

        public List<VolcTranscodedImageBean> getImages() {
            return images;
        }

        public String getPrefixUrl() {
            return prefixUrl;
        }

        public String getTranscodeMode() {
            return transcodeMode;
        }

        public String getWidth() {
            return width;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setImages(List<VolcTranscodedImageBean> images) {
            this.images = images;
        }

        public void setPrefixUrl(String prefixUrl) {
            this.prefixUrl = prefixUrl;
        }

        public void setTranscodeMode(String transcodeMode) {
            this.transcodeMode = transcodeMode;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    public static class VolcTranscodedImageBean {
        private String img;
        /**
         * Page id of one image; the field and accessor names use underscores, unlike the camelCase
         * names elsewhere in this file.
         */
        private int page_id;
        private String thumbnail_url;

        public String getImg() {
            return img;
        }

        public int getPage_id() {
            return page_id;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }
    }
}
