// Stand-in for pdfium's core (pdfium-android, com.shockwave.pdfium), the renderer under
// AndroidPdfViewer (PDFView): its decoder is a native library built for Android that can't run on
// this host. Documents are read by PdfDocument (page count and page sizes from the page tree);
// every page is drawn as a blank white page of its size.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    /** The screen's density: page sizes are given in its pixels. */
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Reads the document through the descriptor, whose file it then closes: the pages are kept
     * in memory, so nothing more is read from it.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return new PdfDocument(out.toByteArray());
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    /** Opens a page: its index stands for it. */
    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageSizes.size()) {
            throw new IllegalArgumentException("No page " + pageIndex);
        }
        return pageIndex;
    }

    /** The page's size in the screen's pixels. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size(Math.round(points[0] * dpi / 72f), Math.round(points[1] * dpi / 72f));
    }

    /** The page's width in points (1/72 inch). */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        return Math.round(doc.pageSizes.get(index)[0]);
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return Math.round(doc.pageSizes.get(index)[1]);
    }

    /** Draws the page, scaled to drawSizeX x drawSizeY at (startX, startY), into the bitmap: white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, white);
    }

    /** The page's links: a blank page has none. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
        doc.pageSizes.clear();
    }
}
