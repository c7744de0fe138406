/*
 * Drives deleting a card set from its page. deleteTheSet() loads a one-card set s1 that the user
 * made, opens the title-bar menu, taps delete and confirms in the follow-up dialog. It then checks
 * that the delete request carries cardsetid s1. One test leaves the delete to succeed and waits
 * for the page to finish. The other answers with code 20001 and expects the server's message as a
 * toast, with the page still open.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** A card set's page: deleting the set asks first, sends the set's id, and closes the page once the server has deleted it; a refused delete keeps the page and says why. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseCardSetDetailActivityTest extends ScreenTest {

    private static final String DELETE = "/reviewcard/delcardset";

    /**
     * Any delete answer must be set before this call, because the confirm tap inside is what sends
     * the request.
     */
    private CourseCardSetDetailActivity deleteTheSet() throws Exception {
        logIn();
        // A set of the user's own with one card: its page stays open until something closes it.
        server.setBaseBean("/reviewcard/getcardsetdetail", StubServer.SUCCESS, "success",
                "{\"cardsetdetail\":{\"cardsetid\":\"s1\",\"cardsettitle\":\"第一单元\",\"isuserset\":1,"
                        + "\"cardcount\":1,\"allcardlist\":[{\"cardid\":\"k1\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCardSetDetailActivity.class);
        intent.putExtra("cardsetid", "s1");
        CourseCardSetDetailActivity activity = Robolectric.buildActivity(CourseCardSetDetailActivity.class, intent).setup().get();
        // The taps must come in this order: the title's right area opens a menu dialog, its delete
        // row opens a confirm dialog, and that dialog's right button sends the delete. Each step
        // takes the newest dialog, so skipping one would click inside the wrong dialog.
        activity.binding.llTitle.llTitleRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"cardsetid\":\"s1\"")));
        return activity;
    }

    @Test
    public void aDeletedSetClosesItsPage() throws Exception {
        CourseCardSetDetailActivity activity = deleteTheSet();
        // The page finishes only after the delete answer arrives, so the test waits rather than
        // asserting at once.
        waitFor("the page closing", activity::isFinishing);
    }

    @Test
    public void aRefusedDeleteKeepsThePageAndSaysWhy() throws Exception {
        // This is set before deleteTheSet() so the refusal is in place when the confirm tap sends
        // the request; the toast must carry the message text given here.
        server.setBaseBean(DELETE, 20001, "卡片集不存在", null);
        CourseCardSetDetailActivity activity = deleteTheSet();
        waitFor("the reason", () -> "卡片集不存在".equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
