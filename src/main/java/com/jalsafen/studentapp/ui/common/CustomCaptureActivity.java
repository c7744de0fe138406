/*
 * Hosts a ZXing barcode scan inside this app's own layout, with a back button, by driving a
 * CaptureManager from the activity lifecycle. The manager is built in init from the launching
 * intent's scan options and any saved state. The resume, pause, destroy, save and permission
 * callbacks are then forwarded to it, so init must have run before any of them.
 */
package com.jalsafen.studentapp.ui.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCustomCaptureBinding;
import com.journeyapps.barcodescanner.CaptureManager;

/**
 * 扫一扫: the QR scanner that IntentIntegrator opens (setCaptureActivity). The scan result goes back
 * to the calling activity, which reads it with IntentIntegrator.parseActivityResult.
 */
public class CustomCaptureActivity extends BaseActivity<ActivityCustomCaptureBinding> {

    /**
     * Created in init; the lifecycle overrides below call it without a null check, so they rely on
     * init having run first.
     */
    public CaptureManager captureManager;
    public Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // init() runs inside super.onCreate and needs the saved state for the capture manager.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The manager drives the scanner view from the layout, so the scan shows inside this
        // screen's own frame.
        captureManager = new CaptureManager(this, binding.zxingBarcodeScanner);
        captureManager.initializeFromIntent(getIntent(), savedState);
        // decode() asks for a single scan rather than continuous decoding.
        captureManager.decode();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        captureManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on so the capture manager can react to a camera permission request
        // it made itself.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the scanner view first; only keys it doesn't consume fall through to the
        // normal activity handling.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
