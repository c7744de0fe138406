/*
 * Tests the VIP gate on the question bank home screen from both sides. In the first test the
 * checkisvip answer is not stubbed, and the screen must treat the server's default answer as not
 * VIP. It shows a dialog and starts the VIP center only from the dialog's right button. In the
 * second test canuse "1" is stubbed together with a one-node knowledge tree and an empty basket.
 * The favourites entry then opens directly, and a tap on the floating basket only shows a toast.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The question bank home: its entries are for VIPs only, and a VIP reaches them and the knowledge tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuMainActivityTest extends ScreenTest {

    private static final String VIP = "/tiku/checkisvip";
    private static final String TREE = "/tiku/getpharsesubjectknowledgetree";

    @Test
    public void aNonVipIsSentToTheVipCenterInsteadOfTheFavourites() throws Exception {
        logIn();
        TiKuMainActivity activity = Robolectric.buildActivity(TiKuMainActivity.class).setup().get();
        // The favourites click comes only after the VIP check has been sent, so the gate acts on
        // the check's answer.
        waitForRequest(VIP);

        activity.binding.ivFavEnter.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is the server's non-VIP text, shown as it arrives.
        assertEquals("This feature is for VIP members. (Stand-in server: not VIP.)",
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Nothing is started before the dialog's right button is pressed; that button is what
        // leads to NoteVIPCenterActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipSeesTheTreeOpensTheFavouritesAndAnEmptyBasketStaysClosed() throws Exception {
        logIn();
        // canuse is sent as the string "1", not a number.
        server.setBaseBean(VIP, StubServer.SUCCESS, "success", "{\"canuse\":\"1\"}");
        // A single root node with an empty sublist; pharsesubjecttitle becomes the screen title
        // checked below.
        server.setBaseBean(TREE, StubServer.SUCCESS, "success", "{\"pharsesubjecttitle\":\"初中数学\",\"treelist\":["
                + "{\"knowledgeid\":\"k1\",\"knowledgename\":\"有理数\",\"sublist\":[]}]}");
        // A count of 0 is what makes the basket empty for the tap further down.
        server.setBaseBean("/tiku/getbasketcount", StubServer.SUCCESS, "success", "{\"count\":0,\"totalcount\":30}");
        TiKuMainActivity activity = Robolectric.buildActivity(TiKuMainActivity.class).setup().get();
        waitForRequest(VIP);
        waitForRequest(TREE);
        waitFor("the tree", () -> activity.knowledgeTreeList.size() == 1);
        assertEquals("初中数学", activity.binding.tvTitleContent.getText().toString());

        activity.binding.ivFavEnter.performClick();
        Intent fav = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuFavFolderActivity.class.getName(), fav.getComponent().getClassName());

        // A tap on the floating basket with nothing in it only says so.
        waitForRequest("/tiku/getbasketcount");
        // Down and up land on the same point (5, 5) 10 ms apart with no move in between, so the
        // draggable view gets a plain tap rather than a drag.
        activity.binding.dragTikuMain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.binding.dragTikuMain.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("试题篮暂无数据", lastToast());
        // The favourites intent was already taken off the queue by getNextStartedActivity, so null
        // here means the basket tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
