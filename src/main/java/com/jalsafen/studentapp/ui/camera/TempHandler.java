/*
 * An activity that, on creation, posts a no-op task to a Handler on the creating thread's looper,
 * so emptyTask runs once after onCreate returns.
 */
package com.jalsafen.studentapp.ui.camera;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

public final class TempHandler extends AppCompatActivity {
    public static final void emptyTask() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().post(() -> emptyTask());
    }
}
