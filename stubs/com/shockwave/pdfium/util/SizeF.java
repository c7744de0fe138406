// Stand-in for pdfium's SizeF (pdfium-android, com.shockwave.pdfium.util), which comes with the
// renderer that can't run on this host (see PdfiumCore): a scaled page size.
package com.shockwave.pdfium.util;

public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
