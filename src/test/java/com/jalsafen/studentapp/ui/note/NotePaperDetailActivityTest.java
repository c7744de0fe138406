/*
 * Opens a saved paper from an entity built with Gson. The first test checks that there is one page
 * per picture, that the tab buttons change the picture type, and that confirming save posts every
 * picture's addresses in one string and then closes with RESULT_OK. The second test checks that a
 * paper with no subject keeps its title when the default subject arrives in the save dialog.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NotePaperEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A saved paper opens page by page, and re-saving it sends its pictures and the chosen picture type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotePaperDetailActivityTest extends ScreenTest {

    /**
     * Save path; the first test looks for it in the requests.
     */
    private static final String SAVE = "/userpaper/savepaper";

    @Test
    public void aSavedPaperIsSavedAgainWithItsPicturesAndType() throws Exception {
        logIn();
        // The second picture alone has nohandurl, which shows how a missing field is sent.
        NotePaperEntity paper = new Gson().fromJson("{\"upid\":\"up3\",\"title\":\"期中数学\",\"subjectid\":\"s2\","
                + "\"subjectname\":\"数学\",\"showpictype\":\"colorurl\",\"picinfo\":["
                + "{\"camerapicurl\":\"c1\",\"framepicurl\":\"f1\",\"colorurl\":\"k1\",\"whitecturl\":\"w1\"},"
                + "{\"camerapicurl\":\"c2\",\"framepicurl\":\"f2\",\"colorurl\":\"k2\",\"whitecturl\":\"w2\",\"nohandurl\":\"n2\"}]}",
                NotePaperEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePaperDetailActivity.class);
        intent.putExtra("upid", "up3");
        intent.putExtra("NotePaperEntity", paper);
        NotePaperDetailActivity activity = Robolectric.buildActivity(NotePaperDetailActivity.class, intent).setup().get();
        assertEquals("colorurl", activity.showPicType);
        // One page fragment and one adapter page per picinfo entry.
        assertEquals(2, activity.pageFragments.size());
        assertEquals(2, activity.binding.pagerImage.getAdapter().getCount());

        activity.binding.tvTabNoHand.performClick();
        assertEquals("nohandurl", activity.showPicType);

        activity.binding.tvSave.performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // The save button opens a dialog; the save is sent only after its tv_sure is clicked.
        save.findViewById(R.id.tv_sure).performClick();
        waitForRequest(SAVE);
        // picdata gives each picture five fields joined by "^" and joins pictures with "_@". The
        // first picture has no nohandurl, so its part is "c1^f1^k1^w1^" with an empty last field,
        // and the second is "c2^f2^k2^w2^n2".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(SAVE)
                && r.body.contains("\"upid\":\"up3\"") && r.body.contains("\"title\":\"期中数学\"")
                && r.body.contains("\"subjectid\":\"s2\"") && r.body.contains("\"showpictype\":\"nohandurl\"")
                && r.body.contains("\"picdata\":\"c1^f1^k1^w1^_@c2^f2^k2^w2^n2\"")));
        // The screen closes only after the save reply, so the test waits for it.
        waitFor("the page to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aTitleWithoutSubjectIsKeptWhenTheDefaultSubjectArrives() throws Exception {
        logIn();
        // One subject, marked as the default choice.
        server.setBaseBean("/userpaper/getsavesubjectlist", 10000, "success",
                "{\"mysubjectlist\":[{\"subjectid\":\"s2\",\"subjectname\":\"数学\",\"defaultselect\":\"1\"}]}");
        // No subjectid or subjectname, so the dialog has to fill the subject from the list.
        NotePaperEntity paper = new Gson().fromJson("{\"upid\":\"up3\",\"title\":\"期中复习\",\"showpictype\":\"colorurl\","
                + "\"picinfo\":[{\"camerapicurl\":\"c1\",\"framepicurl\":\"f1\",\"colorurl\":\"k1\",\"whitecturl\":\"w1\"}]}",
                NotePaperEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePaperDetailActivity.class);
        intent.putExtra("upid", "up3");
        intent.putExtra("NotePaperEntity", paper);
        NotePaperDetailActivity activity = Robolectric.buildActivity(NotePaperDetailActivity.class, intent).setup().get();

        activity.binding.tvSave.performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // The subject list comes back after the dialog opens, so the test waits for the name to
        // show.
        waitFor("the default subject", () -> "数学".equals(((TextView) save.findViewById(R.id.tv_subject_name)).getText().toString()));
        // The entity's title must still be in the name field after the default subject is filled
        // in.
        assertEquals("期中复习", ((EditText) save.findViewById(R.id.et_name)).getText().toString());
    }
}
