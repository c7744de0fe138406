/*
 * Shows the live Q&A dialog with two answer options, runs the main looper so the option list lays
 * out its rows, then refreshes with an info holding no answers. It checks that the list drops its
 * old rows instead of keeping them.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveQaAnswerEntity;
import com.jalsafen.studentapp.entity.LiveQaInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The live Q&A panel shows the options of the latest refresh. */
@RunWith(RobolectricTestRunner.class)
public class LiveQaAnswerDialogTest {

    @Test
    public void aRefreshWithNoOptionsEmptiesTheList() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveQaInfoEntity info = new LiveQaInfoEntity();
        // Two empty answer entities are enough to produce two rows.
        info.setAnswerdata(new ArrayList<>(Arrays.asList(new LiveQaAnswerEntity(), new LiveQaAnswerEntity())));
        LiveQaAnswerDialog dialog = new LiveQaAnswerDialog(activity, "c1", info, "admin", "", false);
        dialog.show();
        // The rows are created on the main looper, so it is advanced before counting them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView options = dialog.findViewById(R.id.rc_answer);
        assertEquals(2, options.getChildCount());

        // The refreshing info has no answerdata set at all.
        dialog.updateLiveQaInfo(new LiveQaInfoEntity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the refresh and another looper run, no rows from the first load may remain.
        assertEquals(0, options.getChildCount());
    }
}
