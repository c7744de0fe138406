/*
 * Checks the "more functions" screen with one entry that needs VIP. A helper logs in and sets the
 * answer with the user's VIP flag. It then starts the screen with a title extra, waits for the
 * entry, lays out the list and clicks its first row. With the flag at 0 the click must start the
 * VIP center for a result; with 1 it must start the document chapter screen.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "More functions": the entries from the server; a VIP-only entry leads a non-VIP user to the VIP center. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeMoreLinkActivityTest extends ScreenTest {

    private static final String LINKS = "/index/getallqlink";

    private HomeMoreLinkActivity start(int userIsVip) throws Exception {
        logIn();
        // The userisvip field takes the argument, so start(0) and start(1) differ only there; the
        // single entry has needvip 1 and the linkpage vipdocindex.
        server.setBaseBean(LINKS, 10000, "success", "{\"userisvip\":" + userIsVip + ",\"allqlinklist\":["
                + "{\"title\":\"资料库\",\"linkpage\":\"vipdocindex\",\"needvip\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMoreLinkActivity.class);
        intent.putExtra("title", "学习工具");
        HomeMoreLinkActivity activity = Robolectric.buildActivity(HomeMoreLinkActivity.class, intent).setup().get();
        waitForRequest(LINKS);
        waitFor("the entries", () -> activity.linkList.size() == 1);
        // The title extra passed in the intent must become the title bar text.
        assertEquals("学习工具", activity.binding.llTitle.tvTitleContent.getText().toString());
        RecyclerView list = activity.binding.rcLink;
        // Lays out the list at 1080 by 1920 so that row 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The click happens inside the helper, so each test only reads which activity was started
        // afterwards.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return activity;
    }

    @Test
    public void vipEntryLeadsANonVipUserToTheVipCenter() throws Exception {
        HomeMoreLinkActivity activity = start(0);
        // The VIP center is expected to be started for a result, so the intent is read from the
        // for-result record.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NoteVIPCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void vipUserOpensTheEntry() throws Exception {
        HomeMoreLinkActivity activity = start(1);
        // A VIP user goes straight to the chapter screen through a plain start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipDocumentChapterActivity.class.getName(), next.getComponent().getClassName());
    }
}
