/*
 * Loads review settings with a remove count of 3 and two weekly times. One test saves an edited
 * count with the times joined back, shows the success toast and closes with RESULT_OK. The other
 * shows that an empty count is refused with no request. A back press then brings up an
 * unsaved-changes dialog, and the screen finishes only after tv_sure.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

/** The word book's review settings: the saved count and weekly times are shown and saved back, an empty count is refused and leaving with changes asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewWordBookTaskSetActivityTest extends ScreenTest {

    private static final String GET = "/tx/gettxreviewsetinfo";
    private static final String SAVE = "/tx/settxreviewsetinfo";

    /**
     * Shared setup for both tests: the reply fills etCountRemove and times before either test
     * changes anything.
     */
    private NewWordBookTaskSetActivity startWithTwoTimes() throws Exception {
        logIn();
        // Each time entry has tw as a string and th as a number, and each becomes one item in
        // times.
        server.setBaseBean(GET, 10000, "success", "{\"reviewsetinfo\":{\"removecount\":3,"
                + "\"reviewtimeset\":[{\"tw\":\"1\",\"th\":8},{\"tw\":\"5\",\"th\":20}]}}");
        // NewWordBookActivity opens it with a plain intent.
        NewWordBookTaskSetActivity activity = Robolectric.buildActivity(NewWordBookTaskSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewWordBookTaskSetActivity.class)).setup().get();
        waitForRequest(GET);
        waitFor("the times", () -> activity.times.size() == 2);
        assertEquals("3", activity.binding.etCountRemove.getText().toString());
        return activity;
    }

    @Test
    public void theLoadedSettingsAreSavedBack() throws Exception {
        NewWordBookTaskSetActivity activity = startWithTwoTimes();
        activity.binding.etCountRemove.setText("5");

        activity.binding.tvSave.performClick();
        waitForRequest(SAVE);
        JSONObject body = new JSONObject(server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body);
        assertEquals("5", body.getString("removecount"));
        // Times are joined as tw-th pairs separated by @: {1, 8} and {5, 20} give 1-8@5-20.
        assertEquals("1-8@5-20", body.getString("reviewtimeset"));
        waitFor("the screen to close", activity::isFinishing);
        // The toast is read after the screen has closed, so it was shown before finishing.
        assertEquals("保存成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyCountIsRefusedAndLeavingWithChangesAsksFirst() throws Exception {
        NewWordBookTaskSetActivity activity = startWithTwoTimes();
        // An empty count must be refused before any request is sent.
        activity.binding.etCountRemove.setText("");

        activity.binding.tvSave.performClick();
        assertEquals("请填写正确几次后从生字本移除", lastToast());
        assertEquals(0, server.requestCount(SAVE));

        // Back after the count was changed does not finish at once. It shows the confirmation
        // dialog first.
        activity.binding.llTitle.llBack.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("信息未保存确认退出？", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(activity.isFinishing());
        // tv_sure finishes the screen during the click, so the next check needs no wait.
        ask.findViewById(R.id.tv_sure).performClick();
        assertTrue(activity.isFinishing());
    }
}
