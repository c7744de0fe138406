/*
 * Opens the assistant centre without logging in or stubbing any endpoint and checks its title. It
 * then clicks both entries, reading each started intent from the activity's shadow in click order.
 */
package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The teaching assistant centre's entries: my students, and online papers for no particular student. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeachingAssistantCenterActivityTest extends ScreenTest {

    @Test
    public void theEntriesOpenTheStudentListAndTheOnlinePapers() {
        TeachingAssistantCenterActivity activity = Robolectric.buildActivity(TeachingAssistantCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachingAssistantCenterActivity.class)).setup().get();
        assertEquals("助教中心", activity.binding.tvTitleContent.getText().toString());

        activity.binding.llMyStudent.performClick();
        assertEquals(StudentListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.llOnlinePaper.performClick();
        Intent papers = shadowOf(activity).getNextStartedActivity();
        // Compares only the part after the last dot of the short class name, so the check holds
        // whichever package the H5 activity is in.
        assertEquals("ImTiKuMainH5Activity", papers.getComponent().getShortClassName()
                .substring(papers.getComponent().getShortClassName().lastIndexOf('.') + 1));
        // touid is present but empty rather than missing; if the extra were absent, getStringExtra
        // would return null and this would fail.
        assertEquals("", papers.getStringExtra("touid"));
    }
}
