/*
 * Robolectric tests drive the past-paper detail screen against the stub server that ScreenTest
 * provides. Each test logs in and scripts replies with setBaseBean or failNext before open().
 * open() starts the screen and waits until both the detail and user-info requests have been sent.
 * The replies are handled later, so each test then polls with waitFor until the screen shows them.
 * Only then does it check the views, the started intent, the latest dialog or toast, or the cache
 * file.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.io.File;
import java.time.Duration;

import app.util.FileUtils3;
import server.StubServer;

/** A past paper: a non-member is offered the VIP centre, a member is not, a paper without data is left, and a PDF answered with an error is not cached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThePaperDetail2ActivityTest extends ScreenTest {

    private static final String DETAIL = "/goodpaper/getdetail";
    private static final String USER = "/user/getuserinfo";

    /**
     * open() fully sets up the activity with the extra id "p1" and waits for both requests. It
     * also checks that the detail request's JSON body carried that id. It does not wait for the
     * replies to be applied, so callers poll for the state they expect.
     */
    private ThePaperDetail2Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThePaperDetail2Activity.class);
        intent.putExtra("id", "p1");
        ThePaperDetail2Activity activity = Robolectric.buildActivity(ThePaperDetail2Activity.class, intent).setup().get();
        waitForRequest(DETAIL);
        waitForRequest(USER);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"id\":\"p1\"")));
        return activity;
    }

    @Test
    public void aNonMemberIsOfferedTheVipCentreAndAPaperWithoutDataIsLeft() throws Exception {
        logIn();
        // An isctvip value of "0" makes the user a non-member. No detail reply is scripted here,
        // so the paper has no data and the screen shows the error dialog checked further down.
        server.setBaseBean(USER, StubServer.SUCCESS, "success", "{\"userinfo\":{\"isctvip\":\"0\"}}");
        ThePaperDetail2Activity activity = open();
        // The VIP row is shown only after the user-info reply has been handled, so this polls
        // instead of asserting at once.
        waitFor("the member state", () -> activity.binding.llOpenVip.getVisibility() == View.VISIBLE);
        activity.binding.llOpenVip.performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The data-error message is in the latest dialog shown. Pressing its right button must
        // start finishing the activity.
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("数据异常", ((TextView) error.findViewById(R.id.message)).getText().toString());
        error.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPdfAnsweredWithAnErrorIsNotCachedAndTheNextVisitShowsIt() throws Exception {
        logIn();
        String pdf = "/files/two-pages.pdf";
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success",
                "{\"paperinfo\":{\"paperName\":\"期中卷\",\"pdfurl\":\"" + server.baseUrl() + pdf + "\"}}");
        // Only the first request to the PDF path gets a 404. The second visit below is served the
        // real two-page file.
        server.failNext(pdf, 1, 404);
        open();
        waitFor("the failed download", () -> "文件下载失败".equals(lastToast()));
        // The failed download must leave no file named after paperName in the cache directory, so
        // the next visit has to download the file again.
        assertFalse(new File(FileUtils3.getCachePath(RuntimeEnvironment.getApplication()) + "期中卷.pdf").exists());

        ThePaperDetail2Activity again = open();
        waitFor("the pages", () -> {
            // Each poll gives the paused main looper 50 ms, so posted page-rendering work can run
            // until both bitmaps exist.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return again.bitmaps.size() == 2;
        });
    }

    @Test
    public void aMemberIsNotOfferedTheVipCentre() throws Exception {
        logIn();
        server.setBaseBean(USER, StubServer.SUCCESS, "success", "{\"userinfo\":{\"isctvip\":\"1\"}}");
        ThePaperDetail2Activity activity = open();
        // This polls isVip instead of the row's visibility. If the row starts out gone, checking
        // GONE alone could pass before the user-info reply has been handled.
        waitFor("the member state", () -> activity.isVip);
        assertEquals(View.GONE, activity.binding.llOpenVip.getVisibility());
    }
}
