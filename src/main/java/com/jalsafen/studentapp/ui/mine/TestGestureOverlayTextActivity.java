/*
 * Recognises handwriting drawn on the gestures overlay by matching it against a gesture library
 * loaded from a raw resource in init; the activity closes if that library fails to load. Each
 * finished stroke is matched, and only the best prediction scoring above 1.0 is shown as a toast
 * and appended to textView1.
 */
package com.jalsafen.studentapp.ui.mine;

import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestGestureoverlayTextBinding;

import java.util.ArrayList;

public class TestGestureOverlayTextActivity extends BaseActivity<ActivityTestGestureoverlayTextBinding> implements GestureOverlayView.OnGesturePerformedListener {
    public GestureLibrary gestureLibrary;

    @Override
    public void init() {
        //设置文本框内容
        binding.textView1.setText("手写字体识别：");

        //设置手势监听器
        binding.gestures.addOnGesturePerformedListener(this);

        //加载手势(库)
        gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.gestures);
        // When load() returns false the activity ends, so onGesturePerformed only works against a
        // loaded library.
        if (!gestureLibrary.load()) {
            finish();
        }
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        //从手势库中识别手势
        ArrayList<Prediction> gestures = gestureLibrary.recognize(gesture);
        // Predictions come back best first; an empty list, or a top score of 1.0 or less, adds
        // nothing.
        if (gestures.size() > 0) {
            Prediction prediction = gestures.get(0);
            //只采用得分大于1.0的识别结果
            if (prediction.score > 1.0) {
                Toast.makeText(this, prediction.name, Toast.LENGTH_SHORT).show();
                binding.textView1.append(prediction.name);
            }
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
