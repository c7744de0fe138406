/*
 * Opens the result screen with a session id and a canned result reply, then checks the request,
 * the two values shown and the exit button.
 */
package com.jalsafen.studentapp.ui.elritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The blanks' result: the session's time and study days are shown, "~" when the server has no days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElriTecBlankResultActivityTest extends ScreenTest {

    private static final String RESULT = "/enaftercourse/getsessionresult";

    @Test
    public void showsTheSessionsResult() throws Exception {
        logIn();
        // Here allstudydays is an empty string, the case in which the screen shows "~", as checked
        // below.
        server.setBaseBean(RESULT, 10000, "success", "{\"usetime\":\"3分20秒\",\"allstudydays\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElriTecBlankResultActivity.class);
        intent.putExtra("sessionid", "se-1");
        ElriTecBlankResultActivity activity = Robolectric.buildActivity(ElriTecBlankResultActivity.class, intent).setup().get();
        waitForRequest(RESULT);
        // The use-time label is a fixed prefix followed by the reply's usetime, unchanged.
        waitFor("the result", () -> "总用时：3分20秒".equals(activity.binding.tvUseTime.getText().toString()));
        assertEquals("~", activity.binding.tvAllStudyDays.getText().toString());
        // The result request's body must carry the session id that the intent passed.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(RESULT) && r.body.contains("\"sessionid\":\"se-1\"")));

        // The exit button closes the screen.
        activity.binding.tvExit.performClick();
        assertTrue(activity.isFinishing());
    }
}
