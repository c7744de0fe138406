/*
 * Loads the word ranking while logged in and then switches period through the tab list. The first
 * request asks for the week, and its reply fills rankList along with the user's own place and
 * count. The second reply, set just before the tab click, has no entries and a zero count, which
 * the screen shows as placeholders. Each step waits on the screen's fields or on the request
 * count, because replies arrive after the requests.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The word ranking: the week's ranking and one's own place are shown; another tab loads that period, and no score reads "暂无成绩". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelraRexRankActivityTest extends ScreenTest {

    private static final String RANK = "/bdc/getranklist";

    @Test
    public void showsTheWeekAndSwitchesPeriod() throws Exception {
        logIn();
        server.setBaseBean(RANK, 10000, "success",
                "{\"ranklist\":[{\"nickname\":\"小明\",\"count\":50,\"ranknum\":1},{\"nickname\":\"小红\",\"count\":40,\"ranknum\":2}],"
                        + "\"selfinfo\":{\"nickname\":\"我\",\"count\":12,\"ranknum\":7}}");
        MelraRexRankActivity activity = Robolectric.buildActivity(MelraRexRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MelraRexRankActivity.class)).setup().get();
        assertEquals("排行榜", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(RANK);
        waitFor("the ranking", () -> activity.rankList.size() == 2);
        // selfinfo ranknum 7 gives the place, and count 12 gives the count with its unit.
        assertEquals("7", activity.binding.tvSelfSort.getText().toString());
        assertEquals("12个", activity.binding.tvSelfUseTime.getText().toString());
        // With no tab chosen yet, the first request asks for the week.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(RANK) && r.body.contains("\"ranktype\":\"week\"")));

        // This new reply must be set before the click so that the month request receives it.
        server.setBaseBean(RANK, 10000, "success", "{\"ranklist\":[],\"selfinfo\":{\"count\":0}}");
        // Calls the tab adapter's listener directly for position 1, as a tap would.
        activity.rankTabAdapter.getOnItemClickListener().onItemClick(activity.rankTabAdapter, activity.binding.rcRankType, 1);
        waitFor("the month", () -> server.requestCount(RANK) == 2);
        waitFor("no score", () -> "暂无成绩".equals(activity.binding.tvSelfUseTime.getText().toString()));
        // With a zero count the place also shows as --.
        assertEquals("--", activity.binding.tvSelfSort.getText().toString());
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(RANK) && r.body.contains("\"ranktype\":\"month\"")));
    }
}
