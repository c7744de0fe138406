/*
 * An activity holding an optional TextView, set through its accessor pair. On creation it animates
 * that view's rotation from 279 to 90 degrees over 700 milliseconds.
 */
package com.jalsafen.studentapp.ui.camera;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

public final class TempAnim extends AppCompatActivity {
    @Nullable
    public TextView tipView;

    @Nullable
    public final TextView getTipView() {
        return this.tipView;
    }

    public final void setTipView(@Nullable TextView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target is read here, so only a tipView assigned before onCreate runs is animated.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.tipView, "Rotation", new float[]{279.0F, 90.0F});
        objectAnimator.setDuration(700L);
        objectAnimator.start();
    }
}
