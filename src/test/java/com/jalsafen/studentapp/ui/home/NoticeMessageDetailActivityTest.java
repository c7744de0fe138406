/*
 * Checks the notice message detail screen, started with msgid M-5 through a helper that logs in,
 * starts the screen and waits for the detail request. Each test sets the answer before calling the
 * helper, since the request goes out during start. A success answer must send the id, put the
 * message title in the title bar and keep the HTML content as given. A failing code must show a
 * dialog with the server's message, whose right button finishes the screen.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A notice message's detail: asked for by its id, titled by it; a failure shows a closing dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeMessageDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/notice/getnoticemessagedata";

    private NoticeMessageDetailActivity start() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeMessageDetailActivity.class);
        intent.putExtra("msgid", "M-5");
        NoticeMessageDetailActivity activity = Robolectric.buildActivity(NoticeMessageDetailActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        return activity;
    }

    @Test
    public void asksForTheMessageAndShowsItsTitle() throws Exception {
        // The content is HTML markup and must be kept verbatim in the activity's content field.
        server.setBaseBean(DETAIL, 10000, "success", "{\"data\":{\"msgid\":\"M-5\",\"title\":\"放假通知\",\"content\":\"<p>五一放假</p>\"}}");
        NoticeMessageDetailActivity activity = start();
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"msgid\":\"M-5\""));
        // The title arrives with the answer, so the test polls for it rather than reading it right
        // after start.
        waitFor("the title", () -> "放假通知".equals(activity.binding.llTitle.tvTitleContent.getText().toString()));
        assertEquals("<p>五一放假</p>", activity.content);
    }

    @Test
    public void failureShowsADialogThatClosesTheScreen() throws Exception {
        // A code other than the 10000 used for success, with null data; the message text must
        // reach the dialog unchanged.
        server.setBaseBean(DETAIL, 20001, "消息不存在", "null");
        NoticeMessageDetailActivity activity = start();
        // The dialog is shown only after the answer arrives, so the test waits for it to be
        // showing.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("消息不存在", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The right button must finish the activity, not only close the dialog.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
