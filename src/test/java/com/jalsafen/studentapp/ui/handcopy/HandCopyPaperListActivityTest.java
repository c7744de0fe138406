/*
 * Checks the newspaper list of one album. Started with the category and album names, it must show
 * the album name as its title and send both names in the list request. It must also store the two
 * newspapers and the page flag from the answer. Clicking the second newspaper must start the
 * detail screen with the category, the album and that newspaper's name.
 */
package com.jalsafen.studentapp.ui.handcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** An album's newspapers: the album's list is asked for, and a newspaper opens with its category and album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandCopyPaperListActivityTest extends ScreenTest {

    private static final String LIST = "/scb/getscblist";

    @Test
    public void theAlbumsNewspapersOpen() throws Exception {
        logIn();
        // The page flag is checked below against the activity's pageFlag, so the activity must
        // keep the answer's flag as given.
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"h2\",\"scblist\":"
                + "[{\"scbname\":\"春节快乐\"},{\"scbname\":\"元宵节\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandCopyPaperListActivity.class);
        intent.putExtra("typename", "节日");
        intent.putExtra("zhuanjiname", "春节");
        HandCopyPaperListActivity activity = Robolectric.buildActivity(HandCopyPaperListActivity.class, intent).setup().get();
        assertEquals("春节", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST)
                && r.body.contains("\"typename\":\"节日\"") && r.body.contains("\"zhuanjiname\":\"春节\"")));
        // Two newspapers are awaited so that position 1 exists for the click below.
        waitFor("the newspapers", () -> activity.paperList.size() == 2);
        assertEquals("h2", activity.pageFlag);

        // Position 1 is the second newspaper, so its name, not the first one's, must reach the
        // detail screen as scbname.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcHandCopyPaperList, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandCopyPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("节日", detail.getStringExtra("typename"));
        assertEquals("春节", detail.getStringExtra("zhuanjiname"));
        assertEquals("元宵节", detail.getStringExtra("scbname"));
    }
}
