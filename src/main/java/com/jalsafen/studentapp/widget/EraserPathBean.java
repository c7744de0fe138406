/*
 * Holds one stroke's Path and its status, which the doodle views set to 0, 1 or 2 as the stroke
 * begins, moves and ends.
 */
package com.jalsafen.studentapp.widget;

import android.graphics.Path;

public class EraserPathBean {
    private Path path;
    private int status;

    public Path getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
