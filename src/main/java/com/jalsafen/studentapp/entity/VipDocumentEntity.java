/*
 * Read-only file record of six strings, with filesize and filemd5 kept as text. It implements
 * Serializable and all its fields are Strings, so it can be passed whole in an Intent or Bundle.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class VipDocumentEntity implements Serializable {
    private String filetype;
    private String showname;
    private String filename;
    private String filesize;
    private String fileobject;
    private String filemd5;

    public String getFilemd5() {
        return filemd5;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileobject() {
        return fileobject;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getShowname() {
        return showname;
    }
}
