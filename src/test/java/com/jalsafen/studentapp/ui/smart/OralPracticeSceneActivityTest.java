/*
 * Covers the oral practice scene list. start() logs in, stubs the index with one system scene, one
 * user scene and history on, opens the activity and waits for the system list. The useh5page value
 * is the parameter, so one stub serves both the display test and the routing test, where 0 must
 * lead to the native practice screen.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Oral practice: the scenes come from the server, and a scene plus a level opens the practice page the server names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeSceneActivityTest extends ScreenTest {

    private static final String INDEX = "/enchat/enchatindex";

    /**
     * useH5 is spliced into the JSON unquoted, so the server sends it as a number.
     */
    private OralPracticeSceneActivity start(int useH5) throws Exception {
        logIn();
        // The user scene with id "add" and an empty title still counts as one entry in
        // userSceneList.
        server.setBaseBean(INDEX, 10000, "success",
                "{\"useh5page\":" + useH5 + ",\"dialoguetitle\":\"英语口语\",\"sessionid\":\"s-1\",\"showhistory\":1,"
                        + "\"sysscenelist\":[{\"sceneid\":\"sc-1\",\"scenetitle\":\"At the zoo\"}],"
                        + "\"userscenelist\":[{\"sceneid\":\"add\",\"scenetitle\":\"\"}]}");
        OralPracticeSceneActivity activity = Robolectric.buildActivity(OralPracticeSceneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OralPracticeSceneActivity.class)).setup().get();
        waitForRequest(INDEX);
        waitFor("the scenes", () -> activity.sysSceneList.size() == 1);
        return activity;
    }

    @Test
    public void showsTheScenesFromTheServer() throws Exception {
        OralPracticeSceneActivity activity = start(1);
        assertEquals("英语口语", activity.binding.tvTitleContent.getText().toString());
        // showhistory 1 makes the history entry visible.
        assertEquals(View.VISIBLE, activity.binding.llHistory.getVisibility());
        assertEquals(1, activity.sysSceneAdapter.getItemCount());
        assertEquals(1, activity.userSceneList.size());
    }

    @Test
    public void aSceneAndALevelOpenTheNativePracticeWhenTheServerSaysSo() throws Exception {
        OralPracticeSceneActivity activity = start(0);
        // Clicking a system scene opens a level dialog; the started activity is checked only after
        // the level is picked, not after the scene click.
        activity.sysSceneAdapter.getOnItemClickListener().onItemClick(activity.sysSceneAdapter, activity.binding.rcSceneSys, 0);
        Dialog levels = ShadowDialog.getLatestDialog();
        levels.findViewById(R.id.tv_level_2).performClick();

        // The extras carry the clicked scene id, the index's session id and the level as the
        // string "2".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OralPracticeNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sc-1", next.getStringExtra("sceneid"));
        assertEquals("s-1", next.getStringExtra("sessionid"));
        assertEquals("2", next.getStringExtra("dlevel"));
    }
}
