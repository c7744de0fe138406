/*
 * Opens the sort screen with three pictures sent as one JSON string. Moving the last picture to
 * the front and pressing the title's back button must return RESULT_OK with the list in the new
 * order. Pressing back without a move must return RESULT_CANCELED and no intent.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Sorting a paper's pictures: a moved picture is handed back in the new order; untouched, nothing is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotePaperSortActivityTest extends ScreenTest {

    /**
     * Three pictures told apart only by whitecturl.
     */
    private static final String PICS = "[{\"whitecturl\":\"w1\"},{\"whitecturl\":\"w2\"},{\"whitecturl\":\"w3\"}]";

    /**
     * Opens the screen with PICS under the same extra name the result uses; it needs no login.
     */
    private NotePaperSortActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePaperSortActivity.class);
        intent.putExtra("NotePaperPicEntityListGson", PICS);
        return Robolectric.buildActivity(NotePaperSortActivity.class, intent).setup().get();
    }

    @Test
    public void aMovedPictureIsHandedBackInTheNewOrder() throws Exception {
        NotePaperSortActivity activity = open();
        assertEquals(3, activity.adapter.getItemCount());
        // Moves the item at index 2 to index 0: w1, w2, w3 becomes w3, w1, w2.
        activity.adapter.itemMove(2, 0);
        activity.binding.llTitle.llBack.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<NotePaperPicEntity> sorted = new Gson().fromJson(
                shadowOf(activity).getResultIntent().getStringExtra("NotePaperPicEntityListGson"),
                new TypeToken<List<NotePaperPicEntity>>() {}.getType());
        assertEquals("w3", sorted.get(0).getWhitecturl());
        assertEquals("w1", sorted.get(1).getWhitecturl());
        assertEquals("w2", sorted.get(2).getWhitecturl());
    }

    @Test
    public void anUntouchedOrderHandsNothingBack() throws Exception {
        NotePaperSortActivity activity = open();
        // System back with no move: no result is set.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
