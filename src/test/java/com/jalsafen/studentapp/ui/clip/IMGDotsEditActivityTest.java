/*
 * Checks the frame editor's two exits, both through the result intent it finishes with. Without a
 * position, a frame starts centred on the page and comes back typed add with position -1, with its
 * size and top-left corner in PagePositionEntity. With a position and an entity, the left button
 * reads as delete and hands that position back typed del.
 */
package com.jalsafen.studentapp.ui.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Editing a framed region: a new frame starts as the middle half of the picture and is handed back as added; an edited one can be handed back as deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGDotsEditActivityTest extends ScreenTest {

    /**
     * Writes an 800 by 600 white JPEG into the cache and returns its path; these sizes drive the
     * expected frame numbers in the first test.
     */
    private static String page() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void aNewFrameIsTheMiddleOfThePageAndComesBackAsAdded() throws Exception {
        // The adding case passes only the picture path.
        logIn();
        // No caller in the app: the extras its code reads, here for adding (no position).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGDotsEditActivity.class);
        intent.putExtra("path", page());
        IMGDotsEditActivity activity = Robolectric.buildActivity(IMGDotsEditActivity.class, intent).setup().get();
        // Without a position, the left button reads as going back, not deleting.
        assertEquals("返回", activity.binding.tvTextDel.getText().toString());
        // The page is decoded off the main thread, so the test polls until the activity knows the
        // image width.
        waitFor("the page loaded", () -> activity.imageWidth > 0);
        // Advances the main looper by 250 ms so posted and delayed work runs before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        activity.binding.tvSave.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Without a position the result is typed add and its position is -1.
        assertEquals("add", result.getStringExtra("type"));
        assertEquals(-1, result.getIntExtra("position", 0));
        JSONObject frame = new JSONObject(result.getStringExtra("PagePositionEntity"));
        // Half the page on each side: 800 / 2 = 400 wide and 600 / 2 = 300 high.
        assertEquals(400, frame.getInt("width"));
        assertEquals(300, frame.getInt("height"));
        JSONArray corner = frame.getJSONArray("position");
        // The corner centres that half: (800 - 400) / 2 = 200 and (600 - 300) / 2 = 150.
        assertEquals(200, corner.getInt(0));
        assertEquals(150, corner.getInt(1));
    }

    @Test
    public void anEditedFrameCanBeHandedBackAsDeleted() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGDotsEditActivity.class);
        intent.putExtra("path", page());
        intent.putExtra("position", 2);
        // Four corner points spanning 10,10 to 90,50, an 80 by 40 box; only the delete path is
        // checked, so no point values are asserted.
        intent.putExtra("PagePositionEntity", "{\"points\":[{\"x\":10,\"y\":10},{\"x\":90,\"y\":10},{\"x\":90,\"y\":50},{\"x\":10,\"y\":50}],\"width\":80,\"height\":40}");
        IMGDotsEditActivity activity = Robolectric.buildActivity(IMGDotsEditActivity.class, intent).setup().get();
        assertEquals("删除", activity.binding.tvTextDel.getText().toString());

        // Deleting finishes at once and hands back the same position it was given, 2.
        activity.binding.llDel.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("del", result.getStringExtra("type"));
        assertEquals(2, result.getIntExtra("position", -1));
    }
}
