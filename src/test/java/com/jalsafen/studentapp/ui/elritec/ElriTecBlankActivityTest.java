/*
 * Drives the blank-filling screen against canned server replies. The first test follows one choice
 * question from session creation through a wrong answer to the result screen, and the second
 * checks taps on the word-ordering page. Each reply is registered on the inherited server before
 * the activity is built. The requests are then read back through bodyOf to check what the screen
 * sent. The layOut helper gives the window a fixed size; it is called inside the waits and after
 * each word tap, so views the pages add later are laid out before they are counted or clicked.
 */
package com.jalsafen.studentapp.ui.elritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import app.elritec.blank.ElriTecBlankTypeAFragment;
import app.elritec.blank.ElriTecBlankTypeDFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import server.StubServer;

/** English blanks: a session is opened, its task is shown, a wrong choice is reported, and a finished session opens the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElriTecBlankActivityTest extends ScreenTest {

    /**
     * These are the three endpoints one session touches. TASK's path starts with a capital E,
     * unlike the other two, and bodyOf matches paths exactly, so the spelling must match the
     * screen's.
     */
    private static final String SESSION = "/enaftercourse/createsession";
    private static final String TASK = "/Enaftercourse/getonetask";
    private static final String FINISH = "/enaftercourse/finishtask";

    @Test
    public void aWrongChoiceIsReportedAndAFinishedSessionOpensTheResult() throws Exception {
        logIn();
        // The session id in this reply is what the task request must carry, which is checked
        // below.
        server.setBaseBean(SESSION, 10000, "success", "{\"sessionid\":\"se-1\"}");
        // This is a single-choice question with two options: A (apple) has isright 1 and B (desk)
        // has isright 2. The test picks B.
        server.setBaseBean(TASK, 10000, "success",
                "{\"taskid\":\"tk-1\",\"taskinfo\":{\"taskid\":\"tk-1\",\"tasktype\":\"choicequestion\",\"qdata\":{"
                        + "\"content\":\"Which is a fruit?\",\"ismultiplechoice\":0,\"choiceoptions\":["
                        + "{\"opkey\":\"A\",\"opvalue\":\"apple\",\"isright\":1},{\"opkey\":\"B\",\"opvalue\":\"desk\",\"isright\":2}]}}}");
        // The sessionisfinish value of 1 here is the value the test later waits to see in the
        // activity's sessionFinished.
        server.setBaseBean(FINISH, 10000, "success", "{\"finishpercent\":100,\"sessionisfinish\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElriTecBlankActivity.class);
        intent.putExtra("courseid", "c-1");
        intent.putExtra("folderid", "f-2");
        intent.putExtra("studytype", "word");
        // setup() takes the activity through create, start and resume before any check runs.
        ElriTecBlankActivity activity = Robolectric.buildActivity(ElriTecBlankActivity.class, intent).setup().get();
        assertEquals("英语填空", activity.binding.tvTitleContent.getText().toString());
        // The session request comes first, then the task request. The task body must echo se-1
        // from the session reply and the studytype extra from the intent.
        waitForRequest(SESSION);
        waitForRequest(TASK);
        assertTrue(bodyOf(SESSION), bodyOf(SESSION).contains("\"folderid\":\"f-2\""));
        String taskBody = bodyOf(TASK);
        assertTrue(taskBody, taskBody.contains("\"sessionid\":\"se-1\""));
        assertTrue(taskBody, taskBody.contains("\"studytype\":\"word\""));
        waitFor("the question page", () -> activity.fragments.size() == 1);

        // A choicequestion task is shown on the type D page; the cast fails if any other page type
        // was chosen.
        ElriTecBlankTypeDFragment page = (ElriTecBlankTypeDFragment) activity.fragments.get(0);
        waitFor("the question to show", () -> {
            layOut(activity);
            return page.binding != null && page.choiceOptions.size() == 2;
        });
        assertEquals("Which is a fruit?", page.binding.tvTopicTypeText.getText().toString());
        // Position 1 is option B, the one with isright 2, so this is the wrong choice.
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, page.binding.rcOptions, 1);
        page.binding.tvCommit.performClick();
        waitForRequest(FINISH);
        String finish = bodyOf(FINISH);
        // The wrong choice is reported as iserror "1". The options' isright flags are not sent
        // back, and the task id from the reply is.
        assertTrue(finish, finish.contains("\"iserror\":\"1\""));
        assertFalse(finish, finish.contains("isright"));
        assertTrue(finish, finish.contains("\"taskid\":\"tk-1\""));
        assertEquals(View.VISIBLE, page.binding.tvFalseNext.getVisibility());

        // The test waits for the finish reply to be applied before tapping next, so the tap
        // happens with the session already marked finished. In that state the tap opens the result
        // screen.
        waitFor("the finished session", () -> activity.sessionFinished == 1);
        page.binding.tvFalseNext.performClick();
        // The result screen receives the session id, and the blank screen finishes behind it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElriTecBlankResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("se-1", next.getStringExtra("sessionid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAWordAlreadyInTheAnswerLeavesTheOtherWordsTappable() throws Exception {
        logIn();
        server.setBaseBean(SESSION, 10000, "success", "{\"sessionid\":\"se-1\"}");
        server.setBaseBean(TASK, 10000, "success",
                "{\"taskid\":\"tk-2\",\"taskinfo\":{\"taskid\":\"tk-2\",\"tasktype\":\"voice2enjuzi\",\"qdata\":{"
                        + "\"voiceurl\":\"https://media.example/tea.mp3\",\"encontentlist\":[\"I like tea\"],\"randword\":[\"I\",\"like\",\"tea\"]}}}");
        // The clip at the task's voiceurl is registered as 2000 ms long with no preparation delay.
        // Without this, a media player given that address has no clip data to use.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/tea.mp3"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElriTecBlankActivity.class);
        intent.putExtra("courseid", "c-1");
        intent.putExtra("folderid", "f-2");
        intent.putExtra("studytype", "word");
        ElriTecBlankActivity activity = Robolectric.buildActivity(ElriTecBlankActivity.class, intent).setup().get();
        waitForRequest(TASK);
        waitFor("the question page", () -> activity.fragments.size() == 1);
        ElriTecBlankTypeAFragment page = (ElriTecBlankTypeAFragment) activity.fragments.get(0);
        waitFor("the words", () -> {
            layOut(activity);
            // The page should show three children, one for each randword entry.
            return page.binding != null && page.binding.flowType2.getChildCount() == 3;
        });

        tapWord(activity, page, 0);
        tapWord(activity, page, 0);
        tapWord(activity, page, 1);
        assertEquals(2, page.sourceList.size());
        assertEquals("like", page.sourceList.get(1).getContent());
    }

    /**
     * Taps the clickable part of the word at position in the flow layout. It then runs 500 ms of
     * main-looper time so work the tap delays has run, and lays the window out again so the flow's
     * children reflect the change.
     */
    private static void tapWord(Activity activity, ElriTecBlankTypeAFragment page, int position) {
        page.binding.flowType2.getChildAt(position).findViewById(R.id.ll_parent_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layOut(activity);
    }

    /**
     * Measures the whole window at exactly 1080 by 1920 and lays it out. The waits call it on
     * every check, so views added after the last pass are placed before their counts are read.
     */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the body of the last recorded request to path, so a repeated call reports its latest
     * body. It returns null when the path was never called, and the callers' contains checks would
     * then throw.
     */
    private String bodyOf(String path) {
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
