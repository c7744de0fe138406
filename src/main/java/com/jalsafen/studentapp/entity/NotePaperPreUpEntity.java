package com.jalsafen.studentapp.entity;

/**
 * A picture waiting to be uploaded on the paper detail screen: local path, type, position in the
 * list and isUpload (1 once uploaded).
 */
public class NotePaperPreUpEntity {
    private String path;
    private String type;
    private int position;
    private int isUpload;

    public int getIsUpload() {
        return isUpload;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
