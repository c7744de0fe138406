/*
 * Drives the simple pen board through Robolectric: each test builds a fresh activity with open(),
 * then feeds it a slider change, a pen point from the service callback or touch events. It then
 * reads back the activity's fields, views, toasts and the saved page file. The point test needs
 * logIn() first. The touch test starts the pen service and idles the main looper before touching.
 */
package com.jalsafen.studentapp.bijiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The simple pen board: its pen width setting, playback refused before any writing, and a pen point drawn on its page's paper and saved to that page's file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleBoardActivityTest extends ScreenTest {

    /**
     * Builds the activity through setup() with an explicit intent and no extras, so every test
     * starts from the board's defaults.
     */
    private static SimpleBoardActivity open() {
        return Robolectric.buildActivity(SimpleBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimpleBoardActivity.class)).setup().get();
    }

    @Test
    public void thePenWidthFollowsTheSliderAndPlaybackNeedsWriting() {
        SimpleBoardActivity activity = open();
        TextView width = activity.findViewById(R.id.tv_pen_width);
        assertEquals("笔粗细:0.5毫米", width.getText().toString());
        ((SeekBar) activity.findViewById(R.id.sb_pen_width)).setProgress(80);
        // After the slider moves to 80, the label reads 0.8 mm while penWidth keeps the raw 80, so
        // the label shows the progress divided by 100.
        assertEquals("笔粗细:0.8毫米", width.getText().toString());
        assertEquals(80f, activity.penWidth, 0f);

        // Nothing has been written yet, so playback is refused with a toast asking for writing
        // first.
        activity.findViewById(R.id.btn_playback).performClick();
        assertEquals("请先进行书写", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPenPointIsDrawnOnItsPagesPaperAndSavedToThePage() throws Exception {
        logIn();
        SimpleBoardActivity activity = open();
        // The pen service reports a point: x 1200, y 3400, nib 30, on page 100001.
        activity.serviceCallback.onRemoteOptimalPoint(1, 1200f, 3400f, 30f, 0.5f, 17, 0, 1, 0, 100001L, "");

        // The point's page picks the background: page 100001 shows bg_1, and lastPage records that
        // page.
        assertEquals(R.mipmap.bg_1, shadowOf(activity.canvasBg.getDrawable()).getCreatedFromResId());
        assertEquals(Long.valueOf(100001L), activity.lastPage);
        // The point is stored as one JSON line in a text file named after the page, under the
        // 10001 folder in saveDir.
        File page = new File(activity.saveDir + "10001/100001.txt");
        assertTrue(page.getPath(), page.exists());
        List<String> lines = Files.readAllLines(page.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, lines.size());
        JSONObject point = new JSONObject(lines.get(0));
        assertEquals(1200, point.getInt("x"));
        assertEquals(3400, point.getInt("y"));
        assertEquals(30, point.getInt("pressure"));
        assertEquals(17, point.getInt("state"));
        assertEquals(100001L, point.getLong("pagenumber"));
    }

    @Test
    public void emptyClearsWhatWasWrittenByTouch() {
        startPenService();
        SimpleBoardActivity activity = open();
        // Idling runs the queued work from starting the pen service before any touch is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View board = activity.findViewById(R.id.penTrajectoryView);
        long now = android.os.SystemClock.uptimeMillis();
        // A down, move and up sequence 20 ms apart makes a single stroke, so exactly one trail is
        // recorded.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150, 130, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 200, 160, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, activity.trails.size());

        activity.findViewById(R.id.btn_empty).performClick();
        assertTrue(activity.trails.isEmpty());
    }

    @Test
    public void emptyBeforeThePenServiceIsBoundStillClears() {
        SimpleBoardActivity activity = open();
        // No pen service is started here, so emptying must still clear the list while the service
        // is unbound.
        activity.trails.add(new cn.renrador.model.entity.note.TrailsEntity());

        activity.findViewById(R.id.btn_empty).performClick();
        assertTrue(activity.trails.isEmpty());
    }
}
