// Stand-in for the host's PDF renderer (android.graphics.pdf.PdfRenderer): Robolectric, the app's
// host here, has none (its descriptor handling fails before a page is read). This shadow, declared
// in robolectric.properties for the README's start and the tests, reads the file through the
// pdfium stand-in (stubs/com/shockwave/pdfium: page count and MediaBox sizes from the page tree; a
// file that is not a PDF is an IOException) and draws each page blank white.
package com.jalsafen.studentapp.shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;
    final PdfiumCore core = new PdfiumCore(RuntimeEnvironment.getApplication());
    PdfDocument document;

    /** Reads the file through the descriptor (the pdfium stand-in closes its file once read). */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        document = core.newDocument(input, null);
    }

    @Implementation
    protected int getPageCount() {
        return core.getPageCount(document);
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        core.openPage(document, index);
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        core.closeDocument(document);
    }
}
