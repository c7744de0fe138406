/*
 * Describes one course file entry with a filename, a path, a title and an isdir flag.
 */
package com.jalsafen.studentapp.entity;

public class EnCourseFileEntity {
    private String filename;
    private String path;
    private String title;
    /**
     * An entry whose source omits this flag reads 0, the first value in the field's note.
     */
    private int isdir;//0:文件、1:文件夹

    public String getFilename() {
        return filename;
    }

    public int getIsdir() {
        return isdir;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIsdir(int isdir) {
        this.isdir = isdir;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
