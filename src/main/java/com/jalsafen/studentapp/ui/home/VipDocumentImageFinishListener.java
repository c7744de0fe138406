package com.jalsafen.studentapp.ui.home;

import printer.ImagePrinter;

/**
 * Print callback that holds the activity but does nothing when printing finishes.
 */
public class VipDocumentImageFinishListener implements ImagePrinter.PrintCallback {
    private final VipDocumentImageActivity activity;

    public VipDocumentImageFinishListener(VipDocumentImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }
}
