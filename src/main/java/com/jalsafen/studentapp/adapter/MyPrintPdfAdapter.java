/*
 * Hands an existing PDF file to the Android print framework. onLayout reports a document without a
 * page count, and onWrite copies the file at mFilePath byte for byte into the destination
 * descriptor. The file is streamed as is, so it is written whole whatever pages are requested.
 */
package com.jalsafen.studentapp.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyPrintPdfAdapter extends PrintDocumentAdapter {
    private String mFilePath;

    public MyPrintPdfAdapter(String filePath) {
        this.mFilePath = filePath;
    }


    /**
     * Layout ignores both attribute sets; passing true to onLayoutFinished marks the content as
     * changed for the new attributes.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback,
                         Bundle extras) {

        // Respond to cancellation request
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        // Return print information to print framework
        PrintDocumentInfo info = new PrintDocumentInfo
                .Builder("name")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // Content layout reflow complete
        callback.onLayoutFinished(info, true);


    }


    @Override
    public void onWrite(PageRange[] pages,
                        ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Both streams start null so the finally block closes only the ones actually opened,
        // output first and then input.
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(mFilePath);
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            // read returns -1 at end of file, which ends the copy; each pass writes only the
            // bytesRead bytes just filled.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }

            // The requested ranges in pages are not consulted; on success the callback reports all
            // pages.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (FileNotFoundException ee) {
            ee.printStackTrace();
            callback.onWriteFailed(ee.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure, such as the NullPointerException FileInputStream throws for a
            // null path, goes through the same failure callback with its message.
            callback.onWriteFailed(e.getMessage());
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
