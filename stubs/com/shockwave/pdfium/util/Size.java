// Stand-in for pdfium's Size (pdfium-android, com.shockwave.pdfium.util), which comes with the
// renderer that can't run on this host (see PdfiumCore): a page size in pixels.
package com.shockwave.pdfium.util;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
