/*
 * Opens the long-text editor with an entity extra and checks that the title and body fields are
 * filled from it. A blank title and then a blank body are each refused without a save request. A
 * text returned by DictationCameraActivity is appended to the body. Saving posts the id, title and
 * combined text, then closes the screen with RESULT_OK. Camera and storage permission are granted
 * before the screen is built.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Writing a long text to dictate: a blank title or body is refused, a photographed text is added to the body, and an edited text is saved under its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDictationCustomTextLongActivityTest extends ScreenTest {

    /**
     * The same save path as the word-list editor. The body is matched by substrings rather than
     * parsed.
     */
    private static final String SAVE = "/txv2/savecustomdata";

    @Test
    public void blankFieldsAreRefusedAndAnEditIsSavedUnderItsId() throws Exception {
        logIn();
        // Camera and storage granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DictationCustomTextEntity entity = new DictationCustomTextEntity();
        entity.setTzcid("a1");
        entity.setTitle("短文");
        entity.setArticledata("春天来了。");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomTextLongActivity.class);
        // The screen reads its entity from this extra key. Its tzcid a1 must come back in the save
        // body.
        intent.putExtra("DictationCustomTextEntity", entity);
        EditDictationCustomTextLongActivity activity = Robolectric.buildActivity(EditDictationCustomTextLongActivity.class, intent).setup().get();
        assertEquals("短文", activity.binding.etTitle.getText().toString());
        assertEquals("春天来了。", activity.binding.etContent.getText().toString());

        // Spaces alone count as a blank title. The body is checked only once the title passes.
        activity.binding.etTitle.setText("   ");
        activity.binding.tvTitleRight.performClick();
        assertEquals("请输入标题", lastToast());
        activity.binding.etTitle.setText("春");
        activity.binding.etContent.setText(" ");
        activity.binding.tvTitleRight.performClick();
        assertEquals("请输入听写内容", lastToast());
        assertEquals(0, server.requestCount(SAVE));
        assertFalse(activity.isFinishing());

        // The trailing space is gone after the scan: 春天来了。 plus a space, then 花开了。, gives
        // 春天来了。花开了。.
        activity.binding.etContent.setText("春天来了。 ");
        activity.binding.llScan.performClick();
        // The scan starts DictationCameraActivity for a result with type article. The test hands
        // back the result extra itself instead of running a camera.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DictationCameraActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("article", scan.intent.getStringExtra("type"));
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "花开了。"));
        assertEquals("春天来了。花开了。", activity.binding.etContent.getText().toString());
        activity.binding.tvTitleRight.performClick();
        // The save is sent asynchronously, so the test waits for it to reach the server.
        waitForRequest(SAVE);
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        // Passing the body as the message prints it if any substring is missing.
        assertTrue(body, body.contains("\"tzcid\":\"a1\"") && body.contains("\"title\":\"春\"")
                && body.contains("\"articledata\":\"春天来了。花开了。\""));
        // Closing follows the server's reply, so it is waited for rather than checked at once.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
