/*
 * Print-finish callback handed to PrintHelper by the image page; it keeps a reference to that page
 * and does nothing when printing ends.
 */
package com.jalsafen.studentapp.ui.home;

import androidx.print.PrintHelper;

public class VipDocumentImageFinishListener implements PrintHelper.OnPrintFinishCallback {
    private final VipDocumentImageActivity activity;

    public VipDocumentImageFinishListener(VipDocumentImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }
}
