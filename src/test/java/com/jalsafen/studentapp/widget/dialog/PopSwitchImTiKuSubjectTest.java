/*
 * Checks that PopSwitchImTiKuSubject, hosted by a plain AppCompatActivity under Robolectric,
 * builds its subject adapter only from usable pharses and so ends with exactly one item.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.entity.ImTiKuPharseSubjectEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The subject popup opens with the subjects of the chosen pharse. */
@RunWith(RobolectricTestRunner.class)
public class PopSwitchImTiKuSubjectTest {

    @Test
    public void aPharseWithoutIdIsPassedOver() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The first pharse has no pharseid and an empty subjectlist. The second, p1, holds the
        // single subject s1. So a count of 1 means the id-less entry added no row of its own.
        List<ImTiKuPharseSubjectEntity> pharses = new Gson().fromJson("[{\"pharsename\":\"其他\",\"subjectlist\":[]},"
                + "{\"pharseid\":\"p1\",\"pharsename\":\"初中\",\"subjectlist\":[{\"subjectid\":\"s1\",\"subjectname\":\"数学\"}]}]",
                new TypeToken<List<ImTiKuPharseSubjectEntity>>() { }.getType());
        PopSwitchImTiKuSubject popup = new PopSwitchImTiKuSubject(activity, pharses, "p1", "s1");
        // The test sits in the dialog's package so it can read the adapter field directly instead
        // of going through views.
        assertEquals(1, popup.switchTiKuSubjectAdapter.getItemCount());
    }
}
