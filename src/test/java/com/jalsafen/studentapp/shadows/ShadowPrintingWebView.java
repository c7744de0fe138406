// Stand-in for the web view's print adapter (WebView.createPrintDocumentAdapter), which answers
// null on the app's host here (Robolectric has no web engine to lay pages out). Robolectric's own
// web view shadow with an adapter added: its layout answers the page's count of blank pages (the
// content's height over the paper's height, at least one) and its write puts those pages, blank,
// at the paper's size, into the file the code hands it as a PDF. Declared in robolectric.properties.
package com.jalsafen.studentapp.shadows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {

    @RealObject
    private WebView webView;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter() {
        return createPrintDocumentAdapter("default");
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new BlankPagesAdapter(documentName, webView.getContentHeight());
    }

    private static class BlankPagesAdapter extends PrintDocumentAdapter {

        private final String name;
        /** The content's height in CSS pixels (96 to the inch). */
        private final int contentHeight;
        private PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
        private int pageCount;

        BlankPagesAdapter(String name, int contentHeight) {
            this.name = name;
            this.contentHeight = contentHeight;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            if (newAttributes.getMediaSize() != null) {
                mediaSize = newAttributes.getMediaSize();
            }
            pageCount = Math.max(1, (int) Math.ceil(contentHeight / (mediaSize.getHeightMils() * 96 / 1000f)));
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(pageCount)
                    .build(), true);
        }

        /** Writes the pages of the ranges that are laid out; the descriptor stays the caller's. */
        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            List<PageRange> written = new ArrayList<>();
            int count = 0;
            for (PageRange range : pages) {
                int end = Math.min(range.getEnd(), pageCount - 1);
                if (range.getStart() <= end) {
                    written.add(new PageRange(range.getStart(), end));
                    count += end - range.getStart() + 1;
                }
            }
            try {
                new FileOutputStream(destination.getFileDescriptor()).write(
                        blankPdf(count, mediaSize.getWidthMils() * 72 / 1000, mediaSize.getHeightMils() * 72 / 1000));
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
                return;
            }
            callback.onWriteFinished(written.toArray(new PageRange[0]));
        }
    }

    /** A PDF of count blank pages of width x height points: catalog, page tree, pages, xref. */
    private static byte[] blankPdf(int count, int width, int height) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(3 + i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + count
                + " /MediaBox [0 0 " + width + " " + height + "] >>");
        for (int i = 0; i < count; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R >>");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
