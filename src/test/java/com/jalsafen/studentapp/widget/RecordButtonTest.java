/*
 * Presses each of the two recording buttons with a synthetic DOWN event, waits 300 ms of real
 * time, and checks that the volume handler exposed by the class's static accessor has a -1 message
 * queued. Each test then releases with UP and advances the main looper 600 ms.
 */
package com.jalsafen.studentapp.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordButtonTest {

    @Test
    public void aPressThatRecordsPollsTheVolume() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordButton button = new RecordButton(activity);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The main looper is not idled here, so messages sent to the volume handler stay queued
        // where hasMessages can find them.
        Thread.sleep(300);
        // Each poll of the amplitude sends -1 to the volume handler at least.
        assertTrue(RecordButton.getVolumeHandler(button).hasMessages(-1));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
        // Advancing the looper lets the work posted by the release run before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aVoiceCallPressThatRecordsPollsTheVolume() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordButtonForVoiceCall button = new RecordButtonForVoiceCall(activity);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(300);
        // This is the same check as for RecordButton, through the voice-call variant's own
        // accessor.
        assertTrue(RecordButtonForVoiceCall.getVolumeHandler(button).hasMessages(-1));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
