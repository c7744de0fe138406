// Stand-in for a page of the host's PDF renderer (android.graphics.pdf.PdfRenderer.Page), which
// Robolectric lacks (see ShadowPdfRenderer): the page's size in points from its MediaBox, drawn as
// a blank white page.
package com.jalsafen.studentapp.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {

    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.renderer = Shadow.extract(renderer);
        this.index = index;
    }

    @Implementation
    protected int getWidth() {
        return renderer.core.getPageWidthPoint(renderer.document, index);
    }

    @Implementation
    protected int getHeight() {
        return renderer.core.getPageHeightPoint(renderer.document, index);
    }

    /** Draws the page where the transform puts it (without one, over the whole bitmap), inside destClip. */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        RectF page = new RectF(0, 0, destination.getWidth(), destination.getHeight());
        if (transform != null) {
            page.set(0, 0, getWidth(), getHeight());
            transform.mapRect(page);
        }
        Canvas canvas = new Canvas(destination);
        if (destClip != null) {
            canvas.clipRect(destClip);
        }
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(page, white);
    }

    @Implementation
    protected void close() {
    }
}
